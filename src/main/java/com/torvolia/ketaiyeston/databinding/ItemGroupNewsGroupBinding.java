/*
 * Gives typed access to item_group_news_group: an image view and a text view as public fields,
 * plus two bindable variables. One is a GroupNewsGroup. The other is the GroupNewsLetterActivity
 * that receives clicks and supplies the nested list's item binding. The setters are abstract; the
 * concrete subclass marks them dirty and schedules a rebind, while the getters return the stored
 * fields. The inflate and bind overloads route through DataBindingUtil with the layout id and use
 * the default component when none is passed.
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

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.GroupNewsGroup;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity;

public abstract class ItemGroupNewsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  /**
   * Source of the whole card: its create time, its first news item's title and image, and the
   * remaining items shown in the nested list.
   */
  @Bindable
  protected GroupNewsGroup mNewsGroup;

  /**
   * Supplies itemBinding2 for the nested list and receives startNewsDetail on a header click; when
   * null, the nested list gets no item binding and the click does nothing.
   */
  @Bindable
  protected GroupNewsLetterActivity mView;

  protected ItemGroupNewsGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
  }

  /**
   * Implementations mark the value dirty and request a rebind; the views change on the next pass.
   */
  public abstract void setNewsGroup(@Nullable GroupNewsGroup newsGroup);

  @Nullable
  public GroupNewsGroup getNewsGroup() {
    return mNewsGroup;
  }

  /**
   * Changing the activity also causes the nested list to be rebound, because the list adapter
   * depends on it.
   */
  public abstract void setView(@Nullable GroupNewsLetterActivity view);

  @Nullable
  public GroupNewsLetterActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root, attachToRoot has no effect.
    return (ItemGroupNewsGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_news_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemGroupNewsGroupBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_news_group, null, false, component);
  }

  public static ItemGroupNewsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGroupNewsGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an item_group_news_group layout.
    return (ItemGroupNewsGroupBinding)bind(component, view, R.layout.item_group_news_group);
  }
}
