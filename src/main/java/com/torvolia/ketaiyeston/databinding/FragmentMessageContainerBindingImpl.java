/*
 * Binds the message container layout to a MessageContainerFragment. The tab strip gets a fixed tab
 * list and a tab-selected consumer, and the corner ImageView gets a click handler, an icon and a
 * visibility. setView and changes to the fragment's two ObservableBoolean fields each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The icon and the click action follow messageTabChecked, and
 * the visibility also depends on hasSelfDisciplineGroup.
 */
package com.torvolia.ketaiyeston.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;
import com.torvolia.ketaiyeston.ui.message.MessageContainerFragment;
import com.torvolia.ketaiyeston.ui.message.StressTabLayout;

/**
 * Implements OnClickListener.Listener so the generated click callback comes back into
 * _internalCallbackOnClick.
 */
public class FragmentMessageContainerBindingImpl extends FragmentMessageContainerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Maps the id-only views to slots 3 to 5 of the bindings array. Slots 0 to 2 (root, tab
        // layout, image) are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space2, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    /**
     * One consumer is created lazily and then reused across rebinds; only its target fragment is
     * replaced.
     */
    private ConsumerImpl mViewOnTabSelectedComAnnimonStreamFunctionConsumer;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback159;

    // general purpose members
    private long mDirtyFlags = -1L;

    public FragmentMessageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array covering the root, tab layout, image and the three
        // id-only views, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMessageContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for messageTabChecked and
        // hasSelfDisciplineGroup, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (View) bindings[3]
            , (StressTabLayout) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 1);
        // Starts with a full refresh so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh. It is in every mask tested in executeBindings (0xf,
                // 0xd, 0xc, 0x8), so one pass recomputes everything, including the click listener
                // and tab list that run only under this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after any change bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.view == variableId) {
            setView((MessageContainerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MessageContainerFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 marks a new fragment, which re-reads both observables and retargets the
            // tab-selected consumer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // messageTabChecked, 1 for hasSelfDisciplineGroup.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMessageTabChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewHasSelfDisciplineGroup((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMessageTabChecked(ObservableBoolean ViewMessageTabChecked, int fieldId) {
        // Only BR._all notifications mark the field dirty. Returning true tells the base class a
        // rebind is needed, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHasSelfDisciplineGroup(ObservableBoolean ViewHasSelfDisciplineGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so this change recomputes only the
                    // visibility, not the icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageContainerFragment View = mView;
        ObservableBoolean ViewMessageTabChecked = null;
        boolean ViewMessageTabCheckedAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked = false;
        boolean ViewMessageTabCheckedNot = false;
        ObservableBoolean ViewHasSelfDisciplineGroup1 = null;
        boolean ViewHasSelfDisciplineGroupAndAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked = false;
        ConsumerImpl viewOnTabSelectedComAnnimonStreamFunctionConsumer = null;
        boolean ViewMessageTabChecked1AndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked1 = false;
        Drawable mboundView2Mboundview2AndroidDrawableIcPersonalCenterMboundView2AndroidDrawableIcAddBlack = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (View != null) {
                    // read View.messageTabChecked
                    ViewMessageTabChecked = View.messageTabChecked;
                }
                // If the fragment is null, slot 0 is registered with null and the checked state
                // stays false.
                updateRegistration(0, ViewMessageTabChecked);


                if (ViewMessageTabChecked != null) {
                    // read View.messageTabChecked.get()
                    ViewMessageTabCheckedAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked = ViewMessageTabChecked.get();
                }
            // Bits 0x20 and 0x10 record which drawable branch the checked state selects.
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewMessageTabCheckedAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // Example: checked true gives ic_personal_center; checked false, or a null fragment or
        // field, gives ic_add_black.
        if ((dirtyFlags & 0xdL) != 0) {

                // read View.messageTabChecked.get() ? @drawable/ic_personal_center : @drawable/ic_add_black
                mboundView2Mboundview2AndroidDrawableIcPersonalCenterMboundView2AndroidDrawableIcAddBlack = ViewMessageTabCheckedAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked ? getDrawableFromResource(mboundView2, R.drawable.ic_personal_center) : getDrawableFromResource(mboundView2, R.drawable.ic_add_black);
        }

                // read !View.messageTabChecked.get()
                ViewMessageTabCheckedNot = !ViewMessageTabCheckedAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked;
            // Bit 0x40 gates the hasSelfDisciplineGroup read below, and bit 0x80 marks the
            // unchecked case.
            if((dirtyFlags & 0xfL) != 0) {
                if(ViewMessageTabCheckedNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null fragment the local consumer stays null, which clears the
                    // tab-selected listener below.
                    if (View != null) {
                        // read ConsumerImpl::new
                        if(mViewOnTabSelectedComAnnimonStreamFunctionConsumer == null) {
                                mViewOnTabSelectedComAnnimonStreamFunctionConsumer = (new ConsumerImpl());
                        }
                        viewOnTabSelectedComAnnimonStreamFunctionConsumer = mViewOnTabSelectedComAnnimonStreamFunctionConsumer.setValue(View);
                    }
            }
        }
        // View.hasSelfDisciplineGroup is only read while the message tab is checked
        if ((dirtyFlags & 0x40L) != 0) {

                if (View != null) {
                    // read View.hasSelfDisciplineGroup
                    ViewHasSelfDisciplineGroup1 = View.hasSelfDisciplineGroup;
                }
                // Registering slot 1 lets a later change to hasSelfDisciplineGroup set bit 0x2.
                updateRegistration(1, ViewHasSelfDisciplineGroup1);


                if (ViewHasSelfDisciplineGroup1 != null) {
                    // read View.hasSelfDisciplineGroup.get()
                    ViewHasSelfDisciplineGroupAndAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked = ViewHasSelfDisciplineGroup1.get();
                }
        }

        // Worked values: unchecked gives true; checked with hasSelfDisciplineGroup true gives
        // true; checked with it false, or with it absent, gives false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !View.messageTabChecked.get() ? true : View.hasSelfDisciplineGroup.get()
                ViewMessageTabChecked1AndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked1 = ViewMessageTabCheckedNot ? true : ViewHasSelfDisciplineGroupAndAndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked;
        }
        // Set only on a full refresh, since neither depends on fragment state; the click handler
        // reads the fragment when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback159);
            // The tab list is passed as one comma-separated string.
            this.tabLayout.setTabs("消息,好友");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Mboundview2AndroidDrawableIcPersonalCenterMboundView2AndroidDrawableIcAddBlack);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            AppBindingAdapter.setVisible(this.mboundView2, ViewMessageTabChecked1AndroidxDatabindingViewDataBindingSafeUnboxViewMessageTabChecked1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tabLayout.setOnTabSelectedListener(viewOnTabSelectedComAnnimonStreamFunctionConsumer);
        }
    }

    /**
     * Reads messageTabChecked at click time, so the action follows the current state rather than
     * the last binding. A null fragment or field makes the click do nothing. sourceId is not
     * consulted because this class creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MessageContainerFragment view = mView;
        if (view != null) {
            ObservableBoolean messageTabChecked = view.messageTabChecked;
            if (messageTabChecked != null) {
                if (messageTabChecked.get()) {
                    view.startPersonalCenter();
                }
                else {
                    view.addFriend(callbackArg_0);
                }
            }
        }
    }

    /**
     * Adapts the fragment's onTabSelected to the Consumer<String> that StressTabLayout takes;
     * setValue retargets the single cached instance.
     */
    public static class ConsumerImpl implements Consumer<String>{
        private MessageContainerFragment value;
        public ConsumerImpl setValue(MessageContainerFragment value) {
            this.value = value;
            // Returning null for a null target lets executeBindings clear the listener instead of
            // installing one with no fragment behind it.
            return value == null ? null : this;
        }
        @Override
        public void accept(String arg0) {
            // Requires a prior setValue with a non-null fragment.
            this.value.onTabSelected(arg0);
        }
    }
}
