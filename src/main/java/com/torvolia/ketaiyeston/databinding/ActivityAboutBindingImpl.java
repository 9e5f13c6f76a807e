/*
 * Maps the inflated activity_about tree into fields and fills seven included rows with string
 * titles, accent colors and click handlers. It also shows the bound activity's app version as the
 * subtitle of the version row. State lives in one dirty-flag word: bits 0x1 to 0x40 belong to the
 * seven includes, 0x80 to the view variable and 0x100 to a full refresh. setView and the
 * include-change handlers set bits and request a rebind. executeBindings then snapshots and clears
 * the bits and applies only the groups whose bits were set. Row clicks arrive in
 * _internalCallbackOnClick with a source id and are forwarded to a method on the bound activity.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implements the listener interface so that each of the six click objects built in the constructor
 * calls back here with its own source id.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots match the count given to mapBindings: 0 is the root LinearLayout, 1
        // the inner ConstraintLayout, 2 to 8 the included layouts and 9 to 12 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The six navigation rows are included inside the view in slot 1 and land in slots 3 to 8,
        // all from the item_navigation_item layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item", "item_navigation_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.torvolia.ketaiyeston.R.layout.item_navigation_item, com.torvolia.ketaiyeston.R.layout.item_navigation_item, com.torvolia.ketaiyeston.R.layout.item_navigation_item, com.torvolia.ketaiyeston.R.layout.item_navigation_item, com.torvolia.ketaiyeston.R.layout.item_navigation_item, com.torvolia.ketaiyeston.R.layout.item_navigation_item});
        // The title bar is included directly under the root in slot 0 and lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {2},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Maps each view id to its slot so mapBindings can place these four views in slots 9 to
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view11, 9);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView49, 10);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view12, 11);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view13, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields, one per include, matching ids 0 to 6 in
        // onFieldChange. include8 is taken from slot 8 and include9 from slot 7, so the field
        // names do not follow slot order.
        super(bindingComponent, root, 7
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[3]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[4]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[6]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[8]
            , (com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback57 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        mCallback58 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        // Runs last, so the full-refresh bit is set only after every field and listener exists and
        // the first pass finds 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit.
                // 0x100 alone still reaches the view-dependent branch, because that branch tests
                // 0x180.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated as well, so its own content is redrawn in the same pass.
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include9.invalidateAll();
        include8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the lock first, then asks each include, so work
            // pending only inside an include still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view id is accepted; any other id leaves state unchanged and makes the method
        // return false.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.about.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.about.AboutActivity View) {
        this.mView = View;
        synchronized(this) {
            // Sets only bit 0x80, so the next pass refreshes the version subtitle without
            // re-applying titles and listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every include, so their lifecycle-aware bindings follow it too.
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @param localFieldId The local field ID of the binding class.
     * @param object The object.
     * @param fieldId The changed property ID; 0 means all properties changed.
     * @return true if the bindings must be executed again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 each map to one include, and any other id returns false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
            case 1 :
                return onChangeInclude6((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
            case 2 :
                return onChangeInclude9((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
            case 3 :
                return onChangeInclude8((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
            case 4 :
                return onChangeInclude3((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
            case 5 :
                return onChangeInclude2((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 6 :
                return onChangeInclude4((com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        // Only a change reported for all properties sets the bit. A single-property change returns
        // false and leaves the flags alone. The set bit makes mDirtyFlags nonzero, so
        // hasPendingBindings reports work and the next pass runs executeBindingsOn on the
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        // Same pattern with bit 0x2. Each include owns a distinct bit from 0x1 to 0x40, so flags
        // from different includes never overlap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaiyeston.databinding.ItemNavigationItemBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setView arriving during this pass sets fresh bits
        // that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewGetAppVersion = null;
        com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;

        // 0x180 is the view bit plus the full-refresh bit. After a setView alone, dirtyFlags is
        // 0x80: 0x80 & 0x180 is 0x80, so the version is read, while 0x80 & 0x100 is 0, so the
        // static block below is skipped.
        if ((dirtyFlags & 0x180L) != 0) {



                // With no activity bound, the version stays null and null is still passed to
                // include3 as the subtitle.
                if (view != null) {
                    // read View.getAppVersion()
                    viewGetAppVersion = view.getAppVersion();
                }
        }
        // Titles, click listeners and the two accent subtitle colors depend on nothing but
        // resources, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.include2.setOnClose(mCallback55);
            this.include2.setTitle(getRoot().getResources().getString(R.string.title_about_us));
            this.include3.setOnClick(mCallback56);
            this.include3.setTitle(getRoot().getResources().getString(R.string.title_version_upgrade));
            this.include4.setOnClick(mCallback57);
            this.include4.setTitle(getRoot().getResources().getString(R.string.title_app_share));
            this.include6.setOnClick(mCallback58);
            this.include6.setTitle(getRoot().getResources().getString(R.string.title_feedback));
            this.include7.setOnClick(mCallback59);
            this.include7.setSubtitleColor(getColorFromResource(getRoot(), R.color.UnionPayColorAccent));
            this.include7.setTitle(getRoot().getResources().getString(R.string.title_privacy_policy));
            this.include8.setTitle(getRoot().getResources().getString(R.string.title_official_wechat));
            // include8 gets a title and the withoutLine flag but no click listener, so none of the
            // source ids below come from it.
            this.include8.setWithoutLine(true);
            this.include9.setOnClick(mCallback60);
            this.include9.setSubtitleColor(getColorFromResource(getRoot(), R.color.UnionPayColorAccent));
            this.include9.setTitle(getRoot().getResources().getString(R.string.user_agreement));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs on a view change or a full refresh, so the version row tracks whichever
            // activity is currently bound.
            this.include3.setSubtitle(viewGetAppVersion);
        }
        // Children run after this binding has set their variables, so each include applies this
        // pass's values right away.
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include9);
        executeBindingsOn(include8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids match the numbers given to the listeners in the constructor. Each case reads mView
        // once and does nothing when no activity is bound, and an unknown id falls through with no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // The title bar's close action ends the bound activity.
                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 2 comes from the include3 row, titled title_version_upgrade.
                    view.checkVersion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.share();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 4 comes from the include6 row, titled title_feedback, and calls
                    // the activity's callback method.
                    view.callback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.privacyPolicy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.about.AboutActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 6 comes from the include9 row, titled user_agreement.
                    view.startUserAgreement();
                }
                break;
            }
        }
    }
}
