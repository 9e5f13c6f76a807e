/*
 * Gives typed access to the item_group_news layout: an image view and a text view, plus two
 * bindable variables, a news item and a consumer that receives a GroupNews. The setters are
 * abstract so the concrete subclass can mark dirty state and schedule a rebind; the getters only
 * return the protected fields. The inflate and bind overloads route through DataBindingUtil with
 * the layout id and fill in the default component when none is given.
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
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.GroupNews;

public abstract class ItemGroupNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView93;

  /**
   * Read by the concrete class both when binding the title and image and when a click arrives, so
   * a later setNews also changes what the consumer receives.
   */
  @Bindable
  protected GroupNews mNews;

  /**
   * Never copied into a view; the concrete class reads it only at click time, so a null value
   * makes clicks do nothing.
   */
  @Bindable
  protected Consumer<GroupNews> mOnClick;

  protected ItemGroupNewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView13, TextView textView93) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView93 = textView93;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next pass rather than at once.
   */
  public abstract void setNews(@Nullable GroupNews news);

  @Nullable
  public GroupNews getNews() {
    return mNews;
  }

  public abstract void setOnClick(@Nullable Consumer<GroupNews> onClick);

  @Nullable
  public Consumer<GroupNews> getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, attachToRoot has no effect and the row gets no parent layout parameters.
    return (ItemGroupNewsBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the result has no parent.
    return (ItemGroupNewsBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_news, null, false, component);
  }

  public static ItemGroupNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_group_news layout.
    return (ItemGroupNewsBinding)bind(component, view, R.layout.item_group_news);
  }
}
