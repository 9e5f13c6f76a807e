/*
 * Gives typed access to the views of the fragment_mypage layout and to two bindable variables, a
 * MyPageViewModel and the MyPageFragment that hosts it. A subclass must supply setViewModel and
 * setView, while the getters read the protected fields those setters are meant to fill. The static
 * inflate overloads build the layout through DataBindingUtil, either under an optional parent or
 * detached. The bind overloads wrap a view that has already been inflated. Each overload without a
 * DataBindingComponent argument uses DataBindingUtil.getDefaultComponent().
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.mypage.MyPageFragment;
import com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel;
import com.torvolia.ketaiyeston.ui.mypage.StarLevelView;
import com.torvolia.ketaiyeston.widget.ImageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declared abstract because the two variable setters have no body here, so an instance is only
 * ever obtained through inflate or bind.
 */
public abstract class FragmentMypageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final StarLevelView starLevelView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageTextView textView15;

  @NonNull
  public final ImageTextView textView16;

  @NonNull
  public final ImageTextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageTextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageTextView textView23;

  @NonNull
  public final ImageTextView textView24;

  @NonNull
  public final ImageTextView textView25;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FrameLayout view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout view4;

  @NonNull
  public final FrameLayout view5;

  @NonNull
  public final FrameLayout view6;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Holds the hosting fragment and is read by getView. It has no link to the root View passed to
   * the constructor.
   */
  @Bindable
  protected MyPageFragment mView;

  protected FragmentMypageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageView2, ImageView imageView3, ImageView imageView5,
      StarLevelView starLevelView, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, ImageTextView textView15, ImageTextView textView16,
      ImageTextView textView17, TextView textView18, ImageTextView textView19, TextView textView20,
      TextView textView21, ImageTextView textView23, ImageTextView textView24,
      ImageTextView textView25, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, FrameLayout view, View view1, View view2,
      FrameLayout view4, FrameLayout view5, FrameLayout view6) {
    // The superclass receives the component, the root and the local field count before any view
    // reference is stored. Each reference is then kept exactly as passed, with no null check
    // despite the @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.starLevelView = starLevelView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * The body lives in a subclass, so getViewModel returns null until this is called.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable MyPageFragment view);

  /**
   * This returns the bound MyPageFragment, not the layout's root view, and is null until setView
   * has run.
   */
  @Nullable
  public MyPageFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated layout is also added to root. The
    // explicit type argument lets the generic result come back as this class.
    return DataBindingUtil.<FragmentMypageBinding>inflate(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
    // Keeps the same detached behaviour as the two-argument overload while using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout is created detached, and
    // LayoutInflater applies no parent layout params to its root.
    return DataBindingUtil.<FragmentMypageBinding>inflate(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static FragmentMypageBinding bind(@NonNull View view) {
    // Uses the default component, so this behaves like bind(view, null) only when no default
    // component has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMypageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing R.layout.fragment_mypage tells ViewDataBinding which layout the view must come from.
    // The cast relies on that layout producing this binding type.
    return (FragmentMypageBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
