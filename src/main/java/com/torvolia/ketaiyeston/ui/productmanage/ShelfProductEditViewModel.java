/*
 * Loads the product-type map into observable state. Sends shelf updates for a product with the
 * current user and shop ids, returning the server call as a LiveEvent the activity observes.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ProductService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.google.common.collect.ImmutableBiMap;
import com.greendao.dblib.bean.ProductInfo;

public class ShelfProductEditViewModel extends StateViewModel {

    /**
     * Starts as an empty map, so observers see an empty map rather than null before start()
     * finishes.
     */
    private DMutableLiveData<ImmutableBiMap<String, String>> productTypes =
            new DMutableLiveData<>(ImmutableBiMap.of());

    void start() {
        ShopRepository.getInstance().getProductTypeMap()
                .compose(attachWithProcessing())
                .subscribe(productTypes::setValue, Throwable::printStackTrace);
    }

    LiveEvent update(ProductInfo productInfo, int stock, int integral,
                     String distributionMethods, String startDate, String endDate) {
        return ProductService.updateOnShelfProduct(AppManager.getUserInfo().getUserId(),
                PreferenceManager.getInstance().getUserShopId(),
                stock == 0 ? null : stock, distributionMethods, startDate, endDate,
                integral, productInfo).compose(attachCwithProcessing()).to(Completables.liveEvent());
    }

    public DMutableLiveData<ImmutableBiMap<String, String>> getProductTypes() {
        return productTypes;
    }
}
