/*
 * Binds the loan screen layout by mapping the inflated view tree into twelve slots and holding a
 * click listener and a view model. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits and recomputes only the
 * values whose masks overlap it, pushing container visibility, title info, the click listener and
 * a credit-limit text onto views. The included title bar binding is invalidated, given the
 * lifecycle owner and executed together with this one, so the two stay in step.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityLoanBindingImpl extends ActivityLoanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every view the binding touches: index 0 is the root and index 4 holds
        // the included title bar, placed under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {4},
            new int[] {R.layout.common_v2_title_bar});
        // Maps layout ids to slots 5 to 11 for views that carry an id but no binding expression;
        // the constructor casts these slots into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView_yxq, 6);
        sViewsWithIds.put(R.id.cons_huizheng, 7);
        sViewsWithIds.put(R.id.iv_huizheng, 8);
        sViewsWithIds.put(R.id.webview_ll, 9);
        sViewsWithIds.put(R.id.yyt_wv, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching onFieldChange cases 0 to 2: the
        // title bar binding, the yunXinInfo LiveData and the titleInfo LiveData. Slots 1, 2 and 3
        // are the views that bindings write to.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torvolia.ketaiyeston.widget.MyWebView) bindings[10]
            );
        // Clearing the tags the layout placed for slot lookup frees the views' tags for other
        // code, and setRootTag then links the root back to this binding.
        this.consXiaoqian.setTag(null);
        this.consYanxiaoqian.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this replaces it with 0x80, so the first
        // executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        discoverAddBankcardTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discoverAddBankcardTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 20 onViewClick, 14 view, 17 model, 4 constant
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.bankcard.loan.LoanActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.torvolia.ketaiyeston.activity.bankcard.loan.LoanViewModel) variable);
        }
        else if (BR.constant == variableId) {
            setConstant((com.torvolia.ketaiyeston.common.Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x8 drives only the title bar click wiring, through mask 0x88 in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.bankcard.loan.LoanActivity View) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setModel(@Nullable com.torvolia.ketaiyeston.activity.bankcard.loan.LoanViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 sits in every model-dependent mask (0xa0, 0xa2, 0xa4), so a new model
            // refreshes visibility, title info and the limit text together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setConstant(@Nullable com.torvolia.ketaiyeston.common.Constants Constant) {
        // Like setView, this stores the value without dirtying anything, and executeBindings never
        // reads mConstant.
        this.mConstant = Constant;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title bar's LiveData observers follow the same lifecycle
        // as this binding's.
        discoverAddBankcardTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from an observed field to its handler by local field id. Returning true
        // tells the base class the change was recorded and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscoverAddBankcardTitle((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeModelYunXinInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.YunXinInfo>) object, fieldId);
            case 2 :
                return onChangeModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscoverAddBankcardTitle(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding DiscoverAddBankcardTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the change that covers the whole observable, sets bit 0x1; any
            // other field id is ignored and false is returned.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelYunXinInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.YunXinInfo> ModelYunXinInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the limit-text path (mask 0xa2) on the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ModelTitleInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects the title-info path (mask 0xa4) on the next pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.model.data.YunXinInfo yunXinInfoValue = null;
        com.torvolia.ketaiyeston.activity.bankcard.loan.LoanViewModel model = mModel;
        boolean modelSetVisiable = false;
        java.lang.String modelYunXinInfoActLmtFormat = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.YunXinInfo> modelYunXinInfo = null;
        java.lang.String yunxininfoActLmtFormatLimintTextView1Ziceng = null;
        com.torvolia.ketaiyeston.model.bean.TitleInfo modelTitleInfoValue = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> modelTitleInfo = null;
        boolean limitUnavailable = false;
        java.lang.String limintTextView1Msxq1000OMsModelYunXinI = null;
        boolean yunxininfoActLmtFormatEqualsM = false;

        // 0xa6 is the union of the three model-driven masks, so no model reads happen when only
        // the listener (0x8) or the title bar (0x1) changed.
        if ((dirtyFlags & 0xa6L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.yunXinInfo
                        modelYunXinInfo = model.getYunXinInfo();
                    }
                // Re-registering on every pass moves observation to a new model's LiveData; a null
                // model passes null and drops the observer for slot 1.
                updateLiveDataRegistration(1, modelYunXinInfo);


                    if (modelYunXinInfo != null) {
                        // read model.yunXinInfo.getValue()
                        yunXinInfoValue = modelYunXinInfo.getValue();
                    }


                    if (yunXinInfoValue != null) {
                        // read model.yunXinInfo.getValue().getActLmtFormat()
                        modelYunXinInfoActLmtFormat = yunXinInfoValue.getActLmtFormat();
                    }


                    // read ("-1").equals(model.yunXinInfo.getValue().getActLmtFormat())
                    yunxininfoActLmtFormatEqualsM = ("-1").equals(modelYunXinInfoActLmtFormat);
                // Records which branch was taken in local bit 0x200 (format equals "-1") or 0x100
                // (any other format, null included). These bits live only in the local copy and
                // never reach mDirtyFlags.
                if(yunxininfoActLmtFormatEqualsM) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.titleInfo
                        modelTitleInfo = model.getTitleInfo();
                    }
                // Same re-registration for slot 2, so a titleInfo value change reaches
                // onChangeModelTitleInfo.
                updateLiveDataRegistration(2, modelTitleInfo);


                    if (modelTitleInfo != null) {
                        // read model.titleInfo.getValue()
                        modelTitleInfoValue = modelTitleInfo.getValue();
                    }
            }
            // Visibility comes from calling setVisiable on the model and is recomputed only when
            // the model is replaced or everything is invalidated, not when a LiveData value
            // changes.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (model != null) {
                        // read model.setVisiable()
                        modelSetVisiable = model.setVisiable();
                    }
            }
        }
        // Trace: a null YunXinInfo value leaves the format null, so equals gives false, bit 0x100
        // is set and the null check makes limitUnavailable true, and the fallback text is used. A
        // format of "5000" sets 0x400 and the text is built around "5000". A format of "-1" gives
        // true straight from equals.
        if((dirtyFlags & 0xa2L) != 0) {
            // no limit to show when it is "-1" or the info is missing
            limitUnavailable = yunxininfoActLmtFormatEqualsM || ((dirtyFlags & 0x100L) != 0 && yunXinInfoValue == null);
            if(limitUnavailable) {
                        dirtyFlags |= 0x800L;
            }
            else {
                        dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x400L) != 0) {
            // Built only on the 0x400 branch, so the concatenation is skipped whenever the
            // fallback text is chosen.
            yunxininfoActLmtFormatLimintTextView1Ziceng = ("最高授信 " + modelYunXinInfoActLmtFormat) + "元";
        }
        if((dirtyFlags & 0xa2L) != 0) {
            limintTextView1Msxq1000OMsModelYunXinI = limitUnavailable ? ("未获取到限额，刷新重试") : (yunxininfoActLmtFormatLimintTextView1Ziceng);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Both containers get the same boolean through the app's setVisible adapter.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.consXiaoqian, modelSetVisiable);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.consYanxiaoqian, modelSetVisiable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Only hands the listener to the title bar; the title bar applies it in its own pass.
            this.discoverAddBankcardTitle.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.discoverAddBankcardTitle.setTitleInfo(modelTitleInfoValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limintTextView1Msxq1000OMsModelYunXinI);
        }
        // Runs the title bar's pending bindings after its variables were set above, so it sees
        // this pass's values.
        executeBindingsOn(discoverAddBankcardTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
