/*
 * Declares the view references and score variable for the questionnaire result screen, plus the
 * static entry points that create it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and pass through to DataBindingUtil.inflate with the
 * activity_questionnaire_result layout. The bind overloads do the same for a view that already
 * exists. The constructor stores each view handed over by the concrete subclass, and setScore is
 * left abstract so the subclass can mark its dirty bits when the score changes.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

public abstract class ActivityQuestionnaireResultBinding extends ViewDataBinding {
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvQuesCallback;

  @NonNull
  public final TextView tvQuesSuggestion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShows;

  @NonNull
  public final TextView tvTerminalPage;

  @Bindable
  protected Integer mScore;

  protected ActivityQuestionnaireResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonLeftTitleBinding consTitle, TextView textView, TextView textView1,
      TextView textView2, TextView tvOperate, TextView tvQuesCallback, TextView tvQuesSuggestion,
      TextView tvScore, TextView tvShows, TextView tvTerminalPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTitle = consTitle;
    // Registers the included title binding with the base class so that it is tied to this
    // binding's rebinds.
    setContainedBinding(this.consTitle);
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvOperate = tvOperate;
    this.tvQuesCallback = tvQuesCallback;
    this.tvQuesSuggestion = tvQuesSuggestion;
    this.tvScore = tvScore;
    this.tvShows = tvShows;
    this.tvTerminalPage = tvTerminalPage;
  }

  /**
   * The concrete subclass stores the value in mScore, marks it dirty and requests a rebind; null
   * is accepted.
   */
  public abstract void setScore(@Nullable Integer score);

  @Nullable
  public Integer getScore() {
    return mScore;
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil picks the binding class from the layout id, and
    // that class must be a subtype of this one.
    return (ActivityQuestionnaireResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_questionnaire_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuestionnaireResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // itself.
    return (ActivityQuestionnaireResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_questionnaire_result, null, false, component);
  }

  public static ActivityQuestionnaireResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuestionnaireResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that is already inflated instead of creating one; the view must come from
    // the activity_questionnaire_result layout.
    return (ActivityQuestionnaireResultBinding)bind(component, view, R.layout.activity_questionnaire_result);
  }
}
