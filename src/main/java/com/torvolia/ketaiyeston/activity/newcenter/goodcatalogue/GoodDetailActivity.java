/*
 * Shows the read-only details of one catalogue item passed in through the "detail" intent extra.
 * startActivity packs the item, and onCreate binds the views, sets the title and copies each
 * GoodCatalogueInfo value into its row. The image loads through ImageLoaderUtil with a placeholder
 * on error, and both the title and the back icon close the screen.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.ItemView;
import com.torvolia.ketaiyeston.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

public class GoodDetailActivity extends BaseActivity {

    @Bind(R.id.textView46)
    TextView titleText;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.goodNameText)
    TextView goodNameText;
    @Bind(R.id.supplierItem)
    ItemView supplierItem;
    @Bind(R.id.typeItem)
    ItemView typeItem;
    @Bind(R.id.barcodeItem)
    ItemView barcodeItem;
    @Bind(R.id.unitItem)
    ItemView unitItem;
    @Bind(R.id.specItem)
    ItemView specItem;
    @Bind(R.id.cstPriceItem)
    ItemView cstPriceItem;
    @Bind(R.id.rtlPriceItem)
    ItemView rtlPriceItem;
    @Bind(R.id.stateItem)
    ItemView stateItem;
    private GoodCatalogueInfo detail;

    /**
     * The extra key must match the one read in initData, and the item travels as a Serializable.
     */
    public static void startActivity(@NonNull Context context, GoodCatalogueInfo detail) {
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra("detail", detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // Binding must come before initView and initData, because both write to the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("商品详情");
    }

    private void initData() {
        // Starting this activity without the extra leaves detail null, and the next line then
        // fails, so it should be opened through startActivity.
        detail = (GoodCatalogueInfo) getIntent().getSerializableExtra("detail");
        showImage(detail.getImageUrl(), imageView);
        goodNameText.setText(detail.getProductName());
        supplierItem.setContent(detail.getSupplierName());
        typeItem.setContent(detail.getTypeName());
        barcodeItem.setContent(detail.getQrCode());
        unitItem.setContent(detail.getUnit());
        specItem.setContent(detail.getSpec());
        cstPriceItem.setContent(detail.getCstPrice());
        rtlPriceItem.setContent(detail.getRtlPrice());
        stateItem.setContent(detail.getStateStr());
    }

    /**
     * When the load fails, the no_pic image is shown.
     */
    private void showImage(String imageUrl, ImageView imageView) {
        ImageLoaderUtil.load(imageView, ImageOptions.create()
                .picPath(imageUrl)
                .errorImage(R.mipmap.no_pic));

    }

    /**
     * Both the icon and the title simply close this screen.
     */
    @OnClick({R.id.imageView4, R.id.textView46})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView4:
            case R.id.textView46:
                finish();
                break;
        }
    }
}
