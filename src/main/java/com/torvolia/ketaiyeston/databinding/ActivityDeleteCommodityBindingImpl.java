/*
 * Binds the delete-commodity layout to a DeleteCommodityActivity. It looks up views by layout tag
 * or by id into a ten-slot array and builds four click listeners that route to numbered callbacks,
 * then attaches them to the back, title, delete-all and select-all views. The activity arrives
 * through setVariable or setView and is stored in mView. Each click reads mView at that moment and
 * calls one of its methods, doing nothing while it is null. Bit 0x2 from invalidateAll makes
 * executeBindings attach the listeners, while bit 0x1 from setView only requests a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityDeleteCommodityBindingImpl extends ActivityDeleteCommodityBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 5 to 9 of the bindings array; slots 0 to 4 hold the
        // root and the views found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_parent, 5);
        sViewsWithIds.put(R.id.iv_down, 6);
        sViewsWithIds.put(R.id.tv_management, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ActivityDeleteCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 gives indices 0 to 9: the root, the four tagged views and the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange never reports a change. The array slots are passed in the order the parent
        // constructor expects, not in index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after lookup removes the markers used for mapping so they do not stay
        // on the views.
        this.ivAllChoice.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteAll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback146 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback145 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x2 set so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any pending 0x1 bit, which loses
                // nothing because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setView that
            // executeBindings does no view work for.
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
            setView((com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity View) {
        this.mView = View;
        synchronized(this) {
            // Only bit 0x1 is raised, so the listeners are not attached again; they need not be,
            // because each click reads mView when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a bit raised while binding
            // runs survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity view = mView;
        // This block runs only after invalidateAll; a later setView alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAllChoice.setOnClickListener(mCallback148);
            this.ivBack.setOnClickListener(mCallback145);
            this.tvDeleteAll.setOnClickListener(mCallback147);
            this.tvTitle.setOnClickListener(mCallback146);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is the back image and calls finishActivity, 2 is the title
        // text and calls ChoiceGoodsType, 3 is the delete-all text and calls deleteData, 4 is the
        // select-all image and calls AllChoice.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // A click before setView, or after setView(null), finds view null and is dropped
                // without effect.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.finishActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.ChoiceGoodsType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.deleteData();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.AllChoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
