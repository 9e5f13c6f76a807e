/*
 * Connects ClickLocationActivity's view fields to its layout. bind resolves each field from a
 * required id and casts it to the field's declared type, so a missing id or a mismatched view type
 * fails during binding rather than later. unbind nulls every bound field so the activity stops
 * holding the views.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.torvolia.ketaiyeston.R;

public class ClickLocationActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.storemanager.ClickLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    }

    /**
     * The activity's own onDestroy also destroys the map view and nulls it, so this field may
     * already be null here.
     */
    @Override public void unbind(T target) {
        target.mMapView = null;
        target.mRecyclerView = null;
        target.tvBack = null;
        target.llLeft = null;
        target.tvRight = null;
    }
}
