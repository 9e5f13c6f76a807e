/*
 * Concrete title bar binding. It maps nine views from the inflated layout and keeps a three-bit
 * dirty mask. On each binding pass it copies TitleInfo's visibility flag, icon resource, title and
 * right-hand text into the views. Three click listeners are created once in the constructor, each
 * tagged with a source id. All of them route through _internalCallbackOnClick to the current
 * OnViewClick. Setters store a value, mark its bit under the lock, raise a property change and
 * request a rebind. The constructor's invalidateAll makes the first pass apply everything,
 * including the listeners.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class CommonV2TitleBarBindingImpl extends CommonV2TitleBarBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_right and iv_right_sec have ids but no expressions, so they are found by id into
        // slots 7 and 8 of the nine-slot array; slots 0 to 6 are the root and the views with bound
        // attributes.
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.iv_right_sec, 8);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback107;

    public CommonV2TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonV2TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivLeft.setTag(null);
        this.ivRightFir.setTag(null);
        this.llLeft.setTag(null);
        this.rlTitleBar.setTag(null);
        this.tvBack.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick; the listeners exist
        // before invalidateAll so the first pass can attach them.
        mCallback109 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback107 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that re-attaches the click listeners; it also refreshes
                // every TitleInfo-driven view.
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
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.titleInfo == variableId) {
            setTitleInfo((com.torvolia.ketaiyeston.model.bean.TitleInfo) variable);
        }
        else {
            // Any id other than the two variables returns false, letting callers try other
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so a new OnViewClick alone changes no
            // view; the callbacks pick it up when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }

    @Override
    public void setTitleInfo(@Nullable com.torvolia.ketaiyeston.model.bean.TitleInfo TitleInfo) {
        this.mTitleInfo = TitleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set by setters during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.model.bean.TitleInfo titleInfo = mTitleInfo;
        boolean titleInfoBackVisible = false;
        java.lang.String titleInfoRightFunc = null;
        java.lang.String titleInfoTitle = null;
        boolean titleInfoRightFuncNotNull = false;
        int titleInfoRes = 0;

        // Mask 0x6 is the titleInfo bit plus the invalidate bit. Example: after only setTitleInfo
        // the flags are 0x2; 0x2&0x6 is nonzero and 0x2&0x4 is 0, so texts, icon and visibility
        // refresh but the listeners are not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null TitleInfo leaves the defaults false, 0 and null, so the views receive a
                // false visibility, resource 0 and null texts.
                if (titleInfo != null) {
                    titleInfoBackVisible = titleInfo.isBackVisible();
                    titleInfoRes = titleInfo.getRes();
                    titleInfoRightFunc = titleInfo.getRightFunc();
                    titleInfoTitle = titleInfo.getTitle();
                }
                // the right text is only shown when a right function is set
                titleInfoRightFuncNotNull = (titleInfoRightFunc) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ivLeft and tvTitle both follow isBackVisible; the title string goes to tvBack and
            // the right function string goes to tvRight.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.ivLeft, titleInfoBackVisible);
            // The icon is passed as a resource id with a null drawable; how 0 is treated is left
            // to AppBindingAdapter.setImageResource.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setImageResource(this.ivRightFir, titleInfoRes, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBack, titleInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, titleInfoRightFunc);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.tvRight, titleInfoRightFuncNotNull);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.tvTitle, titleInfoBackVisible);
        }
        // Listeners are attached only on a full invalidation, because these listener objects never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivRightFir.setOnClickListener(mCallback108);
            this.llLeft.setOnClickListener(mCallback107);
            this.tvRight.setOnClickListener(mCallback109);
        }
    }
    /**
     * Every click from the three listeners arrives here with its source id and the clicked view.
     * All three cases forward only the view to onNoDoubleClick, so the receiver has to tell the
     * sources apart by the view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                // A null OnViewClick turns the click into a no-op rather than an error.
                if (onViewClickJavaLangObjectNull) {
                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {
                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {
                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onViewClick
        flag 1 (0x2L): titleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
