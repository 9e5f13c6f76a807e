/*
 * Binds a GroupNewsGroup as a card: the first news item fills the header image and title, the
 * group's create time is formatted into textView1, and the items from index 1 onward go to a
 * nested RecyclerView of item_group_news rows. The setters set bit 0x1 (newsGroup) or 0x2 (view),
 * and invalidateAll sets 0x4. executeBindings widens these into derived bits 0x8 to 0x100
 * according to whether the list is empty, so get(0) and subList are read only when they are valid.
 * A click on the header image opens the first item through the activity.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemGroupNewsGroupBindingImpl extends ItemGroupNewsGroupBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header title, filled with the first item's title or an empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds the items after the first; nested scrolling is switched off on each full invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Created once with source id 1 and attached to the header image on full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupNewsGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, then textView1, imageView, the title text and
        // the RecyclerView at 1 to 4, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewsGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        mCallback52 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects every branch in executeBindings, including listener setup and nested
                // scrolling.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.newsGroup == variableId) {
            setNewsGroup((com.torvolia.ketaiyeston.model.data.GroupNewsGroup) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsGroup(@Nullable com.torvolia.ketaiyeston.model.data.GroupNewsGroup NewsGroup) {
        this.mNewsGroup = NewsGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsGroup);
        super.requestRebind();
    }
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.GroupNewsGroup newsGroup = mNewsGroup;
        java.util.List<com.torvolia.ketaiyeston.model.data.GroupNews> newsGroupNews = null;
        java.util.List newsGroupNewsSubListInt1NewsGroupNewsSize = null;
        int newsGroupNewsSize = 0;
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
        java.lang.String newsGroupCreateTimeToStringViewGetResourcesGetStringRStringDatePattern3 = null;
        java.lang.String newsGroupNewsGetI0I0GetTitle = null;
        com.torvolia.ketaiyeston.model.data.GroupNews newsGroupNewsI0 = null;
        boolean newsGroupNewsIsEmpty = false;
        java.lang.String newsGroupNewsGetI0I0GetImageUrl = null;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewItemBinding2 = null;
        org.joda.time.LocalDateTime newsGroupCreateTime = null;

        // Any of the news group, view or full-invalidation bits leads to the empty check, which
        // decides which derived bits are set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    if (newsGroup != null) {
                        // read newsGroup.createTime
                        newsGroupCreateTime = newsGroup.getCreateTime();
                    }
                    // The pattern is read from a string resource through textView1's resources; a
                    // null group or create time leaves the date text null.
                    if (newsGroupCreateTime != null) {
                        // read newsGroup.createTime.toString(date_pattern3)
                        newsGroupCreateTimeToStringViewGetResourcesGetStringRStringDatePattern3 = newsGroupCreateTime.toString(textView1.getResources().getString(R.string.date_pattern3));
                    }
            }
                // Read outside the 0x5 guard because a view-only change (0x2) still needs the list
                // for the nested adapter.
                if (newsGroup != null) {
                    // read newsGroup.news
                    newsGroupNews = newsGroup.getNews();
                }
                if (view != null) {
                    // read view.itemBinding2
                    viewItemBinding2 = view.itemBinding2;
                }
                // A null list leaves the empty flag false, so the later reads each check for null
                // separately.
                if((newsGroupNews) != null) {
                    // read newsGroup.news.isEmpty()
                    newsGroupNewsIsEmpty = newsGroupNews.isEmpty();
                }
            // A non-empty list sets 0x8 and 0x20, which request the first item's image url and
            // title; an empty list sets 0x10 and 0x40, and only the empty-string branch is used.
            if((dirtyFlags & 0x5L) != 0) {
                if(newsGroupNewsIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x80 requests the sublist and 0x100 marks the empty case, where null goes to the
            // adapter. For example, setView alone gives flags 0x2; with a three-item list this
            // sets 0x80, and the adapter receives items 1 and 2.
            if((dirtyFlags & 0x7L) != 0) {
                if(newsGroupNewsIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x28 is the title or image bit, and both are set only when the list is not empty (or
        // null), so get(0) never runs on an empty list.
        if ((dirtyFlags & 0x28L) != 0) {

                if (newsGroupNews != null) {
                    // read newsGroup.news.get(0)
                    newsGroupNewsI0 = newsGroupNews.get(0);
                }
                if ((dirtyFlags & 0x20L) != 0 && newsGroupNewsI0 != null) {
                    // read newsGroup.news.get(0).getTitle()
                    newsGroupNewsGetI0I0GetTitle = newsGroupNewsI0.getTitle();
                }
                if ((dirtyFlags & 0x8L) != 0 && newsGroupNewsI0 != null) {
                    // read newsGroup.news.get(0).getImageUrl()
                    newsGroupNewsGetI0I0GetImageUrl = newsGroupNewsI0.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // 0x80 is set only for a non-empty list, so subList(1, size) is in range; with
                // size 1 it yields an empty view of the list, and the nested list shows nothing.
                if (newsGroupNews != null) {
                    // read newsGroup.news.size()
                    newsGroupNewsSize = newsGroupNews.size();
                    // read newsGroup.news.subList(1, newsGroup.news.size())
                    newsGroupNewsSubListInt1NewsGroupNewsSize = newsGroupNews.subList(1, newsGroupNewsSize);
                }
        }
        // An empty list gives empty strings rather than null for the header image url and title.
        if ((dirtyFlags & 0x5L) != 0) {

                // read newsGroup.news.isEmpty() ? "" : newsGroup.news.get(0).getImageUrl()
                newsGroupNewsGetI0I0GetImageUrl = ((newsGroupNewsIsEmpty) ? ("") : (newsGroupNewsGetI0I0GetImageUrl));
                // read newsGroup.news.isEmpty() ? "" : newsGroup.news.get(0).getTitle()
                newsGroupNewsGetI0I0GetTitle = ((newsGroupNewsIsEmpty) ? ("") : (newsGroupNewsGetI0I0GetTitle));
        }
        // An empty list gives the adapter null instead of a sublist.
        if ((dirtyFlags & 0x7L) != 0) {

                // read newsGroup.news.isEmpty() ? null : newsGroup.news.subList(1, newsGroup.news.size())
                newsGroupNewsSubListInt1NewsGroupNewsSize = ((newsGroupNewsIsEmpty) ? (null) : (newsGroupNewsSubListInt1NewsGroupNewsSize));
        }
        // Runs only on full invalidation, so the listener and the nested-scrolling setting are
        // applied once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback52);
            AppBindingAdapter.setNestedScrollingEnabled(this.mboundView4, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The placeholder drawable is passed together with the url; a null or empty url is
            // handed to the adapter as is.
            AppBindingAdapter.setImageUrl(this.imageView, newsGroupNewsGetI0I0GetImageUrl, getDrawableFromResource(imageView, R.drawable.image_placeholder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsGroupNewsGetI0I0GetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, newsGroupCreateTimeToStringViewGetResourcesGetStringRStringDatePattern3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebound whenever any of the three bits is set, because the call depends on both the
            // list and the activity's item binding.
            AppBindingAdapter.bindRecyclerView(this.mboundView4, R.layout.item_group_news, viewItemBinding2, newsGroupNewsSubListInt1NewsGroupNewsSize);
        }
    }

    /**
     * Opens the detail only when the group, its list and the activity are all non-null and the
     * list has at least one item; the first item is passed, read from the current fields at click
     * time rather than from the last bound values.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsGroup != null
        boolean newsGroupJavaLangObjectNull = false;
        // newsGroup.news != null
        boolean newsGroupNewsJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // newsGroup.news.isEmpty()
        boolean newsGroupNewsIsEmpty = false;
        // view
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
        com.torvolia.ketaiyeston.model.data.GroupNewsGroup newsGroup = mNewsGroup;
        // newsGroup.news
        java.util.List<com.torvolia.ketaiyeston.model.data.GroupNews> newsGroupNews = null;

        newsGroupJavaLangObjectNull = (newsGroup) != (null);
        if (newsGroupJavaLangObjectNull) {

            newsGroupNews = newsGroup.getNews();

            newsGroupNewsJavaLangObjectNull = (newsGroupNews) != (null);
            if (newsGroupNewsJavaLangObjectNull) {

                newsGroupNewsIsEmpty = newsGroupNews.isEmpty();
            }
        }
        // Both null checks must pass before the empty flag means anything, because it stays false
        // when the list is null.
        if ((newsGroupJavaLangObjectNull) && (newsGroupNewsJavaLangObjectNull)) {
            if (!newsGroupNewsIsEmpty) {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.startNewsDetail(newsGroupNews.get(0));
                }
            }
        }
    }
}
