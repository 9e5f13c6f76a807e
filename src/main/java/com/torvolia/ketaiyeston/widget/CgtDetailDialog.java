/*
 * Shows a read-only detail dialog for one CgtProduct. onCreate inflates the layout, fills in the
 * image, name, price and demand, and wires the confirm button to dismiss. The image source is
 * chosen in order. A bundled asset named after the product code is used first. If there is none,
 * and AppManager holds a "1" invalid flag for that code, a placeholder is shown. Otherwise the
 * image is loaded from the network, and a failed load stores that flag so later dialogs go
 * straight to the placeholder.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.AssestUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.baselibrary.common.imageloader.LoadListener;

public class CgtDetailDialog extends Dialog {
    private View mViewRoot;
    private Context mContext;
    private ImageView isColmultIv;
    private ImageView proImg;
    private TextView proName, proPrice, reqTv;
    private CgtProduct mItem;

    public CgtDetailDialog(Context context, CgtProduct item) {
        // The dialog uses the LoadingDialogTheme style instead of the default dialog theme.
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mItem = item;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView(mContext);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.view_cgt_detail, null);
        isColmultIv = (ImageView) mViewRoot.findViewById(R.id.is_colmulti_iv);
        proImg = (ImageView) mViewRoot.findViewById(R.id.pro_img);
        proName = (TextView) mViewRoot.findViewById(R.id.pro_name);
        proPrice = (TextView) mViewRoot.findViewById(R.id.pro_price);
        reqTv = (TextView) mViewRoot.findViewById(R.id.req_tv);
        mViewRoot.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With a null item, only the confirm button is wired and every other view keeps its layout
        // defaults.
        if (mItem != null) {
            // Only the exact value "1" hides the icon; any other value, including null, shows it.
            if ("1".equals(mItem.getIsColMutil())) {
                isColmultIv.setVisibility(View.GONE);
            } else {
                isColmultIv.setVisibility(View.VISIBLE);
            }
            if (AssestUtil.getImageFromAssetsFile(mContext,"cgt/cgt/CGT_"+mItem.getProductCode()+".png")!=null) {
                ImageOptions options=ImageOptions.create()
                        .picPath("file:///android_asset/cgt/cgt/CGT_"+mItem.getProductCode()+".png")
                        .radius(8);
                ImageLoaderUtil.load(proImg, options);
            } else if("1".equals(AppManager.getInstance().getCgtImgInvalidFlag(mItem.getProductCode()))){
                proImg.setImageResource(R.mipmap.no_pic);
            } else{
                // The URL is HttpConstants.APP_URL followed by the item's relative image path, and
                // no_pic is shown if the load fails.
                ImageOptions options=ImageOptions.create()
                        .picPath(HttpConstants.APP_URL + mItem.getImageUrl())
                        .errorImage(R.mipmap.no_pic)
                        .radius(8);
                ImageLoaderUtil.loadWith(proImg, options, new LoadListener() {
                    @Override
                    public void onLoadFailed() {
                        // Stores the invalid flag for this product code, passing 24 * 60 * 60 =
                        // 86400 along with it.
                        AppManager.getInstance().putCgtImgInvalidFlag(mItem.getProductCode(), 24 * 60 * 60);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            proName.setText(mItem.getProductName());
            // The price string is parsed as a double and shown with two decimals; for example,
            // "12.5" becomes "¥12.50". String.format uses the default locale for the decimal
            // separator.
            proPrice.setText(String.format("¥%.2f", Double.valueOf(mItem.getRtlPrice())));
            reqTv.setText(mItem.getDemand()+"");
        }
        // The content view is set only after every field has been filled.
        setContentView(mViewRoot);
    }

}
