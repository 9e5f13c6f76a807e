/*
 * Connects the display-standard screen to its DisplayStandardActivity and
 * DisplayStandardViewModel. It maps eight binding slots, includes the common title binding, and
 * observes the view model's retailInfo and data LiveData. Setters and LiveData callbacks only
 * raise bits in mDirtyFlags and request a rebind. executeBindings then copies the bits and
 * refreshes only the affected views: the store-type text from retailInfo, the recycler view from
 * data plus the activity's itemBinding, and the title once. The included consTitle binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.standard.DisplayStandardViewModel;

public class ActivityDisplayStandardBindingImpl extends ActivityDisplayStandardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The eight slots are: 0 the root, 1 the inner layout holding the include, 2 the store-type
    // text, 3 the recycler view, 4 the included title, and 5 to 7 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The title layout is included inside the view at slot 1, and its binding lands at slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {R.layout.common_left_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cons_header, 5);
    sViewsWithIds.put(R.id.tv_store_name, 6);
    sViewsWithIds.put(R.id.tv_cgt_num, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityDisplayStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDisplayStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three local fields: index 0 is retailInfo, 1 is consTitle and 2 is data, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.tvStoreType.setTag(null);
    setRootTag(root);
    // Leaves 0x20 set so the first pass fills every view and sets the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 passes every mask that executeBindings tests (0x3d, 0x3c, 0x31 and 0x20), so a full
        // invalidation refreshes everything.
        mDirtyFlags = 0x20L;
    }
    // Without this call, the included title would keep its old bindings after a full invalidation.
    consTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title binding also counts, because executeBindings is what runs it.
    if (consTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((DisplayStandardActivity) variable);
    }

    else if (BR.viewModel == variableId) {
      setViewModel((DisplayStandardViewModel) variable);
    }

    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable DisplayStandardActivity View) {
    this.mView = View;
    synchronized(this) {
        // 0x8 falls only in mask 0x3c, so a new activity rebinds the recycler view with its
        // itemBinding and leaves the store-type text alone.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable DisplayStandardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 falls in both 0x3c and 0x31, so a new view model re-reads retailInfo and data and
        // re-registers both LiveData sources.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included binding observe its LiveData on the same lifecycle.
    consTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRetailInfo((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
      case 2 :
        return onChangeViewModelData((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRetailInfo(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.String> ViewModelRetailInfo, int fieldId) {
    // Only BR._all counts as a change; any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 falls only in mask 0x31, so a new retailInfo value refreshes the text alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo>> ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x4 falls only in mask 0x3c, so a new list value refreshes the recycler view and also
        // re-reads view.itemBinding.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRetailInfoGetValueStringLiveData = null;
    DisplayStandardActivity view = mView;
    com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo>> viewModelData = null;
    java.lang.String stringBuilderViewModelRetailInfoValueJavaLangString = null;
    com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding<com.torvolia.ketaiyeston.databinding.ItemDisplayStandardBinding, com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo> viewItemBinding = null;
    java.util.List<com.torvolia.ketaiyeston.model.bean.DisplayStandardInfo> viewModelDataGetValueListDisplayStandardInfo = null;
    com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.String> viewModelRetailInfo = null;
    DisplayStandardViewModel viewModel = mViewModel;

    // 0x3d covers every bit except 0x2, the title binding's own change, which needs no value reads
    // here.
    if ((dirtyFlags & 0x3dL) != 0) {



        if ((dirtyFlags & 0x3cL) != 0) {

                // With no activity set, itemBinding stays null and is still passed to the adapter.
                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retailInfo
                    viewModelRetailInfo = viewModel.getRetailInfo();
                }
                // Points slot 0 at the current LiveData and replaces any earlier observation;
                // passing null drops it, as after setViewModel(null).
                updateLiveDataRegistration(0, viewModelRetailInfo);


                // When retailInfo or its value is null, the concatenation below still runs, and
                // Java renders the missing value as the text null after the label.
                if (viewModelRetailInfo != null) {
                    // read viewModel.retailInfo.getValue()
                    viewModelRetailInfoGetValueStringLiveData = viewModelRetailInfo.getValue();
                }


                // read ("经营业态：") + (viewModel.retailInfo.getValue())
                stringBuilderViewModelRetailInfoValueJavaLangString = ("经营业态：") + (viewModelRetailInfoGetValueStringLiveData);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Slot 2 tracks the data LiveData the same way, so a later value change raises 0x4
                // through onChangeViewModelData.
                updateLiveDataRegistration(2, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValueListDisplayStandardInfo = viewModelData.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // This runs only on a full invalidation, so the fixed title is set once and not on every
        // data change.
        this.consTitle.setTitle("陈列标准");
    }
    if ((dirtyFlags & 0x3cL) != 0) {

        // Receives the item layout, the activity's itemBinding and the current list; the last two
        // may be null.
        AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_display_standard, viewItemBinding, viewModelDataGetValueListDisplayStandardInfo);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreType, stringBuilderViewModelRetailInfoValueJavaLangString);
    }
    // Runs after the title is set, so the included binding applies it in this same pass.
    executeBindingsOn(consTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.retailInfo
      flag 1 (0x2L): consTitle
      flag 2 (0x4L): viewModel.data
      flag 3 (0x8L): view
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
