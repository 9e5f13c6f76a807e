/*
 * Backs the publish screen: it loads the product-type map, checks barcodes against the
 * repository's cached product list, and looks products up in that cache or on the server. It also
 * uploads images before saving a product. hasPublished is written by both verifyProductPublished
 * and findProductByBarcode and is read by the activity right afterwards. Upload and save are
 * chained, so the save runs only after the upload step succeeds.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ProductService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Iterables;
import com.greendao.dblib.bean.ProductInfo;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;

import java.util.List;

public class ProductPublishViewModel extends StateViewModel {

    /**
     * Receives the product found by findProductByBarcode, whether from the cache or from the
     * server.
     */
    private final MutableLiveData<ProductInfo> product = new MutableLiveData<>();
    private ShopRepository repository = ShopRepository.getInstance();
    /**
     * Maps type id to display name; it stays null until start() succeeds.
     */
    private ImmutableBiMap<String, String> productTypes;
    private boolean hasPublished;

    void start () {
        ShopRepository.getInstance().getProductTypeMap()
                .compose(attachWithProcessing())
                .subscribe(types -> this.productTypes = types, Throwable::printStackTrace);
    }

    /**
     * Uploads the images first, then saves the product with the joined URL string, or with null
     * when there are no images. The result is exposed as a LiveEvent the activity observes.
     */
    LiveEvent publish (ProductInfo productInfo, List<LocalMedia> localMedias) {
        return uploadPhotos(localMedias).flatMapCompletable(imgUrls ->
                ProductService.saveProduct(AppManager.getUserInfo().getUserId(),
                        PreferenceManager.getInstance().getUserShopId(), null, null,
                        null, null, null, imgUrls.orElse(null), productInfo))
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    /**
     * Searches the cache first, and hasPublished becomes true only on a cache hit. Only a miss
     * triggers a server request with the current shop id, and a failed request reaches the
     * LiveEvent's error callback.
     */
    LiveEvent findProductByBarcode (String barcode) {
        return Single.just(Stream.of(repository.getCacheProductInfo())
                .filter(productInfo ->
                        barcode.equals(productInfo.getBarCode()))
                .findFirst()).doOnSuccess(productInfo -> hasPublished = productInfo.isPresent())
                .flatMap(productOptional -> productOptional.isPresent() ?
                        Single.just(productOptional.get()) :
                        AccountManager.getInstance().getUserShopId().toSingle().flatMap(shopId ->
                                ProductService.getProductByBarcode(shopId, barcode)))
                .doOnSuccess(product::setValue)
                .compose(attachProcessing())
                .to(Singles.liveEvent());
    }

    /**
     * An empty or null barcode counts as not published, and null cache entries are skipped.
     */
    void verifyProductPublished (String barcode) {
        hasPublished = !TextUtils.isEmpty(barcode) && Iterables.any(repository.getCacheProductInfo(),
                productInfo -> productInfo != null && barcode.equals(productInfo.getBarCode()));
    }

    /**
     * An empty list skips the upload. Otherwise the returned URLs are joined with commas, so two
     * uploads give "url1,url2".
     */
    private Single<Optional<String>> uploadPhotos (List<LocalMedia> localMedias) {
        if (localMedias.isEmpty()) {
            return Single.just(Optional.empty());
        }
        return UploadService.uploadPictures(localMedias).map(urls -> TextUtils.join(",", urls))
                .map(Optional::of);
    }

    public ImmutableBiMap<String, String> getProductTypes () {
        return productTypes;
    }

    public MutableLiveData<ProductInfo> getProduct () {
        return product;
    }

    public boolean hasPublished () {
        return hasPublished;
    }
}
