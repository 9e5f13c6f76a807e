/*
 * Wires the back button, date text and choice text of the integral evaluation layout to click
 * handlers on an IntegralEvaluationActivity. Nothing is observed: the local field count is 0 and
 * onFieldChange always returns false. As a result, the only work in executeBindings is attaching
 * the three listeners on a full invalidate. Each listener carries a source id, and
 * _internalCallbackOnClick reads the current mView at click time to choose which activity method
 * to run.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityIntegralEvaluationBindingImpl extends ActivityIntegralEvaluationBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Slots 4 to 11 are views found by id alone; slots 0 to 3
        // are the root, ivBack, tvDate and tvChoice, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_parent, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.tv_smoke_number, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_integral, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback139;

    /* flag mapping
        flag 0 (0x1L): view
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityIntegralEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no LiveData registration ever happens in this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChoice.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the back button, 2 the date text and 3 the choice text, matching the
        // listeners attached in executeBindings.
        mCallback138 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that executeBindings tests.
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
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings. A new activity still takes effect
            // because the callbacks read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationModel ViewModel) {
        // Only stores the field; no dirty bit, change notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity view = mView;
        // The three listener objects are final, so attaching them once per full invalidate is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback137);
            this.tvChoice.setOnClickListener(mCallback139);
            this.tvDate.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A null mView makes any of these clicks a no-op. For example, a tap on tvDate arrives as
        // source id 2 and calls showDate.
        switch(sourceId) {
            case 1: {
                // view.finishActivity()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.finishActivity();
                }
                break;
            }
            case 2: {
                // view.showDate()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showDate();
                }
                break;
            }
            case 3: {
                // view.setChoice()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.setChoice();
                }
                break;
            }
        }
    }
}
