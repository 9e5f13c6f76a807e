/*
 * Declares the binding for the item_group_news_preview layout. It holds that layout's image view
 * and three text views, and it keeps the bound news item and click consumer in protected fields.
 * Static inflate and bind methods get the concrete binding from DataBindingUtil, and the overloads
 * without a component pass the default one. Values go in only through the abstract setNews and
 * setOnClick, so the subclass can mark its state dirty and schedule a rebind. The getters return
 * the stored fields directly.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.model.data.GroupNews;

public abstract class ItemGroupNewsPreviewBinding extends ViewDataBinding {

    /**
     * The subclass reads this consumer each time the row is clicked, so a null value turns clicks
     * into no-ops.
     */
    @Bindable
    protected Consumer<GroupNews> mOnClick;

    /**
     * The news item whose image, title, reading count and creation time fill the views on the next
     * rebind.
     */
    @Bindable
    protected GroupNews mNews;

    /**
     * Shows the news image URL, with a placeholder drawable supplied by the subclass.
     */
    @NonNull

    public final ImageView imageView13;
    @NonNull

    public final TextView textView93;
    @NonNull

    public final TextView textView94;
    @NonNull

    public final TextView textView95;

    /**
     * Returns whatever setNews stored last, or null before any call.
     */
    @Nullable
    public GroupNews getNews() {
        return mNews;
    }

    /**
     * The localFieldCount argument tells the base class how many observable fields the subclass
     * tracks; the view references are kept exactly as passed.
     */
    protected ItemGroupNewsPreviewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount

            , ImageView imageView13
            , TextView textView93
            , TextView textView94
            , TextView textView95

    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView13 = imageView13;
        this.textView93 = textView93;
        this.textView94 = textView94;
        this.textView95 = textView95;

    }

    @NonNull
    public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class mapped to this layout id, and the cast narrows
        // the result. When attachToRoot is true, the inflated root is added to the given parent.
        return (ItemGroupNewsPreviewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_group_news_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupNewsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view
        // itself.
        return (ItemGroupNewsPreviewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torvolia.ketaiyeston.R.layout.item_group_news_preview, null, false, bindingComponent);
    }

    public static ItemGroupNewsPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupNewsPreviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_group_news_preview instead of inflating a new
        // one.
        return (ItemGroupNewsPreviewBinding) bind(bindingComponent, view, com.torvolia.ketaiyeston.R.layout.item_group_news_preview);
    }

    public abstract void setNews(@Nullable GroupNews news);

    @Nullable
    public Consumer<GroupNews> getOnClick() {
        return mOnClick;
    }


    public abstract void setOnClick(@Nullable Consumer<GroupNews> onClick);

}
