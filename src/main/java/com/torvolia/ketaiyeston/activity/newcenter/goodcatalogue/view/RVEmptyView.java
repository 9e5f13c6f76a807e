/*
 * Empty-state placeholder for a list: a single text view whose message can be changed and whose
 * click is passed on to a refresh callback.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

public class RVEmptyView extends FrameLayout {

    @Bind(R.id.emptyView)
    TextView emptyView;

    public RVEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public RVEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(context, R.layout.layout_recycler_view_no_data, this);
        // inflate returns this view, so the binding fills emptyView, which both setters below
        // depend on.
        ButterKnife.bind(view);

    }

    /**
     * Only the text view receives the listener, so taps elsewhere in the placeholder do not
     * trigger a refresh.
     */
    public void setOnRefreshListener(View.OnClickListener onRefreshListener) {
        emptyView.setOnClickListener(onRefreshListener);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }
}
