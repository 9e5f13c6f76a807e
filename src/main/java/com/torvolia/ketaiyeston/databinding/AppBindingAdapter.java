/*
 * Maps custom and android XML attributes to static data binding adapters. Image attributes hand a
 * URL, resource or drawable to ImageLoaderUtil through ImageOptions. Corner and stroke attributes
 * both edit the background through getGradientDrawable, so one view can combine rounded corners
 * and a border in a single drawable. The other adapters set visibility and wire refresh, click and
 * load-more callbacks. They also install SimpleRecyclerViewAdapter with its loading-more row and
 * parse compact strings into color and size rules for SpannableTextView.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringAdapter;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanmonitoringModel;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.SpannableTextView;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppBindingAdapter {
    @BindingAdapter(requireAll = false, value = {"android:src", "app:placeholder", "app:srccorner"})
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, String corner) {
        // Any URL without "http" is treated as relative to the server, so "/img/a.png" becomes
        // HttpConstants.APP_URL + "/img/a.png". A null URL skips this step and then returns below,
        // leaving the view as it was.
        if (null != url && !url.contains("http")) {
            url = HttpConstants.APP_URL + url;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The corner value must parse as an integer radius, or parseInt throws. When a corner is
        // given, the fixed no_pic image is the placeholder and the placeholder attribute is
        // ignored.
        if (!TextUtils.isEmpty(corner)) {
            ImageOptions options = ImageOptions.create()
                    .picPath(url)
                    .placeImage(R.mipmap.no_pic)
                    .radius(Integer.parseInt(corner));
            ImageLoaderUtil.load(imageView, options);
        } else {
            ImageOptions options = ImageOptions.create()
                    .picPath(url)
                    .placeholderRes(placeholder);
            ImageLoaderUtil.load(imageView, options);
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:src", "app:placeholder"})
    public static void setImageResource(ImageView imageView, @DrawableRes int resId, Drawable placeholder) {
        ImageLoaderUtil.load(imageView, ImageOptions.create().picRes(resId).placeholderRes(placeholder));
    }


    @BindingAdapter(requireAll = false, value = {"app:checked_src", "app:uncheck_src"})
    public static void setCheckBoxResource(ImageView imageView, Drawable checkedSrc, Drawable uncheckSrc) {
        // The checked state comes from the view's tag, which must be a String. A tag equal to the
        // check_on string resource shows checkedSrc, any other String shows uncheckSrc, and a null
        // tag leaves the image unchanged.
        Object tag = imageView.getTag();
        if (null != tag) {
            String flag = (String) tag;
            if (imageView.getContext().getResources().getString(R.string.check_on).equals(flag)) {
                imageView.setImageDrawable(checkedSrc);
            } else {
                imageView.setImageDrawable(uncheckSrc);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"android:src", "app:placeholder"})
    public static void setImageDrawable(ImageView imageView, BitmapDrawable drawable, Drawable placeholder) {
        ImageOptions options = ImageOptions.create().picResDrawable(drawable).placeholderRes(placeholder);
        ImageLoaderUtil.load(imageView, options);
    }

    @BindingAdapter("app:corner")
    public static void setCorner(View view, String radius) {
        // The radius is a comma list of dp values. For example, "8" rounds every corner by 8 dp,
        // and "8,8,0,0" gives leftTop and rightTop 8 dp and the others 0. "8,8" has two values and
        // throws below.
        List<Float> values = Stream.of(radius.split(",")).map(Float::parseFloat).toList();
        if (values == null || values.size() == 0) {
            return;
        }

        if (values.size() != 1 && values.size() != 4) {
            throw new IllegalArgumentException("the number of radius params must be 1 or 4.");
        }

        // Reuses the view's current GradientDrawable when there is one, so a stroke set earlier is
        // kept.
        GradientDrawable drawable = getGradientDrawable(view);
        if (values.size() == 1) {
            drawable.setCornerRadius(ScreenUtils.dip2px(view.getContext(), values.get(0)));
        } else {
            // The values are read in the order leftTop, rightTop, rightBottom, leftBottom. Each is
            // converted to pixels and written twice, as the x and y radius of its corner.
            int leftTop = ScreenUtils.dip2px(view.getContext(), values.get(0));
            int rightTop = ScreenUtils.dip2px(view.getContext(), values.get(1));
            int rightBottom = ScreenUtils.dip2px(view.getContext(), values.get(2));
            int leftBottom = ScreenUtils.dip2px(view.getContext(), values.get(3));
            drawable.setCornerRadii(new float[]{
                leftTop, leftTop,
                rightTop, rightTop,
                leftBottom, leftBottom,
                rightBottom, rightBottom
            });
        }
        view.setBackground(drawable);
    }

    @BindingAdapter(requireAll = false, value = {"app:stroke_width", "app:stroke_color", "app:stroke_dash_width", "app:stroke_dash_gap"})
    public static void setStroke(View view, int width, int color, int dashWidth, int dashGap) {
        GradientDrawable drawable = getGradientDrawable(view);
        // Because requireAll is false, a missing attribute arrives as 0, so leaving out either
        // dash value draws a solid stroke. The width is converted from dp, while the dash sizes
        // are passed on unconverted.
        if (dashWidth == 0 || dashGap == 0) {
            drawable.setStroke(ScreenUtils.dip2px(view.getContext(), width), color);
        } else {
            drawable.setStroke(ScreenUtils.dip2px(view.getContext(), width), color, dashWidth, dashGap);
        }
        view.setBackground(drawable);
    }

    /**
     * Returns a drawable the caller may edit. An existing GradientDrawable is mutated first so
     * that edits do not reach other views sharing its state. A ColorDrawable background becomes a
     * GradientDrawable of the same color, and any other background is replaced by a blank
     * GradientDrawable.
     */
    private static GradientDrawable getGradientDrawable(View view) {
        Drawable drawable = view.getBackground();
        GradientDrawable gradientDrawable;
        if (drawable instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) drawable.mutate();
        } else {
            gradientDrawable = new GradientDrawable();
            if (drawable instanceof ColorDrawable) {
                gradientDrawable.setColor(((ColorDrawable) drawable).getColor());
            }
        }
        return gradientDrawable;
    }

    @BindingAdapter("app:nestedScrollingEnabled")
    public static void setNestedScrollingEnabled(RecyclerView recyclerView, boolean nestedScrollingEnabled) {
        ViewCompat.setNestedScrollingEnabled(recyclerView, nestedScrollingEnabled);
    }

    @BindingAdapter("app:visible")
    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("app:visible")
    public static void setVisible(Group  group, boolean visible) {
        // ConstraintLayout applies the visibility set on the Group to every view the Group
        // references.
        group.setWillNotDraw(true);
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @BindingAdapter("app:onRefresh")
    public static void setOnSwipeRefreshLayoutRefreshListener(SwipeRefreshLayout swipeRefreshLayout, Runnable runnable) {
        // Adapts the Runnable to SwipeRefreshLayout's listener interface through a method
        // reference.
        swipeRefreshLayout.setOnRefreshListener(runnable::run);
    }

    /**
     * 绑定RecyclerView的Adapter以及数据
     *
     * @param <T>        类型
     * @param <Binding>  绑定
     * @param recyclerView RecyclerView
     * @param layoutId   item的布局
     * @param binder     binder
     * @param list       数据list
     */
    @BindingAdapter({"app:itemLayout", "app:onBindItem", "app:items"})
    public static <T, Binding extends ViewDataBinding> void bindRecyclerView(RecyclerView recyclerView, @LayoutRes int layoutId, SimpleRecyclerViewAdapter.ItemBinding<Binding, T> binder, List<T> list) {
        // A null list leaves the current adapter and its items untouched.
        if (list == null) {
            return;
        }

        SimpleRecyclerViewAdapter adapter;

        RecyclerView.Adapter a = recyclerView.getAdapter();
        // The adapter is built and registered with layoutId and binder only while the RecyclerView
        // has no SimpleRecyclerViewAdapter. Later calls reuse that adapter and only replace its
        // items, so a changed layoutId or binder has no effect.
        if (!(a instanceof SimpleRecyclerViewAdapter)) {
            adapter = new SimpleRecyclerViewAdapter<>();
            adapter.register(layoutId, binder);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (SimpleRecyclerViewAdapter) a;
        }
        adapter.setItems(list);
    }

    @BindingAdapter("app:onLoadMore")
    public static void setOnLoadMoreCallback(RecyclerView rv, Runnable runnable) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The layout manager must be a LinearLayoutManager or a subclass such as
                // GridLayoutManager, or the cast throws.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int total = manager.getItemCount();
                int current = manager.findLastVisibleItemPosition();

                // Fires when the list cannot scroll further down and the last item is visible.
                // With 20 items and position 19 visible, 19 >= 19, so the callback runs.
                if (!rv.canScrollVertically(1)) {
                    if (current >= total - 1) {
                        runnable.run();
                    }
                }
            }
        });
    }

    @BindingAdapter(requireAll = false, value = {"app:loadingMore", "app:loadMoreLayout"})
    public static void setRecyclerViewLoadingMore(RecyclerView rv, boolean loadingMore, @LayoutRes int layoutResId) {
        SimpleRecyclerViewAdapter adapter = (SimpleRecyclerViewAdapter) rv.getAdapter();
        if (adapter != null) {
            // Only a grid still using the default span lookup gets the replacement, so a lookup
            // the app already set is kept.
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) rv.getLayoutManager();
                if (manager.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int i) {
                            // The loading row sits right after the real items. With 10 real items
                            // and 3 spans, position 10 takes all 3 spans and fills a whole row,
                            // while every other position takes 1.
                            if (adapter.isLoadingMore() && i == adapter.getRealItemCount()) {
                                return manager.getSpanCount();
                            }
                            return 1;
                        }
                    });
                }
            }
            // A missing loadMoreLayout arrives as 0, because requireAll is false.
            adapter.setLoadingMore(loadingMore, layoutResId);
        }

    }

    @BindingAdapter("app:onGroupClick")
    public static void setOnGroupClick(Group group, Runnable runnable) {
        // A null runnable leaves any existing click listeners in place.
        if (runnable != null) {
            View rootView = group.getRootView();
            int[] ids = group.getReferencedIds();
            // Each referenced id is looked up from the root of the whole view tree, and ids with
            // no view there are skipped.
            for (int id : ids) {
                View view = rootView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> runnable.run());
                }
            }
        }
    }

    @BindingAdapter("app:colorGroup")
    public static void setColorGroup(SpannableTextView tv, @NonNull String colorGroup) {
        Map<Integer[], Integer> colors = new HashMap<>();
        // The format is "start~end:color" entries separated by commas. For example,
        // "0~2:#FF0000,5~7:#00FF00" maps {0,2} and {5,7} to two parsed colors. A missing "~" or
        // ":", or a bad number or color, throws, and an empty string passes an empty map.
        if (!TextUtils.isEmpty(colorGroup)) {
            // flatMap(Stream::of) wraps each entry in a one-element stream, so the entries pass
            // through unchanged.
            Stream.of(colorGroup.split(",")).flatMap(Stream::of)
                    .map(s -> {
                        String[] values = s.split(":");
                        String[] range = values[0].split("~");
                        // The keys are Integer arrays, which a HashMap compares by identity, so
                        // two identical ranges stay as two separate entries.
                        return new Pair<Integer[], Integer>(new Integer[]{Integer.parseInt(range[0]), Integer.parseInt(range[1])}, Color.parseColor(values[1]));
                    }).forEach(p -> colors.put(p.first, p.second));
        }
        tv.setColorGroup(colors);
    }

    @BindingAdapter("app:matchSize")
    public static void matchSize(SpannableTextView tv, String matchSize) {
        // Splits at the last comma, so the target text may itself contain commas: "a,b,16" gives
        // the text "a,b" and the size 16. A value with no comma gives index -1, and substring
        // throws.
        int index = matchSize.lastIndexOf(",");
        String targetText = matchSize.substring(0,index);
        float sp =Float.valueOf(matchSize.substring(index+1));
        tv.setSizeGroup(targetText,sp);
    }


    @BindingAdapter("app:itemVerticalSpacing")
    public static void setItemVerticalSpacing(RecyclerView rv, int dp) {
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the last, gets the converted spacing below it; the base
                // class decides the other offsets.
                outRect.bottom = ScreenUtils.dip2px(rv.getContext(), dp);
            }
        });
    }


    @BindingAdapter("app:integralAdd")
    public static void setMallIntegralItem(TextView tv, Boolean item) {
        // item is a Boolean object, so a null value throws when unboxed; true selects the first
        // color.
        tv.setTextColor(Color.parseColor(item ? "#20CEA1" : "#FF9F00"));
    }


    @BindingAdapter("app:integralBackground")
    public static void setIntegralBackground(TextView tv, Boolean item) {
        // The background and the text color switch together on the same flag, and a null flag
        // throws on unboxing as above.
        tv.setBackgroundResource(item ? R.drawable.shape_btn_integral_mall : R.drawable.shape_btn_integral_mall_gray);
        tv.setTextColor(Color.parseColor(item ? "#0FB88D" : "#ACADB2"));
    }


    @BindingAdapter("app:resource")
    public static void setImageBackResource(ImageView imageView, int resId) {
        // Sets the background, not the image content.
        imageView.setBackgroundResource(resId);
    }


    @BindingAdapter("bind:bindData")
    public static void setAdapterAndData(RecyclerView recyclerView, ScanmonitoringModel m) {
        // Every call installs a new LinearLayoutManager and a new ScanMonitoringAdapter built from
        // m.getDatas(), replacing whatever the RecyclerView had.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ScanMonitoringAdapter groupInfoBaseAdapter = new ScanMonitoringAdapter(recyclerView.getContext(),m.getDatas());
        recyclerView.setAdapter(groupInfoBaseAdapter);
    }
}
