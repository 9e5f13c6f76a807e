/*
 * Binds the views of BindBankCardActivity to its fields and clears them again. ButterKnife calls
 * bind when the activity binds, and unbind when it unbinds. The field names and layout ids do not
 * always match: verify_ed is bound to bindbankcard_verifynum_ed, and checknum_ed to
 * bindbankcard_checkynum_ed. When you rename a field or an id, both methods and the activity's
 * @Bind annotations must change together.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;

/**
 * T is bounded by BindBankCardActivity, so this binder can set the activity's package-private view
 * fields directly.
 */
public class BindBankCardActivity$$ViewBinder<T extends BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, which fails with a message quoting the given
    // "field '…'" text if the layout lacks that id. castView then converts the view to the field's
    // declared type, such as EditText, TextView or Button.
    View view;
    view = finder.findRequiredView(source, R.id.bindbankcard_user_ed, "field 'user_ed'");
    target.user_ed = finder.castView(view, R.id.bindbankcard_user_ed, "field 'user_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_idnum_ed, "field 'idnum_ed'");
    target.idnum_ed = finder.castView(view, R.id.bindbankcard_idnum_ed, "field 'idnum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardnum_ed, "field 'cardnum_ed'");
    target.cardnum_ed = finder.castView(view, R.id.bindbankcard_cardnum_ed, "field 'cardnum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardname_ed, "field 'cardname_ed'");
    target.cardname_ed = finder.castView(view, R.id.bindbankcard_cardname_ed, "field 'cardname_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_phonenum_ed, "field 'phonenum_ed'");
    target.phonenum_ed = finder.castView(view, R.id.bindbankcard_phonenum_ed, "field 'phonenum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_verifynum_ed, "field 'verify_ed'");
    target.verify_ed = finder.castView(view, R.id.bindbankcard_verifynum_ed, "field 'verify_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_checkynum_ed, "field 'checknum_ed'");
    target.checknum_ed = finder.castView(view, R.id.bindbankcard_checkynum_ed, "field 'checknum_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_phonenum_getverifycode_tv, "field 'getverifycode_tv'");
    target.getverifycode_tv = finder.castView(view, R.id.bindbankcard_phonenum_getverifycode_tv, "field 'getverifycode_tv'");
    view = finder.findRequiredView(source, R.id.bindbankcard_bind_btn, "field 'bind'");
    target.bind = finder.castView(view, R.id.bindbankcard_bind_btn, "field 'bind'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardnum_img, "field 'cardnum_img'");
    target.cardnum_img = finder.castView(view, R.id.bindbankcard_cardnum_img, "field 'cardnum_img'");
    view = finder.findRequiredView(source, R.id.bindbankcard_carddate_rl, "field 'carddate_rl'");
    target.carddate_rl = finder.castView(view, R.id.bindbankcard_carddate_rl, "field 'carddate_rl'");
    view = finder.findRequiredView(source, R.id.bindbankcard_cardname_rl, "field 'cardname_rl'");
    target.cardname_rl = finder.castView(view, R.id.bindbankcard_cardname_rl, "field 'cardname_rl'");
    view = finder.findRequiredView(source, R.id.bindbankcard_carddate_ed, "field 'carddate_ed'");
    target.carddate_ed = finder.castView(view, R.id.bindbankcard_carddate_ed, "field 'carddate_ed'");
    view = finder.findRequiredView(source, R.id.bindbankcard_checknum_rl, "field 'checknum_rl'");
    target.checknum_rl = finder.castView(view, R.id.bindbankcard_checknum_rl, "field 'checknum_rl'");
    view = finder.findRequiredView(source, R.id.bindbankcard_verifynum_rl, "field 'verifynum_rl'");
    target.verifynum_rl = finder.castView(view, R.id.bindbankcard_verifynum_rl, "field 'verifynum_rl'");
  }

  /**
   * Clears the same fifteen fields that bind sets. Any code that runs after unbind and touches one
   * of these views will see null.
   */
  @Override
  public void unbind(T target) {
    target.user_ed = null;
    target.idnum_ed = null;
    target.cardnum_ed = null;
    target.cardname_ed = null;
    target.phonenum_ed = null;
    target.verify_ed = null;
    target.checknum_ed = null;
    target.getverifycode_tv = null;
    target.bind = null;
    target.cardnum_img = null;
    target.carddate_rl = null;
    target.cardname_rl = null;
    target.carddate_ed = null;
    target.checknum_rl = null;
    target.verifynum_rl = null;
  }
}
