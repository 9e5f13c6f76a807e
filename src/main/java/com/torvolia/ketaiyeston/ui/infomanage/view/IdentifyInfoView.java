/*
 * A form view for a shop's identity details: eight text items, a chosen address with coordinates,
 * and five photo slots. Each slot's ImageView is paired with a LocalMediaWrap that remembers a
 * freshly picked local file and/or an already uploaded URL. Tapping a photo either opens the
 * picker with the slot's request code or, in show-only mode, opens a preview of all uploaded
 * photos. The picked result must come back through showPicture with the same request code to land
 * in the right slot. setData and showRetailerInfo fill the form, checkData validates it, and
 * collectData copies it out into an InfoCollectRequestEntity.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IdentifyInfoView extends FrameLayout {

    /**
     * Request codes 300 to 304 identify the five photo slots. initListener sends them to the
     * picker, and showPicture uses them to decide which slot receives the picked image. Changing
     * one value means it must still be distinct from the others and match on both paths.
     */
    public static final int REQUEST_CODE_SHOP_HEAD = 300;
    public static final int REQUEST_CODE_SELL_BUSINESS = 301;
    public static final int REQUEST_CODE_CTG_BUSINESS = 302;
    public static final int REQUEST_CODE_ENVIRONMENT = 303;
    public static final int REQUEST_CODE_SURROUND_ENVIRONMENT = 304;

    // 社会信用代码
    @Bind(R.id.socialCreditCodeItem)
    InputItemView socialCreditCodeItem;
    // 许可证号
    @Bind(R.id.licenseNumberItem)
    InputItemView licenseNumberItem;
    // 经营者姓名
    @Bind(R.id.ownerNameItem)
    InputItemView ownerNameItem;
    // 经营者联系电话
    @Bind(R.id.managerPhoneItem)
    InputItemView managerPhoneItem;
    // 店铺名称
    @Bind(R.id.shopNameItem)
    InputItemView shopNameItem;
    // 店铺地址
    @Bind(R.id.shopAddressItem)
    InputItemView shopAddressItem;
    // 店铺详细地址
    @Bind(R.id.shopDetailedAddressItem)
    InputItemView shopDetailedAddressItem;
    // 店铺订货电话
    @Bind(R.id.orderPhoneItem)
    InputItemView orderPhoneItem;
    // 门头照片
    @Bind(R.id.shopHeadImage)
    ImageView shopHeadImage;
    // 零售许可证亮证经营照片
    @Bind(R.id.sellBusinessImage)
    ImageView sellBusinessImage;
    // 卷烟经营区照片
    @Bind(R.id.cgtBusinessImage)
    ImageView cgtBusinessImage;
    // 店内环境
    @Bind(R.id.environmentImage)
    ImageView environmentImage;
    // 周边环境
    @Bind(R.id.surroundEnvironmentImage)
    ImageView surroundEnvironmentImage;


    /**
     * Coordinates are set by setAddressInfo or setData. checkData treats an empty longitude as "no
     * address chosen", and collectData copies both values into the request.
     */
    private String latitude;
    private String longitude;
    private String adCode;
    /**
     * One wrapper per photo slot, each created once and never replaced. previewImage locates the
     * tapped slot with indexOf on these same instances. getLocalImageList always returns them in
     * the order head, sell, cgt, environment, surround.
     */
    private final LocalMediaWrap shopHeadMedia = new LocalMediaWrap();
    private final LocalMediaWrap sellBusinessMedia = new LocalMediaWrap();
    private final LocalMediaWrap cgtBusinessMedia = new LocalMediaWrap();
    private final LocalMediaWrap shopEnvironmentMedia = new LocalMediaWrap();
    private final LocalMediaWrap surroundEnvironmentMedia = new LocalMediaWrap();


    /**
     * Switches the photo click handlers between preview (true) and picking (false). setOnlyShow
     * sets it together with the text items' read-only state.
     */
    private boolean isOnlyShow = false;


    public IdentifyInfoView(@NonNull Context context) {
        this(context, null);
    }

    public IdentifyInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as the root attaches the layout to this view and returns it, so
        // ButterKnife binds the fields here. initListener must run after binding, because before
        // it the image fields are still null.
        ButterKnife.bind(inflate(context, R.layout.view_indetity_info, this));
        initListener();
    }

    private void initListener() {
        // Each photo handler casts the context to Activity, so the view must be created with an
        // Activity context or a tap throws. The picker is asked for exactly one image per slot.
        shopHeadImage.setOnClickListener(view -> {
            if (isOnlyShow) {
                previewImage(shopHeadMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SHOP_HEAD);
            }
        });

        sellBusinessImage.setOnClickListener(view -> {
            if (isOnlyShow) {
                previewImage(sellBusinessMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SELL_BUSINESS);
            }
        });

        cgtBusinessImage.setOnClickListener(view -> {
            if (isOnlyShow) {
                previewImage(cgtBusinessMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_CTG_BUSINESS);
            }
        });

        environmentImage.setOnClickListener(view -> {
            if (isOnlyShow) {
                previewImage(shopEnvironmentMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_ENVIRONMENT);
            }
        });

        surroundEnvironmentImage.setOnClickListener(view -> {
            if (isOnlyShow) {
                previewImage(surroundEnvironmentMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SURROUND_ENVIRONMENT);
            }
        });

    }


    /**
     * Does nothing when the tapped slot has no uploaded URL, so local-only picks cannot be
     * previewed. Otherwise it keeps only the slots with URLs, in slot order. For example, if the
     * head and cgt slots have URLs and the cgt slot is tapped, the list holds [head, cgt] and
     * currentIndex is 1.
     */
    private void previewImage(LocalMediaWrap localMediaWrap) {
        if (TextUtils.isEmpty(localMediaWrap.getUploadImageUrl())) {
            return;
        }
        List<LocalMediaWrap> list = getLocalImageList();
        List<LocalMediaWrap> existImageList = new ArrayList<>();
        for (LocalMediaWrap item : list) {
            if (!TextUtils.isEmpty(item.getUploadImageUrl()))
                existImageList.add(item);
        }

        int currentIndex = existImageList.indexOf(localMediaWrap);
        List<String> imageList = new ArrayList<>();
        for (LocalMediaWrap item : existImageList) {
            // Appending the current time makes each URL different on every preview, so a cached
            // copy of an earlier image at the same address is not reused.
            imageList.add(item.getUploadImageUrl() + "?systemTime=" + System.currentTimeMillis());
        }
        InfoCollectHelper.previewImage((Activity) getContext(), imageList, currentIndex);
    }

    /**
     * The address text is only shown; the coordinates are what checkData and collectData rely on.
     */
    public void setAddressInfo(String address, String latitude, String longitude, String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        shopAddressItem.setContent(address);
    }

    /**
     * Wraps the caller's listener so it always receives shopAddressItem as the clicked view. A
     * null listener makes the click a no-op, and calling this again replaces the previous handler.
     */
    public void chooseAddress(View.OnClickListener listener) {
        shopAddressItem.setItemClickListener(view -> {
            if (listener != null) {
                listener.onClick(shopAddressItem);
            }
        });
    }

    public List<LocalMediaWrap> getLocalImageList() {
        // A fixed-size list backed by the five wrapper fields, in slot order. The file names "1"
        // to "5" set in showPicture follow the same order.
        return Arrays.asList(shopHeadMedia, sellBusinessMedia, cgtBusinessMedia, shopEnvironmentMedia, surroundEnvironmentMedia);
    }

    public List<LocalMediaWrap> getNeedUploadImageList() {
        List<LocalMediaWrap> localImageList = getLocalImageList();
        List<LocalMediaWrap> needUploadImageList = new ArrayList<>();
        for (LocalMediaWrap item : localImageList) {
            // A slot needs uploading only when a local file was picked and no upload URL is set
            // yet. Slots loaded through setData have a URL and no local media, so they are
            // skipped. showPicture clears the URL, so a new pick qualifies again.
            if (TextUtils.isEmpty(item.getUploadImageUrl()) && item.getLocalMedia() != null) {
                needUploadImageList.add(item);
            }
        }
        return needUploadImageList;
    }

    public void showPicture(LocalMedia localMedia, int requestCode) {
        // The compressed path is what gets displayed. If it is empty, showImg leaves the old
        // picture on screen even though the slot's media has already been replaced.
        String compressPath = localMedia.getCompressPath();
        if (requestCode == REQUEST_CODE_SHOP_HEAD) {
            shopHeadMedia.setLocalMedia(localMedia);
            // The upload URL is cleared so that the newly picked file is reported by
            // getNeedUploadImageList and counted by checkData through its local media. An unknown
            // request code falls through every branch and changes nothing.
            shopHeadMedia.setUploadFileName("1");
            shopHeadMedia.setUploadImageUrl("");
            showImg(shopHeadImage, compressPath);
        } else if (requestCode == REQUEST_CODE_SELL_BUSINESS) {
            sellBusinessMedia.setLocalMedia(localMedia);
            sellBusinessMedia.setUploadFileName("2");
            sellBusinessMedia.setUploadImageUrl("");
            showImg(sellBusinessImage, compressPath);
        } else if (requestCode == REQUEST_CODE_CTG_BUSINESS) {
            cgtBusinessMedia.setLocalMedia(localMedia);
            cgtBusinessMedia.setUploadFileName("3");
            cgtBusinessMedia.setUploadImageUrl("");
            showImg(cgtBusinessImage, compressPath);
        } else if (requestCode == REQUEST_CODE_ENVIRONMENT) {
            shopEnvironmentMedia.setLocalMedia(localMedia);
            shopEnvironmentMedia.setUploadFileName("4");
            shopEnvironmentMedia.setUploadImageUrl("");
            showImg(environmentImage, compressPath);
        } else if (requestCode == REQUEST_CODE_SURROUND_ENVIRONMENT) {
            surroundEnvironmentMedia.setLocalMedia(localMedia);
            surroundEnvironmentMedia.setUploadFileName("5");
            surroundEnvironmentMedia.setUploadImageUrl("");
            showImg(surroundEnvironmentImage, compressPath);
        }
    }

    /**
     * An empty path returns early and keeps whatever the view already shows. Memory and disk
     * caching are both off, so a reused path or URL is always fetched again. A failed load shows
     * the no_pic placeholder.
     */
    private void showImg(ImageView targetView, String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.no_pic);
        Glide.with(targetView.getContext())
                .load(imgPath)
                .apply(options)
                .into(targetView);
    }


    /**
     * Only the licence number, the longitude and the five photos are checked, in that order. The
     * first failure shows its toast and returns false. A photo counts as present if it has either
     * a picked local file or an upload URL, so photos loaded by setData pass without being picked
     * again.
     */
    public boolean checkData() {
        String socialCreditCode = socialCreditCodeItem.getContent();
        String licenseNumber = licenseNumberItem.getContent();
        String ownerName = ownerNameItem.getContent();
        String managerPhone = managerPhoneItem.getContent();

        String shopName = shopNameItem.getContent();
        String shopAddress = shopAddressItem.getContent();

        String shopDetailedAddress = shopDetailedAddressItem.getContent();
        String orderPhone = orderPhoneItem.getContent();

        if (TextUtils.isEmpty(licenseNumber)) {
            ToastUtil.TextToast(getContext(), "未提供" + licenseNumberItem.getTitle());
            return false;
        }
        if (TextUtils.isEmpty(longitude)) {
            ToastUtil.TextToast(getContext(), "请选择" + shopAddressItem.getTitle());
            return false;
        }
        if (shopHeadMedia.getLocalMedia() == null && TextUtils.isEmpty(shopHeadMedia.getUploadImageUrl())) {
            ToastUtil.TextToast(getContext(), "请上传门头照片");
            return false;
        }
        if (sellBusinessMedia.getLocalMedia() == null && TextUtils.isEmpty(sellBusinessMedia.getUploadImageUrl())) {
            ToastUtil.TextToast(getContext(), "请上零售许可证亮证经营照片");
            return false;
        }
        if (cgtBusinessMedia.getLocalMedia() == null && TextUtils.isEmpty(cgtBusinessMedia.getUploadImageUrl())) {
            ToastUtil.TextToast(getContext(), "请上传卷烟经营区照片");
            return false;
        }
        if (shopEnvironmentMedia.getLocalMedia() == null && TextUtils.isEmpty(shopEnvironmentMedia.getUploadImageUrl())) {

            ToastUtil.TextToast(getContext(), "请上传店内环境照片");
            return false;
        }
        if (surroundEnvironmentMedia.getLocalMedia() == null && TextUtils.isEmpty(surroundEnvironmentMedia.getUploadImageUrl())) {
            ToastUtil.TextToast(getContext(), "请上传店铺周边环境");
            return false;
        }
        return true;
    }


    /**
     * The licence number is always overwritten. The other fields are filled only when empty, so
     * anything already entered or loaded by setData is kept. The social credit code and address
     * are left as they are.
     */
    public void showRetailerInfo(RetailerBasicInfoEntity dataEntity) {
        licenseNumberItem.setContent(dataEntity.getLicenseKey());
        if (TextUtils.isEmpty(ownerNameItem.getContent())) {
            ownerNameItem.setContent(dataEntity.getUserName());
        }
        if (TextUtils.isEmpty(managerPhoneItem.getContent())) {
            managerPhoneItem.setContent(dataEntity.getUserMobile());
        }
        if (TextUtils.isEmpty(shopNameItem.getContent())) {
            shopNameItem.setContent(dataEntity.getCustName());
        }
        if (TextUtils.isEmpty(shopDetailedAddressItem.getContent())) {
            shopDetailedAddressItem.setContent(dataEntity.getCustAddress());
        }
        if (TextUtils.isEmpty(orderPhoneItem.getContent())) {
            orderPhoneItem.setContent(dataEntity.getOrderPhone());
        }
    }

    public void setData(InfoCollectRequestEntity dataEntity) {
        socialCreditCodeItem.setContent(dataEntity.socialCreditCode);
        licenseNumberItem.setContent(dataEntity.licenseNumber);
        ownerNameItem.setContent(dataEntity.ownerName);
        managerPhoneItem.setContent(dataEntity.managerPhone);

        shopNameItem.setContent(dataEntity.shopName);
        // An empty incoming address keeps whatever shopAddressItem already shows, while the
        // coordinates below are overwritten unconditionally. adCode is not touched here.
        if (!TextUtils.isEmpty(dataEntity.shopAddress)) {
            shopAddressItem.setContent(dataEntity.shopAddress);
        }
        shopDetailedAddressItem.setContent(dataEntity.shopDetailedAddress);
        orderPhoneItem.setContent(dataEntity.orderPhone);

        this.latitude = dataEntity.shopLatitude;
        this.longitude = dataEntity.shopLongitude;

        showImg(shopHeadImage, dataEntity.shopHeadUrl);
        // Storing the URL marks the slot as uploaded. This lets previewImage show it, keeps it out
        // of getNeedUploadImageList and lets checkData accept it. Any earlier local media stays in
        // the wrapper.
        this.shopHeadMedia.setUploadImageUrl(dataEntity.shopHeadUrl);

        showImg(sellBusinessImage, dataEntity.sellBusinessUrl);
        this.sellBusinessMedia.setUploadImageUrl(dataEntity.sellBusinessUrl);

        showImg(cgtBusinessImage, dataEntity.cgtBusinessUrl);
        this.cgtBusinessMedia.setUploadImageUrl(dataEntity.cgtBusinessUrl);

        showImg(environmentImage, dataEntity.shopEnvironmentUrl);
        this.shopEnvironmentMedia.setUploadImageUrl(dataEntity.shopEnvironmentUrl);

        showImg(surroundEnvironmentImage, dataEntity.surroundEnvironmentUrl);
        this.surroundEnvironmentMedia.setUploadImageUrl(dataEntity.surroundEnvironmentUrl);
    }

    /**
     * Overwrites the identity fields of the given entity and leaves its other fields alone. A slot
     * picked through showPicture carries an empty URL until its upload URL is set, so collecting
     * before that writes an empty photo URL.
     */
    public void collectData(InfoCollectRequestEntity dataEntity) {
        String socialCreditCode = socialCreditCodeItem.getContent();
        String licenseNumber = licenseNumberItem.getContent();
        String ownerName = ownerNameItem.getContent();
        String managerPhone = managerPhoneItem.getContent();

        String shopName = shopNameItem.getContent();
        String shopAddress = shopAddressItem.getContent();

        String shopDetailedAddress = shopDetailedAddressItem.getContent();
        String orderPhone = orderPhoneItem.getContent();

        dataEntity.socialCreditCode = socialCreditCode;
        dataEntity.licenseNumber = licenseNumber;
        dataEntity.ownerName = ownerName;
        dataEntity.managerPhone = managerPhone;

        dataEntity.shopName = shopName;
        dataEntity.shopAddress = shopAddress;
        dataEntity.shopDetailedAddress = shopDetailedAddress;
        dataEntity.orderPhone = orderPhone;

        dataEntity.shopLatitude = this.latitude;
        dataEntity.shopLongitude = this.longitude;

        // 门头照片
        dataEntity.shopHeadUrl = this.shopHeadMedia.getUploadImageUrl();

        // 零售许可证亮证经营照片
        dataEntity.sellBusinessUrl = this.sellBusinessMedia.getUploadImageUrl();

        // 卷烟经营区照片
        dataEntity.cgtBusinessUrl = this.cgtBusinessMedia.getUploadImageUrl();

        // 店内环境照片
        dataEntity.shopEnvironmentUrl = this.shopEnvironmentMedia.getUploadImageUrl();

        // 店铺周边环境照片
        dataEntity.surroundEnvironmentUrl = this.surroundEnvironmentMedia.getUploadImageUrl();

    }

    /**
     * Toggles seven of the text items; licenseNumberItem is left as it is in both branches. The
     * photos are not disabled here; the stored flag only changes what a tap on them does.
     */
    public void setOnlyShow(boolean isOnlyShow) {
        this.isOnlyShow = isOnlyShow;
        if (isOnlyShow) {
            socialCreditCodeItem.onlyShow(true);
            ownerNameItem.onlyShow(true);
            managerPhoneItem.onlyShow(true);

            shopNameItem.onlyShow(true);
            shopAddressItem.onlyShow(true);
            shopDetailedAddressItem.onlyShow(true);
            orderPhoneItem.onlyShow(true);
        } else {
            socialCreditCodeItem.onlyShow(false);
            ownerNameItem.onlyShow(false);
            managerPhoneItem.onlyShow(false);

            shopNameItem.onlyShow(false);
            shopAddressItem.onlyShow(false);
            shopDetailedAddressItem.onlyShow(false);
            orderPhoneItem.onlyShow(false);
        }
    }

}
