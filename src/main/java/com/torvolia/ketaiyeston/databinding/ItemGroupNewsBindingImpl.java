/*
 * Binds one GroupNews to a row: its title goes to the text view, its image url goes to the image
 * view with a placeholder drawable, and a click on the root passes the current news item to the
 * onClick consumer. Three dirty bits drive executeBindings: 0x1 for news, 0x2 for onClick and 0x4
 * for a full invalidation. The text and image are rewritten when 0x1 or 0x4 is set, and the root
 * listener is attached only on 0x4. Clicks reach _internalCallbackOnClick through a listener
 * object created with source id 1.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemGroupNewsBindingImpl extends ItemGroupNewsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so views are found only through their layout tags and fill slots 0 to
        // 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView93.setTag(null);
        setRootTag(root);
        // Created once; it holds this binding and source id 1, which comes back on each click.
        mCallback82 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes executeBindings rewrite everything, including attaching the click
                // listener.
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
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so callers can tell that the
        // variable was not applied.
        if (BR.news == variableId) {
            setNews((com.torvolia.ketaiyeston.model.data.GroupNews) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupNews>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.torvolia.ketaiyeston.model.data.GroupNews News) {
        this.mNews = News;
        synchronized(this) {
            // Sets only the news bit, so the next pass rewrites the title and image but not the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupNews> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The 0x2 bit triggers no view write in executeBindings because the consumer is read
            // only on click. For example, setOnClick(c) followed by setNews(n) leaves flags 0x3,
            // and one pass rebinds the title and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.GroupNews news = mNews;
        java.lang.String newsImageUrl = null;
        java.lang.String newsTitle = null;
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupNews> onClick = mOnClick;

        // 0x5 means the news changed or a full invalidation happened; a null news leaves both
        // strings null, so the views receive a null url and null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.imageUrl
                    newsImageUrl = news.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView13, newsImageUrl, getDrawableFromResource(imageView13, R.drawable.image_placeholder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView93, newsTitle);
        }
        // Only a full invalidation attaches the listener; replacing onClick later needs no
        // reattachment because the listener reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback82);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the item passed is whatever setNews stored last, even if a rebind
        // is still pending.
        com.torvolia.ketaiyeston.model.data.GroupNews news = mNews;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.annimon.stream.function.Consumer<com.torvolia.ketaiyeston.model.data.GroupNews> onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        // With no consumer set, the click is ignored.
        if (onClickJavaLangObjectNull) {

            onClick.accept(news);
        }
    }
}
