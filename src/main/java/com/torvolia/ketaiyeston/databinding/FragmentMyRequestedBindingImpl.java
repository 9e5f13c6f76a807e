/*
 * Drives visibility in the my-requested layout from the text of two TextViews rather than from
 * bound variables. On a full refresh, executeBindings installs text watchers on tvActivityTitle
 * and tvError. Each text change sets one dirty bit and requests a rebind, and the next pass reads
 * the current text back from the view. An empty error text shows the banners and hides the error
 * view, and a non-empty one does the reverse. A non-empty title shows the Group held in slot 2.
 */
package com.torvolia.ketaiyeston.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allure.lbanners.LMBanners;
import com.torvolia.ketaiyeston.R;

public class FragmentMyRequestedBindingImpl extends FragmentMyRequestedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the id-only views to slots 4 to 8. Slots 0 to 3 (root, banners, Group, tvError) are
        // the views with expressions.
        sViewsWithIds.put(R.id.srf, 4);
        sViewsWithIds.put(R.id.tv_activity_title, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.v_split, 7);
        sViewsWithIds.put(R.id.rv_state, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Group mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvActivityTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // title text changed: rebind the title group visibility
            synchronized(FragmentMyRequestedBindingImpl.this) {
                // Bit 0x1 falls only in the 0x5 mask, so the error-driven views are left alone.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    /**
     * Bit 0x2 falls only in the 0x6 mask, so the title Group keeps its current visibility.
     */
    private InverseBindingListener tvErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // error text changed: rebind banner and error visibility
            synchronized(FragmentMyRequestedBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    // general purpose members
    private long mDirtyFlags = -1L;

    /**
     * No local fields are reserved because rebinds come from text watchers, not from observables.
     */
    private FragmentMyRequestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LMBanners) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.banners.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentMyRequestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root, the three expression views and the five id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh. It is in both 0x5 and 0x6 and is the only bit that
                // installs the watchers.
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
        
            // There are no variables here, so the passed value is not stored anywhere.
            return true;
    }

    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a text change arriving during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvErrorTextIsEmpty = false;
        boolean tvActivityTitleTextIsNotEmpty = false;
        boolean tvErrorTextIsNotEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // The text is read from the view at bind time, so the result reflects whatever text
            // was last set on it.
            tvActivityTitleTextIsNotEmpty = !TextUtils.isEmpty(this.tvActivityTitle.getText());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setting tvError to non-empty text sets 0x2. The pass then computes isEmpty
            // false, which hides the banners and shows tvError, while 0x2 & 0x5 is 0, so the title
            // Group is skipped.
            tvErrorTextIsEmpty = TextUtils.isEmpty(this.tvError.getText());
            tvErrorTextIsNotEmpty = !tvErrorTextIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            AppBindingAdapter.setVisible(this.banners, tvErrorTextIsEmpty);
            AppBindingAdapter.setVisible(this.tvError, tvErrorTextIsNotEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AppBindingAdapter.setVisible(this.mboundView2, tvActivityTitleTextIsNotEmpty);
        }
        // Watchers are attached only on a full refresh; later text changes set only 0x1 or 0x2, so
        // this branch does not run again for them.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvActivityTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvActivityTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvError, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvErrorandroidTextAttrChanged);
        }
    }
}
