/*
 * Concrete binding for the image-record screen that fills the header texts, the title and the
 * image list from three variables. Each setter sets its own bit in mDirtyFlags (view 0x4, info
 * 0x8, view model 0x10); observed changes set 0x1 for the title include or 0x2 for the view
 * model's image list, and 0x20 means a full bind. executeBindings takes and clears the flags,
 * recomputes only the groups whose masks intersect them, pushes the results to the views and then
 * binds the nested title. The list LiveData is re-registered on each relevant pass, so a replaced
 * LiveData is followed.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.ImageRecordActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel;
import com.torvolia.ketaiyeston.model.bean.ImagePicInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivityImageRecordBindingImpl extends ActivityImageRecordBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Five slots: 0 root ConstraintLayout, 1 tvTotalNum, 2 tvTime, 3 recyclerView, 4 the title
		// include placed inside slot 0.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {R.layout.common_left_title});
        // No view here is located by id alone; all are found through tags or the include table.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityImageRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is consTitle and 1 is the view model's image-list LiveData.
        super(bindingComponent, root, 2
            , (CommonLeftTitleBinding) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotalNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-bind bit 0x20, which falls inside every
                // mask that executeBindings tests.
                mDirtyFlags = 0x20L;
        }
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
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted and anything else returns false; an object of the wrong type
        // throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((ImageRecordActivity) variable);
        }
        else if (BR.info == variableId) {
            setInfo((TerminalImageInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TerminalImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable ImageRecordActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 lies in mask 0x36, so a new activity rebinds the list with that activity's item
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable TerminalImageInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x8 lies in mask 0x28, so new info recomputes both header texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TerminalImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in mask 0x36, so a new view model re-reads the image list and moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title include (bit 0x1) and 1 is the image-list LiveData (bit 0x2);
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((CommonLeftTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImagePicList((DMutableLiveData<List<ImagePicInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(CommonLeftTitleBinding ConsTitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the observed LiveData emits; bit 0x2 lies in mask 0x36, so the list is rebound
     * with the new value.
     */
    private boolean onChangeViewModelImagePicList(DMutableLiveData<List<ImagePicInfo>> ViewModelImagePicList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock keeps a flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DMutableLiveData<List<ImagePicInfo>> viewModelImagePicList = null;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        List<ImagePicInfo> viewModelImagePicListGetValue = null;
        String infoUpdateDate = null;
        String tvTotalNumAndInfoImageNumTvTotalNumAndInfoImageNum = null;
        ImageRecordActivity View = mView;
        String tvTimeAndInfoUpdateDateTvTimeAndInfoUpdateDate = null;
        String infoImageNum = null;
        TerminalImageInfo Info = mInfo;
        TerminalImageViewModel ViewModel = mViewModel;

        // 0x36 is 0x2, 0x4, 0x10 and 0x20 combined: list emission, new activity, new view model or
        // full bind. For example, only setInfo gives 0x8 & 0x36 = 0, so the list is left alone.
        if ((dirtyFlags & 0x36L) != 0) {

                if (View != null) {
                    // read View.itemBinding
                    viewItemBinding = View.itemBinding;
                }
                if (ViewModel != null) {
                    // read ViewModel.imagePicList
                    viewModelImagePicList = ViewModel.getImagePicList();
                }
                // Registers slot 1 on the current LiveData, or drops it when the view model is
                // null; this runs before getValue so later emissions reach
                // onChangeViewModelImagePicList.
                updateLiveDataRegistration(1, viewModelImagePicList);

                if (viewModelImagePicList != null) {
                    // read ViewModel.imagePicList.getValue()
                    viewModelImagePicListGetValue = viewModelImagePicList.getValue();
                }
        }
        // 0x28 is 0x8 and 0x20 combined: new info or full bind.
        if ((dirtyFlags & 0x28L) != 0) {

                if (Info != null) {
                    // read Info.updateDate
                    infoUpdateDate = Info.getUpdateDate();
                    // read Info.imageNum
                    infoImageNum = Info.getImageNum();
                }

                // read ("更新时间：") + (Info.updateDate)
                tvTimeAndInfoUpdateDateTvTimeAndInfoUpdateDate = ("更新时间：") + (infoUpdateDate);
                // read ("形象照片：") + (Info.imageNum)
                tvTotalNumAndInfoImageNumTvTotalNumAndInfoImageNum = ("形象照片：") + (infoImageNum);
                // read (("形象照片：") + (Info.imageNum)) + ("张")
                tvTotalNumAndInfoImageNumTvTotalNumAndInfoImageNum = (tvTotalNumAndInfoImageNumTvTotalNumAndInfoImageNum) + ("张");
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title is fixed text, so it is set only on a full bind.
            this.consTitle.setTitle("形象查看");
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Either the item binding or the list may be null here when the activity or the view
            // model has not been set yet.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_my_image_type, viewItemBinding, viewModelImagePicListGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tvTimeAndInfoUpdateDateTvTimeAndInfoUpdateDate);
            TextViewBindingAdapter.setText(this.tvTotalNum, tvTotalNumAndInfoImageNumTvTotalNumAndInfoImageNum);
        }
        // The nested title binding runs last, after its title has been set in this pass.
        executeBindingsOn(consTitle);
    }
}
