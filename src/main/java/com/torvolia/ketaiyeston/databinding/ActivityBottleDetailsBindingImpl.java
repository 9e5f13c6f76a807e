/*
 * Fills the bottle detail screen from BottleDetailViewModel. It reads the view model's info
 * LiveData, takes the current BottleRecycleEntity and writes its codes, customer, shop, sale time
 * and waiter fields into TextViews. Three string flags become yes or no text, and a recycle flag
 * chooses the recycled or not-recycled text and feeds the group's visibility. Changes arrive as
 * bits in mDirtyFlags from setViewModel, the observed LiveData, the title binding and
 * invalidateAll. executeBindings copies and clears these bits, recomputes every expression when
 * 0x2, 0x4 or 0x8 is set, sets the title only on a full invalidate and finally runs the title
 * binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityBottleDetailsBindingImpl extends ActivityBottleDetailsBinding  {

    /**
     * Root slot 0 holds one include, common_left_title, placed in slot 15. The size of 24 must
     * match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {15},
            new int[] {R.layout.common_left_title});
        // Views that have ids but no bound expression get slots 16 to 23. Slots 1 to 14 are views
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.textView4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.view2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBottleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The two local fields are field 0, the title binding, and field 1, the info LiveData,
     * matching the cases in onFieldChange. Slot numbers must line up with the parameter order of
     * the base constructor: for example, tvStoreName takes slot 1, tvSalesTime slot 2 and
     * groupBottleMess slot 14.
     */
    private ActivityBottleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            );
        // Clears the binding tags that mapBindings used to find each view tied to an expression,
        // so the tags do not stay on the views.
        this.groupBottleMess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottleBody.setTag(null);
        this.tvBottleBox.setTag(null);
        this.tvBottleCap.setTag(null);
        this.tvBottleCode.setTag(null);
        this.tvCustomerMobile.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvInnerCode.setTag(null);
        this.tvMobile.setTag(null);
        this.tvPackageCode.setTag(null);
        this.tvSalesTime.setTag(null);
        this.tvServer.setTag(null);
        this.tvState.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every expression and the title are bound.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8, the full-rebind bit. Because 0x8 lies inside the 0xe mask, the
     * next pass recomputes every expression and also sets the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        consTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit remains or when the title binding still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding unchanged, and
     * a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x4 under the lock, notifies property observers and asks for a rebind. The info
     * LiveData of the new view model is registered during that pass.
     */
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the title binding and field 1 is the info LiveData registered in executeBindings;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Since 0x1 lies outside the 0xe mask, a title
     * change on its own rebinds nothing here, and only the title's own bindings run.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Runs when the observed LiveData changes. Setting 0x2 makes the next pass read the entity and
     * every one of its fields again.
     */
    private boolean onChangeViewModelInfo(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity> ViewModelInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Copies the flags and zeroes them under the lock, so any bit set while the pass runs survives
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or false, so a missing view model, LiveData, entity or field
        // leaves the matching text null and the matching flag false.
        boolean viewModelInfoIsRecycleFlag1 = false;
        java.lang.String viewModelInfoCustomerMobile = null;
        java.lang.String viewModelInfoWaiterName = null;
        java.lang.String viewModelInfoOrganicCode = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity> viewModelInfo = null;
        com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity viewModelInfoGetValue = null;
        com.torvolia.ketaiyeston.activity.bottlerecycling.BottleDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoShopName = null;
        java.lang.String viewModelInfoSaleTime = null;
        boolean viewModelInfoIsMtBody1 = false;
        java.lang.String viewModelInfoMtBottle = null;
        java.lang.String viewModelInfoMtPackage = null;
        java.lang.String viewModelInfoInnerSecurityCode = null;
        java.lang.String viewModelInfoMtBody = null;
        java.lang.String viewModelInfoCustomerName = null;
        boolean viewModelInfoIsMtBottle1 = false;
        java.lang.String viewModelInfoRecycleFlag = null;
        java.lang.String viewModelInfoWaiterMobile = null;
        com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity.Attach viewModelInfoAttach = null;
        java.lang.String viewModelInfoPackageCode = null;
        boolean viewModelInfoIsMtPackage1 = false;

        // The mask 0xe is 0x2 | 0x4 | 0x8, which stands for the info LiveData, the view model or a
        // full invalidate. Any one of these bits recomputes all the expressions below, while bit
        // 0x1 alone does not.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                }
                // This call is made even when viewModelInfo is null, so the observer on field 1
                // follows whichever LiveData is current, including none after setViewModel(null).
                updateLiveDataRegistration(1, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.getValue()
                    viewModelInfoGetValue = viewModelInfo.getValue();
                }


                // With no entity, every text stays null and every flag stays false, so the state
                // text becomes bottle_un_recycled and each yes or no text becomes bottle_no.
                if (viewModelInfoGetValue != null) {
                    // read viewModel.info.mtBottle
                    viewModelInfoMtBottle = viewModelInfoGetValue.getMtBottle();
                    // read viewModel.info.innerSecurityCode
                    viewModelInfoInnerSecurityCode = viewModelInfoGetValue.getInnerSecurityCode();
                    // read viewModel.info.customerMobile
                    viewModelInfoCustomerMobile = viewModelInfoGetValue.getCustomerMobile();
                    // read viewModel.info.attach
                    viewModelInfoAttach = viewModelInfoGetValue.getAttach();
                    // read viewModel.info.customerName
                    viewModelInfoCustomerName = viewModelInfoGetValue.getCustomerName();
                    // read viewModel.info.mtPackage
                    viewModelInfoMtPackage = viewModelInfoGetValue.getMtPackage();
                    // read viewModel.info.mtBody
                    viewModelInfoMtBody = viewModelInfoGetValue.getMtBody();
                    // read viewModel.info.organicCode
                    viewModelInfoOrganicCode = viewModelInfoGetValue.getOrganicCode();
                    // read viewModel.info.shopName
                    viewModelInfoShopName = viewModelInfoGetValue.getShopName();
                    // read viewModel.info.recycleFlag
                    viewModelInfoRecycleFlag = viewModelInfoGetValue.getRecycleFlag();
                    // read viewModel.info.saleTime
                    viewModelInfoSaleTime = viewModelInfoGetValue.getSaleTime();
                    // read viewModel.info.packageCode
                    viewModelInfoPackageCode = viewModelInfoGetValue.getPackageCode();
                }


                // Only the exact string "1" counts as true. Values such as "0", "true" or null all
                // give false, which shows as bottle_no.
                if (viewModelInfoMtBottle != null) {
                    // read viewModel.info.mtBottle.equals("1")
                    viewModelInfoIsMtBottle1 = viewModelInfoMtBottle.equals("1");
                }


                if (viewModelInfoMtPackage != null) {
                    // read viewModel.info.mtPackage.equals("1")
                    viewModelInfoIsMtPackage1 = viewModelInfoMtPackage.equals("1");
                }


                if (viewModelInfoMtBody != null) {
                    // read viewModel.info.mtBody.equals("1")
                    viewModelInfoIsMtBody1 = viewModelInfoMtBody.equals("1");
                }


                // A recycleFlag of "1" selects bottle_recycled and passes true to setVisible for
                // groupBottleMess. Any other value, null included, selects bottle_un_recycled and
                // passes false.
                if (viewModelInfoRecycleFlag != null) {
                    // read viewModel.info.recycleFlag.equals("1")
                    viewModelInfoIsRecycleFlag1 = viewModelInfoRecycleFlag.equals("1");
                }
            // Bits 4 to 11 record which side of each choice applies, as listed in the flag
            // mapping. They are set only in the local copy and never in mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoIsMtBottle1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoIsMtPackage1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoIsMtBody1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelInfoIsRecycleFlag1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The waiter name and mobile come from the attach object. Without it, both stay
                // null while the other fields still fill.
                if (viewModelInfoAttach != null) {
                    // read viewModel.info.attach.waiter_mobile
                    viewModelInfoWaiterMobile = viewModelInfoAttach.getWaiter_mobile();
                    // read viewModel.info.attach.waiter_name
                    viewModelInfoWaiterName = viewModelInfoAttach.getWaiter_name();
                }
        }
        java.lang.String tvBottleCapJavaLangObjectNullTvBottleCapGetResourcesGetStringRBottleNoTvBottleCapGetResourcesGetStringRBottleYes = null;
        java.lang.String tvBottleBoxJavaLangObjectNullTvBottleBoxGetResourcesGetStringRBottleNoTvBottleBoxGetResourcesGetStringRBottleYes = null;
        java.lang.String tvBottleBodyJavaLangObjectNullTvBottleBodyGetResourcesGetStringRBottleNoTvBottleBodyGetResourcesGetStringRBottleYes = null;
        java.lang.String tvStateGetResourcesGetStringViewModelInfoIsRecycleFlag1TvStateGetResourcesGetStringRBottleRecycledTvStateGetResourcesGetStringRBottleUnRecycled = null;


        // Each text is looked up through the resources of its own TextView. For example, mtPackage
        // "1" gives bottle_yes for tvBottleBox, while a null mtBody gives bottle_no for
        // tvBottleBody.
        if ((dirtyFlags & 0xeL) != 0) {

                tvBottleCapJavaLangObjectNullTvBottleCapGetResourcesGetStringRBottleNoTvBottleCapGetResourcesGetStringRBottleYes = ((viewModelInfoIsMtBottle1) ? (tvBottleCap.getResources().getString(R.string.bottle_yes)) : (tvBottleCap.getResources().getString(R.string.bottle_no)));
                tvBottleBoxJavaLangObjectNullTvBottleBoxGetResourcesGetStringRBottleNoTvBottleBoxGetResourcesGetStringRBottleYes = ((viewModelInfoIsMtPackage1) ? (tvBottleBox.getResources().getString(R.string.bottle_yes)) : (tvBottleBox.getResources().getString(R.string.bottle_no)));
                tvBottleBodyJavaLangObjectNullTvBottleBodyGetResourcesGetStringRBottleNoTvBottleBodyGetResourcesGetStringRBottleYes = ((viewModelInfoIsMtBody1) ? (tvBottleBody.getResources().getString(R.string.bottle_yes)) : (tvBottleBody.getResources().getString(R.string.bottle_no)));
            if(viewModelInfoIsRecycleFlag1) {
                tvStateGetResourcesGetStringViewModelInfoIsRecycleFlag1TvStateGetResourcesGetStringRBottleRecycledTvStateGetResourcesGetStringRBottleUnRecycled = tvState.getResources().getString(R.string.bottle_recycled);
            }
            else {
                tvStateGetResourcesGetStringViewModelInfoIsRecycleFlag1TvStateGetResourcesGetStringRBottleRecycledTvStateGetResourcesGetStringRBottleUnRecycled =
                        tvState.getResources().getString(R.string.bottle_un_recycled);
            }
        }
        // Only invalidateAll sets bit 0x8, so the title is set on the first pass and after each
        // full invalidate, not when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            consTitle.setTitle(getRoot().getResources().getString(R.string.details_info));
        }
        // Null strings are passed to setText unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            AppBindingAdapter.setVisible(this.groupBottleMess, viewModelInfoIsRecycleFlag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleBody, tvBottleBodyJavaLangObjectNullTvBottleBodyGetResourcesGetStringRBottleNoTvBottleBodyGetResourcesGetStringRBottleYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleBox, tvBottleBoxJavaLangObjectNullTvBottleBoxGetResourcesGetStringRBottleNoTvBottleBoxGetResourcesGetStringRBottleYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleCap, tvBottleCapJavaLangObjectNullTvBottleCapGetResourcesGetStringRBottleNoTvBottleCapGetResourcesGetStringRBottleYes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottleCode, viewModelInfoOrganicCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerMobile, viewModelInfoCustomerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelInfoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInnerCode, viewModelInfoInnerSecurityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelInfoWaiterMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageCode, viewModelInfoPackageCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesTime, viewModelInfoSaleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServer, viewModelInfoWaiterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateGetResourcesGetStringViewModelInfoIsRecycleFlag1TvStateGetResourcesGetStringRBottleRecycledTvStateGetResourcesGetStringRBottleUnRecycled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelInfoShopName);
        }
        // Runs after this binding's own work, so a title set above is applied by the title binding
        // in the same pass.
        executeBindingsOn(consTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.info.recycleFlag.equals("1") ? @string/bottle_recycled : @string/bottle_un_recycled
        flag 5 (0x20L): viewModel.info.recycleFlag.equals("1") ? @string/bottle_recycled : @string/bottle_un_recycled
        flag 6 (0x40L): viewModel.info.mtBottle.equals("1") ? @string/bottle_yes : @string/bottle_no
        flag 7 (0x80L): viewModel.info.mtBottle.equals("1") ? @string/bottle_yes : @string/bottle_no
        flag 8 (0x100L): viewModel.info.mtPackage.equals("1") ? @string/bottle_yes : @string/bottle_no
        flag 9 (0x200L): viewModel.info.mtPackage.equals("1") ? @string/bottle_yes : @string/bottle_no
        flag 10 (0x400L): viewModel.info.mtBody.equals("1") ? @string/bottle_yes : @string/bottle_no
        flag 11 (0x800L): viewModel.info.mtBody.equals("1") ? @string/bottle_yes : @string/bottle_no
    flag mapping end*/
}
