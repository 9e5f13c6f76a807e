/*
 * Container screen that shows nearby stores either as a list or on a map, switched by two tabs.
 * Tab changes travel through the EventBus key "key_home_tab": the tab listener posts 0 or 1, and
 * eventListener adds or shows the matching child fragment, hides the other one and toggles the
 * search icon. initVariables creates both children and a HomeModulePresenter wired to this view
 * and to both children. Pull-to-refresh requests the fine-location permission, and the search icon
 * opens product search at the GPS position supplied by MainActivity.
 */
package com.torvolia.ketaiyeston.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.shoptoc.ShopProductSearchActivity;
import com.torvolia.ketaiyeston.coremodel.contract.HomeModuleContract;
import com.torvolia.ketaiyeston.coremodel.presenter.HomeModulePresenter;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.message.StressTabLayout;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.observer.EventBus;
import com.torvolia.ketaiyeston.util.eventbus.observer.EventObserver;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.google.common.base.Preconditions;

public class NearbyContainerFragment extends BaseHomeFragment implements HomeModuleContract.NearbyContainerView {

    private HomeModuleContract.Presenter mPresenter;

    /**
     * A single static instance; newInstance returns this same object on every call after the
     * first.
     */
    private static NearbyContainerFragment fragment;
    @Bind(R.id.iv_right_sec)
    ImageView ivRightSec;
    @Bind(R.id.srf)
    SwipeRefreshLayout srf;
    @Bind(R.id.tabLayout)
    StressTabLayout tabLayout;

    private NearbyMapShopFragment mainShopFragment;
    private NearbyShopFragment nearbyShopFragment;
    private PermissionDialogState permissionDialogState;

    public static NearbyContainerFragment newInstance() {
        if(fragment==null){
            fragment = new NearbyContainerFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {
        mainShopFragment = NearbyMapShopFragment.newInstance();
        nearbyShopFragment = NearbyShopFragment.newInstance();
        // The new presenter is not kept here; mPresenter is set only through setPresenter.
        new HomeModulePresenter(this, nearbyShopFragment, mainShopFragment);
        // Registered at attach and removed in onDetach, so each attach/detach pair adds and
        // removes one registration.
        EventBus.getInstance().addObserver("key_home_tab",eventListener);
    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.frag_near_container, container, false);
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posts 0 so the store list is shown first; this reaches eventListener, which was
        // registered in initVariables at attach time.
        EventBus.getInstance().notifyObservers("key_home_tab",0);
        ivRightSec.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The host must be a MainActivity; the pair's first value becomes the latitude and
                // the second the longitude of the LatLng.
                Pair<Double,Double> data = ((MainActivity)getActivity()).getGps();
                startActivity(new Intent(getActivity(), ShopProductSearchActivity.class).putExtra("data",new LatLng(data.first,data.second)));
            }
        });
        // Runs once right away, and again on every swipe through the listener below.
        onRefresh();
        srf.setOnRefreshListener(()-> onRefresh());
        initTabHostLayout();
    }

    private void onRefresh(){
        // The spinner is stopped at once, because a refresh only asks for the location permission
        // and the grant callback is empty.
        srf.setRefreshing(false);
        if(permissionDialogState==null){
            permissionDialogState  = new PermissionDialogState();
        }
        // The same PermissionDialogState is reused on every refresh.
        PermissionUtils.requestPermission(srf, Manifest.permission.ACCESS_FINE_LOCATION,"获取附近门店",permissionDialogState,()->{

        });
    }

    private void initTabHostLayout(){
        // The listener below matches these exact titles, so a renamed tab must be renamed in both
        // places.
        String[] tabs = {"门店","地图"};
        tabLayout.setTabs(tabs);
        // A title other than these two posts nothing.
        tabLayout.setOnTabSelectedListener(title -> {
            switch (title){
                case "门店":
                    EventBus.getInstance().notifyObservers("key_home_tab",0);
                    break;
                case "地图":
                    EventBus.getInstance().notifyObservers("key_home_tab",1);
                    break;
            }
        });
    }

    @Override protected void loadData() {

    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public void showMissingTask(String taskId, int badgeNumber) {

    }

    @Override
    public void setPresenter(HomeModuleContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    /**
     * Acts only on Integer data: 0 selects the list and shows the search icon, 1 selects the map
     * and hides it, and any other value is ignored. A child that has not been added yet is added
     * into R.id.container and pushed onto the back stack, and in that case the other child is not
     * hidden.
     */
    EventObserver eventListener = new EventObserver() {
        @Override
        public void update(Object data) {
            if(data instanceof Integer){
                switch ((int)data){
                    case 0:
                        ivRightSec.setVisibility(View.VISIBLE);
                        if (nearbyShopFragment.isAdded()) {
                            showFragment(nearbyShopFragment);
                            hideFragment(mainShopFragment);
                        } else {
                            addFragment(nearbyShopFragment, R.id.container);
                        }
                        break;
                    case 1:
                        ivRightSec.setVisibility(View.GONE);
                        if (mainShopFragment.isAdded()) {
                            showFragment(mainShopFragment);
                            hideFragment(nearbyShopFragment);
                        } else {
                            addFragment(mainShopFragment, R.id.container);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onDetach() {
        EventBus.getInstance().deleteObserver("key_home_tab",eventListener);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Returns early when no presenter has been set, which also skips the ButterKnife.unbind
        // below.
        if (mPresenter == null) {
            return;
        }
        // Stops and then destroys the location client held by the presenter, if there is one.
        if (((HomeModulePresenter) mPresenter).getMlocationClient() != null) {
            ((HomeModulePresenter) mPresenter).getMlocationClient().stopLocation();
            ((HomeModulePresenter) mPresenter).getMlocationClient().onDestroy();
        }
        ButterKnife.unbind(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super delegates to initViews, which already binds this root, so binding runs twice on
        // the same view.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,root);
        return root;
    }
}
