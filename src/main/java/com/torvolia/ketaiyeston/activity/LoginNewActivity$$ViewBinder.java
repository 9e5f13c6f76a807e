/*
 * Fills the annotated view fields of a LoginNewActivity from its layout and clears them again.
 * bind looks up each id in source through the finder, casts the view to the field's declared type
 * and assigns it. unbind sets the same nineteen fields back to null, so the activity no longer
 * holds the views.
 */
package com.torvolia.ketaiyeston.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * The type parameter lets the same binder fill a LoginNewActivity or any subclass of it. The
 * fields it writes must not be private, because they are assigned directly.
 */
public class LoginNewActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity.LoginNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is followed at once by its cast, so every
    // assignment uses the view that was just found.
    View view;
    // findRequiredView fails, instead of returning null, when the id is absent. The layout set
    // before binding must therefore contain every one of these ids. The quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    // castView converts the view to the field's declared type, here ImageView. A view of another
    // type under this id makes binding fail at this step rather than at a later use.
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'");
    target.logoIv = finder.castView(view, R.id.logo_iv, "field 'logoIv'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.user_name_ll, "field 'userNameLl'");
    target.userNameLl = finder.castView(view, R.id.user_name_ll, "field 'userNameLl'");
    view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
    target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
    view = finder.findRequiredView(source, R.id.tv_get_yzm, "field 'tvGetYzm'");
    target.tvGetYzm = finder.castView(view, R.id.tv_get_yzm, "field 'tvGetYzm'");
    view = finder.findRequiredView(source, R.id.verify_code_rl, "field 'verifyCodeRl'");
    target.verifyCodeRl = finder.castView(view, R.id.verify_code_rl, "field 'verifyCodeRl'");
    view = finder.findRequiredView(source, R.id.tv_login_reg, "field 'tvLoginReg'");
    target.tvLoginReg = finder.castView(view, R.id.tv_login_reg, "field 'tvLoginReg'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.login_rule_rl, "field 'loginRuleRl'");
    target.loginRuleRl = finder.castView(view, R.id.login_rule_rl, "field 'loginRuleRl'");
    // wave is cast to DynamicWaveLog, so the layout element with this id must be that class or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.wave, "field 'wave'");
    target.wave = finder.castView(view, R.id.wave, "field 'wave'");
    view = finder.findRequiredView(source, R.id.ll_main_content, "field 'llMainContent'");
    target.llMainContent = finder.castView(view, R.id.ll_main_content, "field 'llMainContent'");
    view = finder.findRequiredView(source, R.id.ll_pwd_login, "field 'llPwdLogin'");
    target.llPwdLogin = finder.castView(view, R.id.ll_pwd_login, "field 'llPwdLogin'");
    view = finder.findRequiredView(source, R.id.ll_yzm_login, "field 'llYzmLogin'");
    target.llYzmLogin = finder.castView(view, R.id.ll_yzm_login, "field 'llYzmLogin'");
    view = finder.findRequiredView(source, R.id.iv_pwd_cansee, "field 'ivPwdCansee'");
    target.ivPwdCansee = finder.castView(view, R.id.iv_pwd_cansee, "field 'ivPwdCansee'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
  }

  /**
   * Reached when the activity unbinds in onDestroy. After this, every bound field is null, so any
   * code that touches one of them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.ivLogo = null;
    target.logoIv = null;
    target.etName = null;
    target.ivDelete = null;
    target.userNameLl = null;
    target.etYzm = null;
    target.tvGetYzm = null;
    target.verifyCodeRl = null;
    target.tvLoginReg = null;
    target.tvAgreement = null;
    target.loginRuleRl = null;
    target.wave = null;
    target.llMainContent = null;
    target.llPwdLogin = null;
    target.llYzmLogin = null;
    target.ivPwdCansee = null;
    target.etPwd = null;
    target.rlPwd = null;
    target.cbAgreement = null;
  }
}
