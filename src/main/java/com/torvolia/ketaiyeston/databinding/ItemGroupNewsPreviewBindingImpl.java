/*
 * Binds one news item and one click consumer to the preview row. Each setter stores its value, ORs
 * a bit into mDirtyFlags and requests a rebind: 0x1 for news, 0x2 for onClick, and 0x4 for a full
 * refresh. executeBindings takes and clears those bits under the lock, then pushes the image,
 * title, reading count and formatted time into the views. The root layout carries one click
 * listener that forwards to _internalCallbackOnClick, which reads mOnClick and mNews at click
 * time.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.data.GroupNews;

public class ItemGroupNewsPreviewBindingImpl extends ItemGroupNewsPreviewBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no included layouts exist and mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback30;

    public ItemGroupNewsPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views in tag order: index 0 is the root layout, index 1 the
        // image and indexes 2 to 4 the title, count and time texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGroupNewsPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that located these views are cleared once the references are held.
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView93.setTag(null);
        this.textView94.setTag(null);
        this.textView95.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // The first rebind then fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone satisfies both the 0x5 content mask and
            // the 0x4 listener mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids name the layout variables; an id matching neither variable makes this return
        // false and changes nothing.
        if (BR.news == variableId) {
            setNews((GroupNews) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((com.annimon.stream.function.Consumer<GroupNews>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable GroupNews News) {
        // Only the flag update is synchronized; the field is written before the lock is taken.
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable com.annimon.stream.function.Consumer<GroupNews> OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // The 0x2 bit falls outside both masks in executeBindings, so a new consumer updates
            // no view and is simply read on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since localFieldCount is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass and none are lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.data.GroupNews news = mNews;
        java.lang.String newsReadingNum = null;
        java.lang.String newsImageUrl = null;
        java.lang.String newsCreateTimeToCommonTimeNewsReadingNum = null;
        com.annimon.stream.function.Consumer<GroupNews> onClick = mOnClick;
        org.joda.time.LocalDateTime newsCreateTime = null;
        int newsReadingNum2 = 0;
        java.lang.String newsTitle = null;

        // 0x5 combines the news bit 0x1 with the full-refresh bit 0x4. For example, after only
        // setNews the flags are 0x1, so the content updates but the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {


            // With null news, the title and image URL stay null, the count text becomes "0 阅读",
            // and toCommonTime still receives null.
            if (news != null) {
                // read news.createTime
                newsCreateTime = news.getCreateTime();
                // read news.title
                newsTitle = news.getTitle();
                // read news.readingNum
                newsReadingNum2 = news.getReadingNum();
                // read news.imageUrl
                newsImageUrl = news.getImageUrl();
            }


            // read MessageConverter.toCommonTime(news.createTime)
            newsCreateTimeToCommonTimeNewsReadingNum = com.torvolia.ketaiyeston.ui.message.MessageConverter.toCommonTime(newsCreateTime);
            // read (news.readingNum) + (" 阅读")
            newsReadingNum = (newsReadingNum2) + (" 阅读");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the image URL into imageView13, passing the placeholder drawable; the last
            // argument is always null here.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setImageUrl(this.imageView13, newsImageUrl, getDrawableFromResource(imageView13, R.drawable.ic_work_group_placeholder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView93, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView94, newsReadingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, newsCreateTimeToCommonTimeNewsReadingNum);
        }
        // The listener is attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both values are read at click time, so the latest setNews and setOnClick apply without
        // any rebind.
        com.torvolia.ketaiyeston.model.data.GroupNews news = mNews;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        com.annimon.stream.function.Consumer<GroupNews> onClick = mOnClick;


        // A null consumer makes the click do nothing, while a null news item is still passed to a
        // non-null consumer.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.accept(news);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
