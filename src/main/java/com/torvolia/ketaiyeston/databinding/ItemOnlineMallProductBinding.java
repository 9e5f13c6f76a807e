/*
 * Declares the typed view fields and the three bindable variables (product data, screen activity,
 * view model) for the online-mall product row layout. It also provides static factories that
 * either inflate that layout or wrap an already inflated view. Each factory resolves to
 * DataBindingUtil with the layout id, which constructs the concrete subclass. That subclass
 * implements the abstract setters and writes into the protected fields, and the getters read those
 * fields back. The view references are assigned once in the constructor and never reassigned.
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
import com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity;
import com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallViewModel;
import com.torvolia.ketaiyeston.widget.SpannableTextView;
import com.greendao.dblib.bean.ProductInfo;

/**
 * One public final field per view that the subclass locates; the field names follow the layout's
 * view ids as they stand.
 */
public abstract class ItemOnlineMallProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  /**
   * Declared as SpannableTextView, so the matching view in the layout must be of that type or the
   * subclass's cast fails with ClassCastException.
   */
  @NonNull
  public final SpannableTextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  /**
   * Protected so that the subclass setter can assign it; getData returns whatever was last set,
   * which is null until then.
   */
  @Bindable
  protected ProductInfo mData;

  @Bindable
  protected ProductOnlineMallActivity mView;

  @Bindable
  protected ProductOnlineMallViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order, so reordering parameters here
   * without changing that call would silently swap the fields.
   */
  protected ItemOnlineMallProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView23, TextView textView114, TextView textView115, TextView textView116,
      SpannableTextView textView117, TextView textView118, TextView textView119,
      TextView textView120, TextView textView121, TextView textView122, TextView textView123,
      TextView textView124) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
  }

  /**
   * Abstract so that the concrete binding can also mark itself dirty and request a rebind whenever
   * the value changes.
   */
  public abstract void setData(@Nullable ProductInfo data);

  @Nullable
  public ProductInfo getData() {
    return mData;
  }

  public abstract void setView(@Nullable ProductOnlineMallActivity view);

  @Nullable
  public ProductOnlineMallActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProductOnlineMallViewModel viewModel);

  @Nullable
  public ProductOnlineMallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent; use the root/attachToRoot overload inside lists.
    return DataBindingUtil.<ItemOnlineMallProductBinding>inflate(inflater, R.layout.item_online_mall_product, null, false, component);
  }

  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root as well as
    // being returned in the binding.
    return DataBindingUtil.<ItemOnlineMallProductBinding>inflate(inflater, R.layout.item_online_mall_product, root, attachToRoot, component);
  }

  public static ItemOnlineMallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOnlineMallProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates the binding over an existing view tree by layout id instead of inflating a new one.
    return (ItemOnlineMallProductBinding)bind(component, view, R.layout.item_online_mall_product);
  }
}
