/*
 * Drives the message tab's binding cycle from one long of dirty flags. setView, setViewModel,
 * LiveData changes reported through onFieldChange, and invalidateAll each set bits and lead to a
 * rebind. executeBindings takes and clears the flags under the lock, then refreshes only the parts
 * whose masks intersect them: the news list, each unread badge, and the click listeners on a full
 * refresh. Each LiveData source is re-registered whenever its part refreshes, so replacing the
 * view model moves observation to the new LiveData objects. Clicks on the three rows return
 * through _internalCallbackOnClick with ids 1 to 3 and go to the current MessageFragment.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.data.GroupNews;
import com.torvolia.ketaiyeston.ui.message.MessageFragment;
import com.torvolia.ketaiyeston.ui.message.MessageViewModel;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

/**
 * Binds the message tab: the news preview list shows viewModel.groupNews through the fragment's
 * itemBinding; the rows of the group newsletter, the customer service and the store assistant open
 * their screens; the two badges show the unread counts of those two chats.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the tagged views (view1, banner, view3, textView26, view4, textView28).
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 20 hold views found by id; they are only handed to the parent class and are
        // not bound here.
        sViewsWithIds.put(R.id.banners_activity, 7);
        sViewsWithIds.put(R.id.conversation_list, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.image_view10, 10);
        sViewsWithIds.put(R.id.image_view11, 11);
        sViewsWithIds.put(R.id.image_view12, 12);
        sViewsWithIds.put(R.id.text_view1, 13);
        sViewsWithIds.put(R.id.text_view80, 14);
        sViewsWithIds.put(R.id.text_view81, 15);
        sViewsWithIds.put(R.id.text_view82, 16);
        sViewsWithIds.put(R.id.view10, 17);
        sViewsWithIds.put(R.id.view24, 18);
        sViewsWithIds.put(R.id.view26, 19);
        sViewsWithIds.put(R.id.view27, 20);
    }
    /**
     * The root ConstraintLayout, kept so its layout tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, six tagged views at 1 to 6 and fourteen id-mapped views at 7 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: groupNews (0), hornUnreadNum (1), storeAssistantUnreadNum (2).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.allure.lbanners.LMBanners) bindings[7]
            , (com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Now that the tagged views are mapped, their layout tags are cleared.
        this.banner.setTag(null);
        this.textView26.setTag(null);
        this.textView28.setTag(null);
        this.view1.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Stores this binding on the root so bind(view) on that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id and reports clicks to _internalCallbackOnClick on this
        // binding, so 1, 2 and 3 must match the cases there.
        mCallback2 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        // Comes after the callbacks are created, because the pass it requests is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 5, which every mask in executeBindings includes, so a single pass
            // refreshes the list, both badges and the listeners.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than view and viewModel returns false; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.view == variableId) {
            setView((MessageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable MessageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 3 appears only in the 0x39 mask, so a new fragment rebinds the news list with
            // its itemBinding and leaves the badges alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view property changed, then schedules the
        // refresh.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 sits in the list mask and in both badge masks, because all three read
            // LiveData from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n marks dirty bit 1 << n when its whole value changes (field id 0).
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class a rebind is needed; any other field id or slot
            // is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock means a change that arrives during this pass
            // sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reading both variables once keeps the whole pass on one view and one view model even if
        // a setter runs meanwhile.
        MessageFragment view = mView;
        MessageViewModel viewModel = mViewModel;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        MutableLiveData<List<GroupNews>> viewModelGroupNews = null;
        List<GroupNews> viewModelGroupNewsGetValue = null;
        MutableLiveData<Integer> viewModelHornUnreadNum = null;
        MutableLiveData<Integer> viewModelStoreAssistantUnreadNum = null;

        // Item binding and list are read together because bindRecyclerView needs both.
        if ((dirtyFlags & 0x39L) != 0) {
            if (view != null) {
                // read view.itemBinding
                viewItemBinding = view.itemBinding;
            }
            if (viewModel != null) {
                // read viewModel.groupNews
                viewModelGroupNews = viewModel.getGroupNews();
            }
            // Replaces whatever slot 0 observed before; when the view model is null, nothing stays
            // observed there and the list is bound with a null list.
            updateLiveDataRegistration(0, viewModelGroupNews);
            if (viewModelGroupNews != null) {
                // getValue is null until the LiveData first holds a value, and the list call then
                // receives null.
                viewModelGroupNewsGetValue = viewModelGroupNews.getValue();
            }
        }
        // Example: the horn count changes, onFieldChange(1, ...) sets 0x2, and 0x2 & 0x32 is
        // non-zero while 0x2 & 0x39 and 0x2 & 0x34 are zero, so only textView26 is refreshed.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                // read viewModel.hornUnreadNum
                viewModelHornUnreadNum = viewModel.getHornUnreadNum();
            }
            updateLiveDataRegistration(1, viewModelHornUnreadNum);
        }
        // Same pattern for the store assistant count: slot 2, bit 2, the view model and a full
        // refresh all select it.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.storeAssistantUnreadNum
                viewModelStoreAssistantUnreadNum = viewModel.getStoreAssistantUnreadNum();
            }
            updateLiveDataRegistration(2, viewModelStoreAssistantUnreadNum);
        }
        // Listeners depend on no variable: only a full refresh attaches them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.view1.setOnClickListener(mCallback1);
            this.view3.setOnClickListener(mCallback2);
            this.view4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Binds the banner list with the preview item layout, the fragment's item binding and
            // the current groupNews value; either argument is null when its source is unset.
            AppBindingAdapter.bindRecyclerView(this.banner, R.layout.item_group_news_preview, viewItemBinding, viewModelGroupNewsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            setUnreadNum(this.textView26, viewModelHornUnreadNum);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The badge receives the LiveData itself, and the helper below reads its current
            // value.
            setUnreadNum(this.textView28, viewModelStoreAssistantUnreadNum);
        }
    }

    /** The badge shows a count above 0 and is gone otherwise (a null count counts as 0). */
    private static void setUnreadNum(android.widget.TextView badge, @Nullable MutableLiveData<Integer> unreadNum) {
        // Example: a count of 3 sets the text "3" and makes the badge visible; 0 sets "0" but
        // hides it; a null LiveData or null value clears the text and hides it.
        Integer num = unreadNum == null ? null : unreadNum.getValue();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(badge, num == null ? null : num.toString());
        AppBindingAdapter.setVisible(badge, ViewDataBinding.safeUnbox(num) > 0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids: 1 view1 (group newsletter), 2 view3 (customer service), 3 view4 (store assistant).
        // A click before setView or after it is cleared does nothing.
        MessageFragment view = mView;
        // The field was copied to a local first, so a setView(null) between this check and the
        // call below cannot cause a NullPointerException.
        if (view == null) {
            return;
        }
        // An id outside 1 to 3 matches no case and is ignored.
        switch (sourceId) {
            case 1:
                view.startGroupNewsLetter();
                break;
            case 2:
                // The two service rows call the same method and differ only in the channel id
                // string they pass.
                view.startServiceConversation("kefuchannelimid_999999");
                break;
            case 3:
                view.startServiceConversation("-1");
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupNews
        flag 1 (0x2L): viewModel.hornUnreadNum
        flag 2 (0x4L): viewModel.storeAssistantUnreadNum
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (invalidateAll)
    flag mapping end*/
}
