/*
 * Implements the product-manage row binding. Each of the seven setters stores its value, raises
 * one dirty bit (0x1 to 0x40) and schedules a rebind, while invalidateAll raises 0x80.
 * executeBindings takes and clears the bits, then recomputes and applies each view property only
 * when its own bit or 0x80 is set; a title change, for example, rewrites only textView111's text.
 * Clicks on the EditText and on the image both reach _internalCallbackOnClick and run the same
 * Runnable. The Boolean inputs go through safeUnbox, so null behaves like false.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolia.ketaiyeston.generated.callback.OnClickListener;

public class ItemProductManageBindingImpl extends ItemProductManageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by their binding tags; slot 4 is the
        // plain View that showUnderLine toggles.
        sViewsWithIds = null;
    }
    @NonNull
    private final View mboundView4;
    @Nullable
    private final View.OnClickListener mCallback149;
    @Nullable
    private final View.OnClickListener mCallback150;

    public ItemProductManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // consItem is slot 0, the root itself. The other views come from slots 3, 1 and 2, leaving
        // slot 4 for the View kept below.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            );
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView111.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the value-field case and the image case in
        // _internalCallbackOnClick. Both listeners are created once here.
        mCallback149 = new OnClickListener(this, 1);
        mCallback150 = new OnClickListener(this, 2);
        // Raises 0x80, so the first rebind installs both click listeners and sets every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so it forces all
                // properties to be recomputed.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Ids are compared one at a time. An unknown id returns false, and a value of the wrong
        // type for a known id fails its cast.
        if (com.torvolia.ketaiyeston.BR.hideUnderLine == variableId) {
            setHideUnderLine((Boolean) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.disableEdit == variableId) {
            setDisableEdit((Boolean) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.disabled == variableId) {
            setDisabled((Boolean) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.valueHint == variableId) {
            setValueHint((String) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.valueText == variableId) {
            setValueText((String) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.onValueTextViewClick == variableId) {
            setOnValueTextViewClick((Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideUnderLine(@Nullable Boolean HideUnderLine) {
        this.mHideUnderLine = HideUnderLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.hideUnderLine);
        super.requestRebind();
    }
    @Override
    public void setDisableEdit(@Nullable Boolean DisableEdit) {
        this.mDisableEdit = DisableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.disableEdit);
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.disabled);
        super.requestRebind();
    }
    @Override
    public void setValueHint(@Nullable String ValueHint) {
        this.mValueHint = ValueHint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.valueHint);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.title);
        super.requestRebind();
    }
    @Override
    public void setValueText(@Nullable String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.valueText);
        super.requestRebind();
    }
    @Override
    public void setOnValueTextViewClick(@Nullable Runnable OnValueTextViewClick) {
        this.mOnValueTextViewClick = OnValueTextViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onValueTextViewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every property below is computed from the same
        // snapshot.
        Boolean hideUnderLine = mHideUnderLine;
        Boolean disableEdit = mDisableEdit;
        Boolean disabled = mDisabled;
        String valueHint = mValueHint;
        String title = mTitle;
        String titleWithColon = null;
        String valueText = mValueText;
        Runnable onValueTextViewClick = mOnValueTextViewClick;
        boolean showUnderLine = false;
        boolean editable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisabled = false;
        int titleTextColor = 0;
        boolean hasOnValueTextViewClick = false;

        // Double negation through safeUnbox: a hideUnderLine of null or false gives showUnderLine
        // true, and true gives false.
        if ((dirtyFlags & 0x81L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(hideUnderLine)
                showUnderLine = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hideUnderLine)));
        }
        // A disableEdit of null or false gives editable true, so the EditText stays focusable
        // unless editing is switched off.
        if ((dirtyFlags & 0x82L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(disableEdit)
                editable = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(disableEdit)));
        }
        // A disabled of true picks -5460558 for the title, while false or null picks -16777216;
        // both are packed ARGB ints.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(disabled)
                androidxDatabindingViewDataBindingSafeUnboxDisabled = ViewDataBinding.safeUnbox(disabled);
                if((dirtyFlags & 0x84L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDisabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(disabled) ? gray : black
                titleTextColor = ((androidxDatabindingViewDataBindingSafeUnboxDisabled) ? (-5460558) : (-16777216));
        }
        // A title of "Price" becomes "Price:", and a null title becomes "null:" through string
        // concatenation.
        if ((dirtyFlags & 0x90L) != 0) {

                // read (title) + (":")
                titleWithColon = (title) + (":");
        }
        // The image is shown only when a click action is set.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read (onValueTextViewClick) != (null)
                hasOnValueTextViewClick = (onValueTextViewClick) != (null);
        }
        // The listeners are installed only on a full invalidate, and later setter calls never
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageView.setOnClickListener(mCallback150);
            this.valueText.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            AppBindingAdapter.setVisible(this.imageView, hasOnValueTextViewClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // mboundView4 is the view toggled by hideUnderLine.
            AppBindingAdapter.setVisible(this.mboundView4, showUnderLine);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.textView111, titleWithColon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.textView111.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // setFocusable(false) stops the field from taking focus for typing, but its click
            // listener stays active, so taps still run the action.
            this.valueText.setFocusable(editable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.valueText.setHint(valueHint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Goes through TextViewBindingAdapter, which leaves the field alone when the new text
            // equals the current one.
            TextViewBindingAdapter.setText(this.valueText, valueText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case rereads mOnValueTextViewClick at click time, so the latest Runnable runs even
        // if no rebind has happened since it was set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onValueTextViewClick
                Runnable onValueTextViewClick = mOnValueTextViewClick;
                // onValueTextViewClick != null
                boolean onValueTextViewClickJavaLangObjectNull = false;
                // onValueTextViewClick != null
                onValueTextViewClickJavaLangObjectNull = (onValueTextViewClick) != (null);
                // When no Runnable is set, the click is ignored.
                if (onValueTextViewClickJavaLangObjectNull) {
                    // callback
                    onValueTextViewClick.run();
                }
                break;
            }
            // Runs the same action as case 1; only the source view, the image, is different.
            case 2: {
                // localize variables for thread safety
                // onValueTextViewClick
                Runnable onValueTextViewClick = mOnValueTextViewClick;
                // onValueTextViewClick != null
                boolean onValueTextViewClickJavaLangObjectNull = false;
                // onValueTextViewClick != null
                onValueTextViewClickJavaLangObjectNull = (onValueTextViewClick) != (null);
                if (onValueTextViewClickJavaLangObjectNull) {
                    // callback
                    onValueTextViewClick.run();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideUnderLine
        flag 1 (0x2L): disableEdit
        flag 2 (0x4L): disabled
        flag 3 (0x8L): valueHint
        flag 4 (0x10L): title
        flag 5 (0x20L): valueText
        flag 6 (0x40L): onValueTextViewClick
        flag 7 (0x80L): null
        flag 8 (0x100L): !disabled
        flag 9 (0x200L): disabled
    flag mapping end*/
}
