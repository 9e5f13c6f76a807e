/*
 * Concrete help-center binding that maps the inflated hierarchy into fields, wires two click
 * callbacks and sets static titles. Its state lives in mDirtyFlags: bits 0x1 to 0x4 mark changes
 * in the nested bindings, 0x8 marks a new activity and 0x10 marks a full bind. invalidateAll and
 * setView set bits and request a rebind; executeBindings later clears the flags and, only when
 * 0x10 is set, pushes titles, listeners and the list's scrolling setting before running the nested
 * bindings. Clicks arrive in _internalCallbackOnClick, which calls whichever activity setView last
 * supplied.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpCenterActivity;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Eight slots from mapBindings: 0 root LinearLayout, 1 ConstraintLayout, 2 list, 3
		// title-bar include, 4 and 5 navigation-item includes, 6 view2, 7 view; the first argument
		// of each setIncludes call is the slot of the parent the include sits in.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {3},
            new int[] {R.layout.partial_secondary_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_navigation_item", "item_navigation_item"},
            new int[] {4, 5},
            new int[] {R.layout.item_navigation_item, R.layout.item_navigation_item});
        // view and view2 are found by their ids rather than by tags and land in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Created with source id 1 and given to the title bar's close action; the click dispatcher
     * routes id 1 to finish.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Created with source id 2 and given to item1; the click dispatcher routes id 2 to
     * startCigarettesOrderGuide.
     */
    @Nullable
    private final View.OnClickListener mCallback17;

    /**
     * -1 has every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy with the include and id tables above and returns
        // the eight-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ItemNavigationItemBinding) bindings[4]
            , (ItemNavigationItemBinding) bindings[5]
            , (RecyclerView) bindings[2]
            , (PartialSecondaryTitleBarBinding) bindings[3]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        // Tags that mapBindings used to locate these views are cleared now that the references are
        // held in fields.
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by the full-bind bit 0x10,
                // and the nested bindings are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        item1.invalidateAll();
        item2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either own flags are nonzero or any of the three nested bindings still
            // has work; the checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted and any other id returns false; an object of another type under
        // BR.view throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((HelpCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable HelpCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is set, but executeBindings acts only on 0x10, so a new activity changes no
            // view directly; it matters when a click reads mView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to all three nested bindings so they follow the same
        // owner as the parent.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is item2 (bit 0x1), 1 is titleBar (0x2), 2 is item1 (0x4); only BR._all
        // changes set a bit and return true, any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem2((ItemNavigationItemBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((PartialSecondaryTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeItem1((ItemNavigationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem2(ItemNavigationItemBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(PartialSecondaryTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(ItemNavigationItemBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set during this pass for the next
            // one instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCenterActivity View = mView;

        // Runs only after a full invalidate: titles, listeners, item2's line setting and disabled
        // nested scrolling do not depend on variables, so one pass sets them; flags 0x1 to 0x8
        // alone skip this block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.item1.setOnClick(mCallback17);
            this.item1.setTitle(getRoot().getResources().getString(R.string.title_cigarette_order));
            this.item2.setTitle(getRoot().getResources().getString(R.string.title_order_manager));
            this.item2.setWithoutLine(true);
            AppBindingAdapter.setNestedScrollingEnabled(this.list, false);
            this.titleBar.setOnClose(mCallback16);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_help_center));
        }
        // The nested bindings run after the parent has pushed titles and listeners into them, so
        // they apply those values in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(item1);
        executeBindingsOn(item2);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                // mView is read once into a local so the null check and the call see the same
                // object; with no activity set, the close click does nothing.
                HelpCenterActivity View = mView;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {
                    View.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                HelpCenterActivity View = mView;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {
                    // Same pattern as the close case: with no activity set, tapping the first
                    // navigation item is ignored.
                    View.startCigarettesOrderGuide();
                }
                break;
            }
        }
    }
}
