/*
 * Connects the group ledger screen to a GroupLedgerActivity: a root FrameLayout holds a
 * LinearLayout whose children are an included title bar and six included navigation rows, each
 * with its own child binding. The constructor registers the seven child bindings, creates seven
 * click callbacks with ids 1 to 7 and marks a full rebind. On that full rebind executeBindings
 * gives the title bar its close handler and title and each row a title string and click callback.
 * Every click returns through _internalCallbackOnClick, which calls the matching activity method.
 * The children are invalidated, checked for pending work, given the lifecycle owner and rebound in
 * one fixed order.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivitySelfDisciplineGroupLedgerBindingImpl extends ActivitySelfDisciplineGroupLedgerBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the title bar and 3 to 8
        // the six navigation rows, all included under slot 1; 9 must equal the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item,
                com.torvolia.ketaiyeston.R.layout.item_navigation_item});
        // Null because every bound slot comes from the root, the LinearLayout or an include, so no
        // id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding mboundView11;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView12;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView13;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView14;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView15;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView16;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding mboundView17;
    /**
     * The callback field names do not follow their ids; the constructor gives mCallback29 through
     * mCallback35 the ids 1 through 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivitySelfDisciplineGroupLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the root using the include table; the private
        // constructor then picks each view and child binding out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineGroupLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass, and 0 observed fields matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[2];
        // Each include is registered as a child so that it rebinds through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[8];
        setContainedBinding(this.mboundView17);
        setRootTag(root);
        // listeners
        mCallback30 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Ids map to actions as follows: 1 closes via finish, 2 charter, 3 convention, 4 service
        // commitment, 5 business commitment, 6 work system, 7 job responsibilities;
        // executeBindings gives the rows callbacks 2 to 7 in that same top-to-bottom order.
        mCallback32 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        // Sets the full-rebind bit so the first executeBindings pass installs every title and
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives any setter in executeBindings; assigning it also drops a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Each child keeps its own dirty flags, so each is invalidated here so that
        // executeBindingsOn redraws it.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or any of the seven children still has work;
        // the checks stop at the first child that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is known; any other id returns false and leaves the binding unchanged.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new activity updates no view; it
            // takes effect on the next click, because the callbacks read mView only when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view = mView;
        java.lang.String androidValueStringActivityTitleGroupLedgerGetRootGetResourcesGetStringRString = null;

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x2 is nonzero, so the title is
        // read and every row is set; after setView alone they are 0x1, both tests fail, and only
        // the children's own pending work runs.
        if ((dirtyFlags & 0x2L) != 0) {


                // read @string/title_group_ledger
                androidValueStringActivityTitleGroupLedgerGetRootGetResourcesGetStringRString = getRoot().getResources().getString(R.string.title_group_ledger);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView11.setOnClose(mCallback29);
            // Uses the title read in the block above; the row titles are instead read inline from
            // the same resources.
            this.mboundView11.setTitle(androidValueStringActivityTitleGroupLedgerGetRootGetResourcesGetStringRString);
            this.mboundView12.setOnClick(mCallback30);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.text_charter));
            this.mboundView13.setOnClick(mCallback31);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.text_convention));
            this.mboundView14.setOnClick(mCallback32);
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.text_service_commitment));
            this.mboundView15.setOnClick(mCallback33);
            this.mboundView15.setTitle(getRoot().getResources().getString(R.string.text_business_commitment));
            this.mboundView16.setOnClick(mCallback34);
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.text_working_system));
            this.mboundView17.setOnClick(mCallback35);
            this.mboundView17.setTitle(getRoot().getResources().getString(R.string.text_job_responsibilities));
            // Of the six rows, only the last one, job responsibilities, receives
            // setWithoutLine(true).
            this.mboundView17.setWithoutLine(true);
        }
        // Children rebind after the setters above, so their titles and callbacks are applied in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view = mView;
        // Every local starts as mView, and the case for sourceId reads it again and calls the
        // activity only when it is non-null, so a click with no activity set does nothing.
        boolean viewNonNull = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view1 = mView;
        boolean viewNonNull1 = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view2 = mView;
        boolean viewNonNull2 = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view4 = mView;
        boolean viewNonNull4 = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view5 = mView;
        boolean viewNonNull5 = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view6 = mView;
        boolean viewNonNull6 = false;
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity view7 = mView;
        boolean viewNonNull7 = false;


        // An id outside 1 to 7 matches no case and the click is ignored.
        switch(sourceId) {
            case 2: {
                // mView
                view6 = mView;
                // mView != null
                viewNonNull6 = (view6) != (null);
                if (viewNonNull6) {



                    view6.startCharter();
                }
                break;
            }
            case 4: {
                // mView
                view4 = mView;
                // mView != null
                viewNonNull4 = (view4) != (null);
                if (viewNonNull4) {



                    view4.startServiceCommitment();
                }
                break;
            }
            case 3: {
                // mView
                view5 = mView;
                // mView != null
                viewNonNull5 = (view5) != (null);
                if (viewNonNull5) {



                    view5.startConvention();
                }
                break;
            }
            case 7: {
                // mView
                view = mView;
                // mView != null
                viewNonNull = (view) != (null);
                if (viewNonNull) {



                    view.startJobResponsibilities();
                }
                break;
            }
            case 5: {
                // mView
                view2 = mView;
                // mView != null
                viewNonNull2 = (view2) != (null);
                if (viewNonNull2) {



                    view2.startBusinessCommitment();
                }
                break;
            }
            case 1: {
                // mView
                view7 = mView;
                // mView != null
                viewNonNull7 = (view7) != (null);
                if (viewNonNull7) {



                    // Id 1 comes from the title bar's close button, so closing the ledger screen
                    // ends the activity.
                    view7.finish();
                }
                break;
            }
            case 6: {
                // mView
                view1 = mView;
                // mView != null
                viewNonNull1 = (view1) != (null);
                if (viewNonNull1) {



                    view1.startWorkSystem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
