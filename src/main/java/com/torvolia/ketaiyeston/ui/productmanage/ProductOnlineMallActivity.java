/*
 * Online mall screen with two tabs, on-shelf and off-shelf products, each a RecyclerView paged by
 * a ViewPager. The view model publishes the two lists as live data that feed the two adapters, and
 * refresh() loads both lists and the product types. The type picker narrows the lists through
 * viewModel.filter and sets the title to the chosen type names. Shelving a product with stock
 * opens the shelf editor for a result, and an OK result reloads everything.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Supplier;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityOnlineMallBinding;
import com.torvolia.ketaiyeston.databinding.ItemOnlineMallProductBinding;
import com.torvolia.ketaiyeston.util.PopShowUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductOnlineMallActivity extends StateActivity<ProductOnlineMallViewModel, ActivityOnlineMallBinding> {


    /**
     * Matched in onActivityResult to reload after the shelf editor returns OK.
     */
    private static final int REQUEST_CODE_SHELF_EDIT = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_online_mall);
        binding.setView(this);


        // Builds identically configured adapters, one per tab; each item binding receives this
        // activity, the view model and the product.
        Supplier<SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding>> creator
                = () -> {
            SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> adapter = new SimpleRecyclerViewAdapter<>();
            adapter.register(R.layout.item_online_mall_product, (binding, data) -> {
                binding.setView(ProductOnlineMallActivity.this);
                binding.setViewModel(viewModel);
                binding.setData(data);
                // The pattern matches the integer part between ¥ and the decimal point, for
                // example 128 in ¥128.50, and passes it with 14f to setSizeGroup.
                binding.textView117.setSizeGroup("(?<=¥)\\d+(?=\\.)", 14f);
            });
            adapter.setItems(new ArrayList<>());
            return adapter;
        };


        final SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> listAdapter = creator.get();
        final SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> recyclerViewAdapter = creator.get();
        // Order matters: index 0 holds on-shelf products and index 1 off-shelf, matching the
        // titles in getPageTitle.
        final List<RecyclerView> recyclerViews = Stream.of(Arrays.asList(listAdapter, recyclerViewAdapter))
                .map(simpleRecyclerViewAdapter -> {
                    RecyclerView itemRecyclerView = new RecyclerView(this);
                    itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    itemRecyclerView.setAdapter(simpleRecyclerViewAdapter);
                    return itemRecyclerView;
                })
                .toList();
        binding.viewPager.setAdapter(new PagerAdapter(recyclerViews));
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        // Each emission replaces the adapter's items; the observers follow this activity's
        // lifecycle.
        viewModel.getOnShelfProducts().observe(this, listAdapter::setItems);
        viewModel.getNotOnShelfProducts().observe(this, recyclerViewAdapter::setItems);


        // Loads products with no type filter and fetches the type list the picker relies on.
        viewModel.refresh();
    }

    /**
     * The picker gets the view model's type list, which stays empty until the type request started
     * in refresh completes.
     */
    public void showProductTypePicker(View view) {
        PopShowUtil
                .getInstance()
                .showGoodsType(this, viewModel.getTypeInfos(), list -> {
                    // Builds the title from non-empty names. With A, B and C it keeps A and B plus
                    // 等, giving "A,B等"; one or two names are joined unchanged; none leads setTitle
                    // to the default title.
                    Observable.fromIterable(list)
                            .filter(productTypeInfo -> !TextUtils.isEmpty(productTypeInfo.getProdTypeName()))
                            .map(ProductTypeInfo::getProdTypeName)
                            .toList()
                            .map(strings -> {
                                if (strings.size() > 2) {
                                    strings.set(1, strings.get(1) + "等");
                                    return strings.subList(0, 2);
                                }
                                return strings;
                            })
                            .map(strings -> TextUtils.join(",", strings))
                            .subscribe(this::setTitle);
                    // Entries without an id are dropped; an empty result makes the view model
                    // apply no type filter.
                    viewModel.filter(
                            Stream.of(list)
                                    .filter(typeInfo -> !TextUtils.isEmpty(typeInfo.getProdTypeId()))
                                    .toList()
                    );
                }).showAsDropDown(view);
    }

    private void setTitle(String title) {
        binding.textView113.setText(TextUtils.isEmpty(title) ? getString(R.string.title_online_mall) : title);
    }

    /**
     * Pages are the prebuilt RecyclerViews, added to and removed from the container on demand and
     * kept in the list for reuse.
     */
    final class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private List<RecyclerView> pages;

        PagerAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }


        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "已上架" : "未上架";
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, skips the reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SHELF_EDIT) {
            viewModel.refresh();
        }
    }

    public void startShelfEdit(ProductInfo productInfo) {
        startActivityForResult(ShelfProductEditActivity.of(this, productInfo), REQUEST_CODE_SHELF_EDIT);
    }

    public void shelfProduct(ProductInfo data) {
        // A null product or stock of zero or less shows a toast and does not open the editor.
        if (data == null || data.getStocke() <= 0) {
            ToastUtil.TextToast(this, "产品库存不足，不能上架。");
            return;
        }
        startShelfEdit(data);
    }
}
