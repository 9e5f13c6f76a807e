/*
 * Builds and shows the app's modal dialogs and popups. Nearly every show method inflates a layout
 * or binds a generated binding class, fills it from its arguments, wires each button to dismiss
 * the dialog, call the caller's callback, or both, and then centres and shows the window. Most
 * return the Dialog so the caller can close it later, and a few return nothing or a PopupWindow.
 * The instance from getInstance is shared, and its fields link a show call to later callbacks:
 * txtTime joins the phone-verify dialogs to their confirm check, and mContext, upgradeDialog,
 * upgradeBinding and isClick join showUpgradeDialog to downloadApk's progress updates. Nested
 * types adapt callback interfaces, assemble a notice dialog from optional button pairs, and carry
 * input settings for the number-input dialog.
 */
package com.torvolia.ketaiyeston.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.allure.lbanners.LMBanners;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.BankYQZLEntity;
import com.torvolia.ketaiyeston.adapter.CgtFailListAdapter;
import com.torvolia.ketaiyeston.adapter.ProductListAdapter;
import com.torvolia.ketaiyeston.adapter.StringCheckAdapter;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaiyeston.coremodel.util.SystemUIUtils;
import com.torvolia.ketaiyeston.databinding.DialogBottleRecyclelingConfirmBinding;
import com.torvolia.ketaiyeston.databinding.DialogCgtMainBannerBinding;
import com.torvolia.ketaiyeston.databinding.DialogFingerNoticeBinding;
import com.torvolia.ketaiyeston.databinding.DialogPhoneVerifyBinding;
import com.torvolia.ketaiyeston.databinding.DialogPlayerPrizeBinding;
import com.torvolia.ketaiyeston.databinding.DialogPreTaxBinding;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerBinding;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerChooseBinding;
import com.torvolia.ketaiyeston.databinding.DialogQnPlayerStreamBinding;
import com.torvolia.ketaiyeston.databinding.DialogQnStreamBinding;
import com.torvolia.ketaiyeston.databinding.DialogTerminalRegisterSuccessBinding;
import com.torvolia.ketaiyeston.databinding.DialogTerminalTypeTipsBinding;
import com.torvolia.ketaiyeston.databinding.DialogUpdatePackageInfoBinding;
import com.torvolia.ketaiyeston.databinding.LayoutUpgradeDialogBinding;
import com.torvolia.ketaiyeston.databinding.PopRemindBinding;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.BindCardInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.bean.UpgradeInfo;
import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.goodsorder.RemindAdapter;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionBuilder;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogCallback;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.img.CornerTransform;
import com.torvolia.ketaiyeston.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaiyeston.util.listener.OnConfirmDialogClickListener;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.listener.OnPackageDialogClick;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;
import com.torvolia.ketaiyeston.util.listener.OnStringDialogClick;
import com.torvolia.ketaiyeston.util.listener.PerfectRecoveryCallBack;
import com.torvolia.ketaiyeston.util.network.DownloadManager;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.dblib.bean.LabelInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.hdl.calendardialog.CalendarView;
import com.hdl.calendardialog.CalendarViewDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DialogUtil {

    /**
     * Set only by showUpgradeDialog. downloadApk's callbacks cast it to Activity to reach the UI
     * thread, so it must be an Activity whenever a download is started.
     */
    Context mContext;
    /**
     * Created on the first getInstance call and kept afterwards, so every caller shares the fields
     * of this one object.
     */
    private static DialogUtil dialogUtil;
    PermissionDialogState permissionDialogState;
    /**
     * Shared by both showPhoneVerifyDialog overloads. Each show call resets it to empty, and their
     * confirm buttons refuse to go on until it holds a value again. It becomes the first element
     * of the pair passed to the consumer.
     */
    String txtTime;

    /**
     * Replaces any earlier callback with the given one. A later call overwrites it rather than
     * adding a second listener.
     */
    public void setOnPosiBtnOnclick(OnPosiBtnOnclick onPosiBtnOnclick) {
        this.onPosiBtnOnclick = onPosiBtnOnclick;
    }
    private OnPosiBtnOnclick onPosiBtnOnclick;

    /**
     * Lazy creation: the first call builds the instance and later calls return the same one, so
     * the state kept in its fields outlives any single dialog.
     */
    public static DialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    /**
     * 显示时间选择器
     *
     * @param context 上下文
     */
    public void showDatePicker(Context context,OnCalendarSelectorListener listener) {
        // CalendarViewDialog is itself a shared instance. init binds it to this context before
        // show, and close in the callback below acts on that same instance.
        CalendarViewDialog.getInstance().init(context).show(new CalendarView.OnCalendarClickListener() {
            // Taps on days the calendar reports as marked are ignored, so the picker stays open
            // and the listener is not called.
            @Override
            public void onDayClick(Calendar calendar) {
            }

            @Override
            public void onDayNotMarkClick(Calendar calendar) {
                // Only unmarked-day taps reach the listener. The listener gets the Calendar first,
                // and the shared calendar dialog closes afterwards.
                listener.select(calendar);
                CalendarViewDialog.getInstance().close();
            }
        });
    }

    /**
     * 显示确认dialog
     *
     * @param context      Context
     * @param clickListener 点击事件
     * @return Dialog
     */
    public Dialog showNoticeDialog(Context context, String title, String cancle, String sure, OnNoticeDialogClick clickListener) {
        // Two-button confirm dialog: the close icon and the cancel button both report false, and
        // the sure button reports true. The view is inflated with a null parent because
        // setContentView supplies the dialog's own container.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        ((Button) view.findViewById(R.id.tv_notice_cancel)).setText(cancle);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The click listeners are attached after show. They only react to later taps, so attaching
        // them after show changes nothing for the user.
        dialog.show();
        // The close icon dismisses first and then reports false, the same as the cancel button
        // below.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListener.operate(false);
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListener.operate(false);
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure reports true before dismissing, so the callback runs while the dialog is
                // still on screen and may open the next step first.
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * title is a string resource id. Its text is parsed as HTML, so tags in the resource render as
     * styled text. The cancel label is fixed, and only the sure label comes from the caller. Every
     * button calls the listener before dismissing.
     */
    public Dialog showQAHtmlNoticeDialog(Context context, @StringRes Integer title,String sure, OnNoticeDialogClick clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_big, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(Html.fromHtml(context.getResources().getString(title)));
        ((Button) view.findViewById(R.id.tv_notice_cancel)).setText("取消");
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // Close icon and cancel both report false, so the listener cannot tell which of the two
        // the user pressed.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();

            }
        });
        return dialog;
    }

    /**
     * Texts and callback all come from the PermissionBuilder. The close icon and the cancel button
     * only dismiss and send no callback. Ignore and sure dismiss first and then call onIgnore or
     * onSure. If the builder holds no callback, those two buttons also just close the dialog.
     */
    public Dialog showPermissionDialog(Context context, PermissionBuilder builder) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_permission, null);
        TextView tvContent = view.findViewById(R.id.tv_permission_note);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvIgnore = view.findViewById(R.id.tv_ignore);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        tvContent.setText(builder.getContent());
        tvCancel.setText(builder.getCancel());
        tvIgnore.setText(builder.getIgnore());
        tvSure.setText(builder.getSure());
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();

        // Read once before the listeners are created, so changing the builder's callback after
        // this call does not affect this dialog.
        PermissionDialogCallback callback = builder.getCallback();
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvIgnore.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null)
                callback.onIgnore();
        });
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null)
                callback.onSure();
        });

        return dialog;
    }

    /**
     * 信息提示弹框
     *
     * @param context
     * @param title
     * @param cancle
     * @param sure
     * @param clickListener
     * @return
     */
    public Dialog showMessageDialog(Context context, String title, String cancle, String sure, OnNoticeDialogClick clickListener) {
        // Same layout and callbacks as the five-argument showNoticeDialog, but a null or empty
        // cancel label turns it into a one-button message. Every button calls the listener before
        // dismissing.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        // TextUtils.isEmpty treats null and "" alike. When it matches, both the cancel button and
        // the close icon are hidden, leaving sure as the only on-screen control; the back key can
        // still dismiss, with no callback, because cancelable keeps its default.
        if (TextUtils.isEmpty(cancle)) {
            view.findViewById(R.id.tv_notice_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.salesprodsave_iv_cancel).setVisibility(View.GONE);
        }
        ((Button) view.findViewById(R.id.tv_notice_cancel)).setText(cancle);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 信息提示弹框
     *
     * @param context
     * @param title
     * @param cancle
     * @param sure
     * @param clickListener
     * @return
     */
    public Dialog showMessageOperateDialog(Context context, String title, String cancle, String sure, OnNoticeDialogClick clickListener) {
        // Like showMessageDialog, except the close icon only dismisses and sends no callback. Only
        // the cancel button reports false, so the listener can tell an explicit cancel from simply
        // closing.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        if (TextUtils.isEmpty(cancle)) {
            view.findViewById(R.id.tv_notice_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.salesprodsave_iv_cancel).setVisibility(View.GONE);
        }
        ((Button) view.findViewById(R.id.tv_notice_cancel)).setText(cancle);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        // Dismiss only: the listener is not told, unlike the cancel button below.
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 确认与取消dialog
     */
    public Dialog showNoticeOperDialog(Context context, String title, String cancle, String sure, OnNoticeDialogClick clickListener) {
        // Same layout and result values as the five-argument showNoticeDialog, but every control
        // calls the listener before dismissing instead of dismissing first on the cancel side.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        ((Button) view.findViewById(R.id.tv_notice_cancel)).setText(cancle);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(false);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.operate(true);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 无操作提示框
     * @param context
     * @param title
     * @param sure
     * @param clickListener
     * @return
     */
    public Dialog showNoticeDialog(Context context, String title, String sure, OnNoticeDialogClick clickListener) {
        // Single-action notice on the no-operation layout. bt_cancel and the close icon only
        // dismiss. Sure reports true only when a listener was given, then dismisses. A null
        // listener is allowed, and the three-argument overload depends on that.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.operate(true);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 无操作提示框
     * @param context
     * @param title
     * @param sure
     * @param clickListener
     * @return
     */
    public Dialog showConfirmDialog(Context context, String title, String sure, OnNoticeDialogClick clickListener) {
        // Like the four-argument showNoticeDialog, but with bt_cancel hidden, so the close icon
        // and sure are the only controls. context must be an Activity, because it is cast for the
        // isFinishing check; any other Context throws ClassCastException.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText(sure);
        view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // If the activity is already finishing the dialog is built but not shown, and it is still
        // returned; callers should not assume it is visible.
        if(!(((Activity)context).isFinishing())) {
            dialog.show();
        }
        // This listener stays attached even though the button is hidden. It only matters if the
        // button is made visible again.
        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.operate(true);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 无操作提示框
     * @param context
     * @param title
     * @return
     */
    public Dialog showNoticeDialog(Context context, String title) {
        // One-button notice with a fixed confirm label and the cancel button hidden. Both
        // remaining controls only dismiss and nothing is reported back, so no listener is needed.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_nooper_new, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(title);
        ((Button) view.findViewById(R.id.tv_notice_sure)).setText("确定");
        ((Button) view.findViewById(R.id.bt_cancel)).setVisibility(View.GONE);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        return dialog;
    }

    /**
     * 无操作提示框
     * @param context
     * @param title
     * @param sure
     */
    public void showNoticeDialog(Context context, String title, String sure) {
        // Passes a null listener, so sure only dismisses. The returned dialog is dropped, and the
        // caller cannot dismiss it from code.
        showNoticeDialog(context, title, sure, null);
    }

    /**
     * Lists products that failed in a RecyclerView with a vertical LinearLayoutManager. A null or
     * empty list returns early and shows nothing. Outside taps are disabled, so sure (or the back
     * key) closes it, and no result is returned.
     */
    public void showCgtInStoreFailDialog(Context context, List<ProductInfo> productInfoOpenList) {
        if (productInfoOpenList == null||productInfoOpenList.size()==0) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cgt_in_store_fail, null);
        RecyclerView rvGoods=view.findViewById(R.id.rv_goods);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        rvGoods.setLayoutManager(linearLayoutManager);
        CgtFailListAdapter adapter=new CgtFailListAdapter(context,productInfoOpenList);
        rvGoods.setAdapter(adapter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-step bank-card form that writes into info and calls the same listener at three points.
     * textView5 fills name, certCode and phone, ticking the agreement box passes the checkbox, and
     * sure fills smsCode; the listener receives the textView5 view, the checkbox and the sure view
     * and must branch on which one it got. Sure does not dismiss, so the caller closes the
     * returned dialog.
     */
    public Dialog showCardBindDialog(Context context, BindCardInfo info, OnNoDoubleClickListener onNoDoubleClickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_bank, null);
        EditText etName=view.findViewById(R.id.et_name);
        EditText etIdCard=view.findViewById(R.id.et_id_card);
        EditText etYzm=view.findViewById(R.id.et_yzm);
        EditText etPhone=view.findViewById(R.id.et_phone);
        CheckBox cbAgreement=view.findViewById(R.id.cb_agreement);
        view.findViewById(R.id.textView5).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String name = etName.getText().toString();
                String idCard = etIdCard.getText().toString();
                String phone = etPhone.getText().toString();
                // Name, ID number and phone must all be non-empty. If any is missing a toast is
                // shown and info is left untouched, so a partly filled form never reaches the
                // listener.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(phone)) {
                    ToastUtil.TextToast(context, "请完善信息");
                } else {
                    info.name = name;
                    info.certCode = idCard;
                    info.phone = phone;
                    onNoDoubleClickListener.onNoDoubleClick(v);
                }
            }
        });
        view.findViewById(R.id.tv_agreement).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the binding-agreement page under BASE_URL_USER in the app's web screen.
                // The dialog stays open behind it.
                IntentUtils.gotoH5Activity(context, HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/protocol.html", "银行卡绑卡协议");
            }
        });
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Checks run in order: agreement ticked first, then a non-empty verification code.
                // Only when both pass is smsCode stored and the listener called.
                if (!cbAgreement.isChecked()) {
                    ToastUtil.TextToast(context, "请勾选用户协议");
                } else if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码");
                } else {
                    info.smsCode = etYzm.getText().toString();
                    onNoDoubleClickListener.onNoDoubleClick(v);
                }
            }
        });
        // Only ticking calls the listener; unticking is silent. This also fires when the box is
        // ticked from code.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                onNoDoubleClickListener.onNoDoubleClick(cbAgreement);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * Phone verification for the BaseActivity caller. It shows the card's number from getDecodeNbr
     * and gives the code-request button a VerifyCodeClickListener that holds this instance,
     * entity, card, blueSeq and the binding. Confirm passes the pair (txtTime, entered code) to
     * the consumer and then dismisses.
     */
    public Dialog showPhoneVerifyDialog(BaseActivity context, BankYQZLEntity entity, BankCard card, String blueSeq, Consumer<Pair<String,String>> consumer) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_verify, null);
        DialogPhoneVerifyBinding binding = DataBindingUtil.bind(view);

        binding.tvPhone.setText(card.getDecodeNbr());
        // Reset on every show, so a value kept from an earlier dialog cannot satisfy the confirm
        // check below; the user must request a code again in this dialog.
        txtTime="";
        binding.textView5.setOnClickListener(new VerifyCodeClickListener(this, entity, card, blueSeq,binding, context));
        binding. tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding. tvSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Two guards in order. An empty code gives one toast. Otherwise an empty txtTime
                // gives a second toast asking the user to request a new code. Only when both are
                // filled does the consumer run.
                if (TextUtils.isEmpty(binding.etYzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码!");
                } else if (TextUtils.isEmpty(txtTime)) {
                    ToastUtil.TextToast(context, "缺少参数，请重新获取验证码!");
                } else {
                    consumer.accept(new Pair<>(txtTime,binding.etYzm.getText().toString()));
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * Same flow as the BaseActivity overload. The difference is that the code-request button gets
     * a VerifyCodeContextClickListener built from merchantNo, orderno, card and bankType instead
     * of the entity and blueSeq.
     */
    public Dialog showPhoneVerifyDialog(Context context, String merchantNo,String orderno,BankCard card, String bankType, Consumer<Pair<String,String>> consumer) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phone_verify, null);
        DialogPhoneVerifyBinding binding = DataBindingUtil.bind(view);

        binding.tvPhone.setText(card.getDecodeNbr());
        // Cleared for the same reason as in the other overload: the confirm check must see a value
        // produced after this dialog opened.
        txtTime="";
        binding.textView5.setOnClickListener(new VerifyCodeContextClickListener(this, merchantNo, orderno, card, bankType,binding, context));
        binding. tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding. tvSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(binding.etYzm.getText().toString())) {
                    ToastUtil.TextToast(context, "请输入验证码!");
                } else if (TextUtils.isEmpty(txtTime)) {
                    ToastUtil.TextToast(context, "缺少参数，请重新获取验证码!");
                } else {
                    consumer.accept(new Pair<>(txtTime,binding.etYzm.getText().toString()));
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * 入库信息弹框
     * @param context
     * @param info
     * @param onNoDoubleClickListener
     * @return
     */
    public Dialog showShopStoreInDialog(Context context, ShopStoreInItemInfo info, OnNoDoubleClickListener onNoDoubleClickListener) {
        // Shows the box serial number and waybill number from info. Sure forwards to the listener
        // but does not dismiss, so the caller decides when to close the returned dialog; cancel
        // only dismisses.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shop_store_in, null);
        TextView tvBoxCode=view.findViewById(R.id.tv_box_code);
        TextView tvEmsCode=view.findViewById(R.id.tv_ems_code);
        tvBoxCode.setText(info.getSerialNumber());
        tvEmsCode.setText(info.getWaybillNo());
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_notice_sure).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onNoDoubleClickListener.onNoDoubleClick(v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * Collects a production date and a two-part lot number, then passes both to
     * packageDialogClick.updateInfo. The date comes from a bottom time picker that rejects future
     * times. The lot is checked field by field before the dialog closes.
     */
    public Dialog showUpdatePackageInfoDialog(Context context, OnPackageDialogClick packageDialogClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_package_info, null);
        DialogUpdatePackageInfoBinding binding = DataBindingUtil.bind(view);
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any time after the present is rejected with a toast and the field keeps its old
                // text. For example, picking tomorrow leaves the field unchanged, while picking
                // today at an earlier hour formats it with DateUtil.getYMD_Time.
                long now = System.currentTimeMillis();
                long selectTime = date.getTime();
                if (now < selectTime) {
                    ToastUtil.TextToast(context, "选择日期大于当前日期，请重新选择！");
                } else {
                    binding.tvProductDate.setText(DateUtil.getYMD_Time(selectTime));
                }
            }
        })
                .isDialog(true)
                .build();
        // Adjusts the picker's own dialog: zero side margins on its container, then a full-width,
        // wrap-height window pinned to the bottom with a 0.3 dim. The null checks skip the window
        // changes if the picker provides no dialog or window.
        Dialog mDialog = pvTime.getDialog();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvTime.getDialogContainerLayout().getLayoutParams();
        params.rightMargin = 0;
        params.leftMargin = 0;
        pvTime.getDialogContainerLayout().setLayoutParams(params);
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0.3f;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        binding.tvProductDate.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pvTime.show();
            }
        });
        binding.tvNoticeSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation order is date, start lot and end lot. The start lot must be exactly 4
                // characters and the end lot exactly 3. They are joined with a hyphen, so "2301"
                // and "045" become "2301-045", and only then is the callback called and the dialog
                // dismissed.
                String date = binding.tvProductDate.getText().toString();
                if (TextUtils.isEmpty(date)) {
                    ToastUtil.TextToast(context, "请选择生产日期！");
                    return;
                }
                String startLot = binding.etStartLot.getText().toString();
                String endLot = binding.etEndLot.getText().toString();
                if (TextUtils.isEmpty(startLot)) {
                    ToastUtil.TextToast(context, "请输入前四位批次号！");
                    return;
                }
                if (startLot.length() != 4) {
                    ToastUtil.TextToast(context, "请输入前四位批次号！");
                    return;
                }
                if (endLot.length() != 3){
                    ToastUtil.TextToast(context, "请输入后三位批次号！");
                    return;
                }
                if (TextUtils.isEmpty(endLot)) {
                    ToastUtil.TextToast(context, "请输入后三位批次号！");
                    return;
                }
                String lot = startLot + "-" + endLot;
                packageDialogClick.updateInfo(date, lot);
                dialog.dismiss();
            }
        });
        binding.tvNoticeCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Applies SystemUIUtils' sticky full-screen setting to this dialog's decor view after
        // show, so the dialog window gets the same system-UI treatment as the screen behind it.
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Lists the recommended products with RemindAdapter in a vertical list. Back only dismisses.
     * Confirm dismisses first and then calls the listener's onClick directly with the confirm
     * button as the view. Outside taps are ignored.
     */
    public Dialog showCgtRecommendDialog(Context context, List<CgtProduct> products, OnNoDoubleClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_remind, null);
        PopRemindBinding binding = DataBindingUtil.bind(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvPop.setLayoutManager(linearLayoutManager);
        RemindAdapter adapter = new RemindAdapter(context, products);
        binding.rvPop.setAdapter(adapter);
        binding.btnBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(binding.btnConfirm);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    /**
     * Banner carousel with a numbered circle indicator. The LMBanners page events are passed to
     * magicIndicator so the circles follow swipes, and the title follows the selected page.
     * Confirm dismisses and reports getCurrentRealPosition to click. The window is stretched to
     * full width with zero decor padding.
     */
    public Dialog showCgtMainBanner(Context context, List<Banner> mDatas, OnPositionClick click) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cgt_main_banner, null);
        DialogCgtMainBannerBinding binding = DataBindingUtil.bind(view);
        binding.banners.hideIndicatorLayout();
        // The bind callback is empty, so any per-item handling beyond what UrlImgRadiusAdapter
        // does for each Banner itself is skipped.
        UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(context, (viewHolder, data) -> {
        });
        binding.banners.setAdapter(adapter, mDatas);
        binding.banners.setOnPageListener(new LMBanners.OnPageListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
                // position indexes mDatas directly, so the list passed to setAdapter and this list
                // must be the same and in the same order.
                binding.tvViewTitle.setText(mDatas.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // One title view per banner. Each shows its one-based number (index 0 shows "1") and jumps
        // to that page when tapped. The selected title gets the primary circle background and the
        // others get the grey one.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.indicator_circle_txt);
                TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.title_text);
                titleText.setText(String.format("%d", index + 1));
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.banners.setCurrentItem(index);
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_primary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_grey));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn; selection shows only through
                // the title backgrounds swapped above.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.btnBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            click.click(binding.banners.getCurrentRealPosition());
        });


        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Clearing the decor view padding removes the window's default inset, so the MATCH_PARENT
        // width set above reaches the screen edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.show();
        return dialog;
    }

    /**
     * Single-line input with a title, optional default text and a hint (a fixed prompt when hint
     * is empty). textInfo must be non-null. Its inputType is applied only when it isn't -1. Sure
     * passes the non-empty text to the callback without dismissing, so the caller closes the
     * returned dialog once the value is accepted.
     */
    public Dialog showEditNumberInputDialog(Context context, String title, String defaultContent, String hint, InputTextInfo textInfo, OnStringDialogClick onStringDialogClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_new, null);
        EditText ed = view.findViewById(R.id.et_num);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        int inputType = textInfo.getInputType();
        if (inputType != -1) {
            ed.setInputType(inputType);
        }
        // Puts the default text in the field with the cursor at its end, so for "12" typing
        // continues after the 2.
        if (!TextUtils.isEmpty(defaultContent)) {
            ed.setText(defaultContent);
            ed.setSelection(defaultContent.length());
        }
        if (!TextUtils.isEmpty(hint)) {
            ed.setHint(hint);
        } else {
            ed.setHint("请输入");
        }
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Empty input gets a toast and no callback. Any non-empty text, including only spaces, is
        // passed on unchanged.
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String code = ed.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.TextToast(context, "输入内容为空！");
            } else {
                onStringDialogClick.string(code);
            }
        });
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }
    /**
     * Larger input dialog with no separate title view; the title is used only to build the hint,
     * as the fixed prompt text followed by title. Sure behaves as in showEditNumberInputDialog:
     * non-empty text goes to the callback and the dialog stays open.
     */
    public Dialog showEditInputDialog(Context context, String title, String defaultContent, OnStringDialogClick onStringDialogClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_new_big, null);
        EditText ed = view.findViewById(R.id.et_num);
        if (!TextUtils.isEmpty(defaultContent)) {
            ed.setText(defaultContent);
            ed.setSelection(defaultContent.length());
        }
        ed.setHint("请输入"+title);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            String code = ed.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.TextToast(context, "输入内容为空！");
            } else {
                onStringDialogClick.string(code);
            }
        });
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Password entry. Sure passes whatever etPassword.getInputContent returns, without checking
     * it, to the consumer if one was given, and does not dismiss. Cancel only dismisses.
     */
    public Dialog showQNPlayerPasswordDialog(Context context, Consumer<String> stringConsumer) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player, null);
        DialogQnPlayerBinding binding = DataBindingUtil.bind(view);

        PrefUtils.with(prefs -> {

        });
        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(stringConsumer != null){
                    stringConsumer.accept(binding.etPassword.getInputContent());
                }
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Shows the given title and content. Sure calls the listener first and then dismisses, so
     * clickListener must be non-null. Cancel only dismisses.
     */
    public Dialog showQNPlayerStreamDialog(Context context, String title, String content, OnNoDoubleClickListener clickListener) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player_stream, null);
        DialogQnPlayerStreamBinding binding = DataBindingUtil.bind(view);
        PrefUtils.with(prefs -> {

        });
        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onNoDoubleClick(v);
                dialog.dismiss();
            }
        });
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Prize popup placed above the anchor. info and isJoin are bound into the layout. The product
     * image loads through Glide as a bitmap with a placeholder and a 5 dp CornerTransform. The
     * join button forwards to the listener without dismissing. The popup is focusable, so it takes
     * key events while shown.
     */
    public PopupWindow showPrizeDialog(Context context, View anchor, PlayerActivityInfo info, boolean isJoin, OnNoDoubleClickListener clickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_player_prize, null);
        PopupWindow dialog = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        DialogPlayerPrizeBinding binding = DataBindingUtil.bind(view);
        binding.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.btnJoin.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                clickListener.onNoDoubleClick(v);
            }
        });
        binding.setInfo(info);
        binding.setIsJoin(isJoin);
        CornerTransform cornerTransform = new CornerTransform(context, ScreenUtils.dip2px(context, 5));
        cornerTransform.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.no_pic).transform(cornerTransform);
        Glide.with(context)
                .asBitmap()
                .load(info.getProdImg())
                .apply(options)
                .into(binding.ivGoodsPic);
        dialog.setContentView(view);
        // measure(0, 0) measures with UNSPECIFIED constraints, so the popup and the anchor report
        // their natural sizes before layout. For example, an anchor at x=600, y=1200 that is 100
        // wide, with a 400x300 popup, gives x = 600 + 100 - 400 = 300 and y = 1200 - 300 = 900.
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        anchor.measure(0, 0);
        int imageW = anchor.getMeasuredWidth();
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        // 弹窗右边与锚点右边对齐，显示在锚点上方
        dialog.showAtLocation(anchor, Gravity.NO_GRAVITY, anchorLoc[0] + imageW - width, anchorLoc[1] - height);
        return dialog;
    }

    /**
     * Text prompt with a caller-set title and hint. Sure passes the non-empty text to the callback
     * and then dismisses. Empty text gets a toast and leaves the dialog open. No cancel button is
     * wired.
     */
    public Dialog showQNPlayerChooseDialog(Context context, String title, String hint, OnStringDialogClick onStringDialogClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_player_choose, null);
        DialogQnPlayerChooseBinding binding = DataBindingUtil.bind(view);
        binding.tvTitle.setText(title);
        binding.etContent.setHint(hint);
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String code = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.TextToast(context, "输入内容为空！");
                } else {
                    onStringDialogClick.string(code);
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Room entry. The room number is prefilled from the "room_stream" preference with the cursor
     * at its end. complete receives an Object: "" when cancel is pressed, or a Pair of room number
     * and password on sure. The caller must check the type. Neither button dismisses.
     */
    public Dialog showQNStreamInputMessDialog(Context context, Consumer<Object> complete) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qn_stream, null);
        DialogQnStreamBinding binding = DataBindingUtil.bind(view);
        PrefUtils.with(prefs -> {
            binding.etRoomNumber.setText(prefs.getString("room_stream", ""));
            binding.etRoomNumber.setSelection(binding.etRoomNumber.getText().length());
        });
        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (complete != null) {
                    complete.accept("");
                }
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String roomNumber = binding.etRoomNumber.getText().toString();
                String roomPassword = binding.etRoomPassword.getText().toString();
                // Only the room number is required. An empty password is still passed on inside
                // the Pair.
                if (TextUtils.isEmpty(roomNumber)) {
                    ToastUtil.TextToast(context, "房间号不能为空");
                } else {
                    if (complete != null) {
                        complete.accept(new Pair<>(roomNumber, roomPassword));
                    }
                }
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Both buttons call the same onSureClick, so the caller must tell them apart by the view it
     * receives. Cancel first stores "-1" as the finger switch through AppManager. Neither button
     * dismisses.
     */
    public Dialog showFingerNoticeDialog(Context context, OnNoDoubleClickListener onSureClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_finger_notice, null);
        DialogFingerNoticeBinding binding = DataBindingUtil.bind(view);
        binding.btnCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AppManager.putFingerSwitch("-1");
                if (onSureClick != null)
                    onSureClick.onClick(v);
            }
        });
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onSureClick != null)
                    onSureClick.onClick(v);
            }
        });
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Not cancelable by outside tap or back key, so sure is the only way out. Sure dismisses and
     * calls onSureClick only when one was given. With a null listener the button does nothing and
     * the dialog stays up.
     */
    public Dialog showTerminalSuccessDialog(Context context, String title, String sub, OnNoDoubleClickListener onSureClick) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terminal_register_success, null);
        DialogTerminalRegisterSuccessBinding binding = DataBindingUtil.bind(view);
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onSureClick != null) {
                    dialog.dismiss();
                    onSureClick.onClick(v);
                }
            }
        });
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(sub);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Tip dialog that can be closed only with its sure button: outside taps and the back key are
     * both disabled. Nothing is returned, so callers cannot close it from code.
     */
    public void showTerminalTypeTipsDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_terminal_type_tips, null);
        DialogTerminalTypeTipsBinding binding = DataBindingUtil.bind(view);
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 瓶回收信息确认
     *
     * @param context
     * @param entity
     * @param listener
     * @return
     */
    public Dialog showBottleRecycleConfirmDialog(Context context, BottleRecycleEntity entity, OnConfirmDialogClickListener listener) {
        // Binds entity into the layout and routes tv_next_step in one of two ways. If the recycle
        // flag is "1" or the bottle belongs to the current user, it is relabelled and just calls
        // onCancel; otherwise it calls onNextStep. The dialog is built but not shown, so the
        // caller must call show.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottle_recycleling_confirm, null);
        DialogBottleRecyclelingConfirmBinding binding = DataBindingUtil.bind(view);
        binding.setInfo(entity);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onCancel(v);
            }
        });
        // isOwnerBottle reads nested attach data and the stored user info. If any step throws, the
        // exception is printed and tv_next_step is left without a listener while the cancel button
        // still works.
        try {
            if ("1".equals(entity.getRecycleFlag()) || isOwnerBottle(entity)) {
                binding.tvNextStep.setText("确定");
                binding.tvNextStep.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        listener.onCancel(v);
                    }
                });
            } else {
                view.findViewById(R.id.tv_next_step).setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        listener.onNextStep(v);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * 判断是不是自有瓶
     * @param entity
     * @return
     */
    private boolean isOwnerBottle(BottleRecycleEntity entity) {
        // True only when the waiter mobile on the entity's attach data is non-empty and exactly
        // equals the logged-in user's mobile. An empty value always gives false.
        if (!TextUtils.isEmpty(entity.getAttach().getWaiter_mobile()) && entity.getAttach().getWaiter_mobile().equals(AppManager.getUserInfo().getMobile())) {
            return true;
        }
        return false;
    }

    /**
     * 完备回收
     * @param context
     * @param info
     * @param callBack
     * @return
     */
    public Dialog showPerfectRecoveryDialog(Context context, BottleRecycleEntity info, PerfectRecoveryCallBack callBack) {
        // Three yes/no radio groups (cap, body, box), each preselected from the entity and
        // reporting later changes through its own callback. Last step and confirm go to the
        // callback, and confirm also passes info. The dialog is returned unshown.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_perfect_recovery, null);
        // 瓶盖
        RadioGroup rgIsBottleCap = view.findViewById(R.id.rg_isBottleCap);
        RadioButton rbIsBottleCapYes = view.findViewById(R.id.rb_isBottleCapYes);
        RadioButton rbIsBottleCapNo = view.findViewById(R.id.rb_isBottleCapNo);
        // A null value leaves both buttons unchecked. "1" checks yes. Any other non-null value,
        // including "", checks no.
        if(info.getMtBottle()!=null||!TextUtils.isEmpty(info.getMtBottle())){
            if(info.getMtBottle().equals("1")){
                rbIsBottleCapYes.setChecked(true);
            }else {
                rbIsBottleCapNo.setChecked(true);
            }
        }
        // The listener is attached after preselection, so the initial state does not trigger a
        // callback; only user changes reach isBottleCapCallBack.
        rgIsBottleCap.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.rb_isBottleCapYes:
                        callBack.isBottleCapCallBack(true);
                        break;
                    case R.id.rb_isBottleCapNo:
                        callBack.isBottleCapCallBack(false);
                        break;
                }
            }
        });

        //瓶身
        RadioGroup rgBottleBody = view.findViewById(R.id.rg_bottleBody);
        RadioButton rbBodyYesBtn = view.findViewById(R.id.rb_bodyYes);
        RadioButton rbBodyNoBtn = view.findViewById(R.id.rb_bodyNo);
        // Same rule as the cap group: null leaves it unset, "1" checks yes, anything else checks
        // no.
        if(info.getMtBody()!=null||!TextUtils.isEmpty(info.getMtBody())){
            if(info.getMtBody().equals("1")){
                rbBodyYesBtn.setChecked(true);
            }else {
                rbBodyNoBtn.setChecked(true);
            }
        }
        // Attached after preselection for the same reason as above: only user changes reach
        // isBodyCallBack.
        rgBottleBody.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.rb_bodyYes:
                        callBack.isBodyCallBack(true);
                        break;
                    case R.id.rb_bodyNo:
                        callBack.isBodyCallBack(false);
                        break;
                }
            }
        });

        //包装箱
        RadioGroup rgPackingBox = view.findViewById(R.id.rg_packingBox);
        RadioButton rbBoxYesBtn = view.findViewById(R.id.rb_boxYes);
        RadioButton rbBoxNoBtn = view.findViewById(R.id.rb_boxNo);
        // Same preselection rule, applied to the packaging box value.
        if(info.getMtPackage()!=null||!TextUtils.isEmpty(info.getMtPackage())){
            if(info.getMtPackage().equals("1")){
                rbBoxYesBtn.setChecked(true);
            }else {
                rbBoxNoBtn.setChecked(true);
            }
        }
        // Attached after preselection; only user changes reach isBoxCallBack.
        rgPackingBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                switch (checkId) {
                    case R.id.rb_boxYes:
                        callBack.isBoxCallBack(true);
                        break;
                    case R.id.rb_boxNo:
                        callBack.isBoxCallBack(false);
                        break;
                }
            }
        });

        //返回按钮
        view.findViewById(R.id.tv_last_step).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                callBack.onLastStepCallBack(v);
            }
        });

        //确定按钮
        view.findViewById(R.id.tv_confirm).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passes the same info object given to this method. The radio callbacks do not
                // write into it, so any changed choices have to be applied by the callback.
                callBack.onConfirmCallBack(info, v);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }

    /**
     * Lists the labels with ProductListAdapter. A null or empty list shows nothing. Tapping an
     * item passes the view and position to the listener and then dismisses. Outside taps are
     * ignored, and nothing is returned.
     */
    public void showProductinfoDialog(Context context, List<LabelInfo> list, OnItemClickListener listener) {
        if (list == null || list.size() == 0) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_list, null);
        RecyclerView rvGoods = view.findViewById(R.id.rv_goods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvGoods.setLayoutManager(linearLayoutManager);
        ProductListAdapter adapter = new ProductListAdapter(context, list);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               listener.onItemClick(view,position);
               dialog.dismiss();
            }
        });
        rvGoods.setAdapter(adapter);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 展示选择弹窗
     *
     * @param context 上下文
     * @param title    标题
     * @param strings   显示选项集合
     * @param checkPos 选中位置
     * @param click    回调
     * @return dialog对象
     */
    public Dialog showStringListDialog(Context context,String title, List<String> strings, int checkPos, OnPositionClick click) {
        // With no options it returns a plain Dialog that is never shown, so callers still get a
        // non-null object they can dismiss.
        if (strings == null || strings.size() == 0) {
            return new Dialog(context);
        }
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_string_list, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // A tap on rl_dialog dismisses. Item taps go straight to click through the adapter and do
        // not close the dialog here.
        view.findViewById(R.id.rl_dialog).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        tv_title.setText(title);

        RecyclerView rvStrings = view.findViewById(R.id.rv_strings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvStrings.setLayoutManager(linearLayoutManager);
        StringCheckAdapter adapter = new StringCheckAdapter(context, strings);
        adapter.setOnItemClick(click);
        // checkPos tells the adapter which row to mark as selected; the range is left to the
        // adapter.
        adapter.setCheckPos(checkPos);
        rvStrings.setAdapter(adapter);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
         params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom sheet, full width. Lists longer than six entries get a fixed height of 1000 px,
        // so 7 items get 1000 px and 6 items wrap their content.
        if (strings.size() > 6) {
            params.height = 1000;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        }
        window.setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.show();
        return dialog;
    }

    /**
     * 选择弹窗
     *
     * @param text     被更改的控件
     * @param dataList 字符列表
     * @param title    标题
     * @param toString 列表标签
     */
    public static <T> void bindSingleCheckDialogForTextView(TextView text, String title, List<T> dataList,
                                                            Function<T, String> toString,
                                                            Consumer<T> selectedCallback) {
        // Turns each item into its label and preselects the label matching the TextView's current
        // text. indexOf gives -1 when nothing matches, which the AlertDialog shows as no
        // selection; with duplicate labels the first one is checked.
        List<String> strList = Stream.of(dataList).map(toString).toList();
        String[] itemStrs = strList.toArray(new String[0]);
        int checkItem = strList.indexOf(text.getText().toString());
        new AlertDialog.Builder(text.getContext())
                .setTitle(title)
                .setSingleChoiceItems(itemStrs, checkItem, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    text.setText(toString.apply(dataList.get(i)));
                    if (selectedCallback != null) {
                        selectedCallback.accept(dataList.get(i));
                    }
                })
                .show();
    }

    /**
     * 预税说明
     * @param context
     * @param name
     * @param paramContent
     * @return
     */
    public Dialog showPreTaxDialog(Context context, String name, String paramContent) {
        // Shows a title and explanatory text, and sure just dismisses. Outside taps are disabled
        // after show.
        Dialog dialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pre_tax, null);
        DialogPreTaxBinding binding = DataBindingUtil.bind(view);
        binding.btnSure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvTitle.setText(name);
        binding.tvContent.setText(paramContent);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        SystemUIUtils.setStickFullScreen(dialog.getWindow().getDecorView());
        return dialog;
    }
    /**
     * Kept as fields so that download callbacks started from the upgrade button can update and
     * close the dialog from the most recent showUpgradeDialog call.
     */
    Dialog upgradeDialog;
    private LayoutUpgradeDialogBinding upgradeBinding;
    /**
     * Reset to false on each show and on download failure, and set to true while reported progress
     * is below 100.
     */
    boolean isClick;
    /**
     * 显示更新弹框
     *
     * @param context
     */
    public Dialog showUpgradeDialog(Context context, UpgradeInfo upgradeInfo) {
        // Stores the context and builds a fresh upgrade dialog, replacing any earlier one held in
        // the fields. Update flag "1" hides cancel. The dialog is neither outside-cancelable nor
        // back-cancelable, so with cancel hidden the upgrade button is the only control.
        this.mContext = context;
        isClick = false;
        upgradeDialog = new Dialog(context, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_dialog, null);
        upgradeBinding = DataBindingUtil.bind(view);
        if (upgradeInfo.getUpdateFlag().equals("1")) { //强制更新
            //没有取消按钮
            upgradeBinding.tvCancel.setVisibility(View.GONE);
        } else {
            //有取消按钮
            upgradeBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        upgradeBinding.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                upgradeDialog.dismiss();
            }
        });
        upgradeBinding.tvVersionName.setText("最新版本：" + upgradeInfo.getVersionName());
        upgradeBinding.tvDescribe.setText(upgradeInfo.getDescribe());
        // Shows the install label when the saved progress marker equals appVersion + "-100"; for
        // version "25" that is "25-100", which the download success handler saves. Any other
        // stored value, or none, shows the update-now label.
        if (AppManager.getDownProgress() != null && AppManager.getDownProgress().equals(upgradeInfo.getAppVersion() + "-" + 100)) {
            upgradeBinding.btnUpgrade.setText("安装");
        } else {
            upgradeBinding.btnUpgrade.setText("立即更新");
        }
        // UpgradeClickListener holds this instance, so the download it starts reports progress
        // back into upgradeBinding and upgradeDialog above.
        upgradeBinding.btnUpgrade.setOnClickListener(new UpgradeClickListener(this, view, upgradeInfo));
        upgradeDialog.setContentView(view);
        upgradeDialog.getWindow().setGravity(Gravity.CENTER);
        upgradeDialog.show();
        upgradeDialog.setCanceledOnTouchOutside(false);
        upgradeDialog.setCancelable(false);
        SystemUIUtils.setStickFullScreen(upgradeDialog.getWindow().getDecorView());
        return upgradeDialog;
    }

    /**
     * 下载文件
     *
     * @param downUrl    下载路径
     * @param path       文件夹路径
     * @param appVersion 版本号
     */
    final void downloadApk(String downUrl, String path, String appVersion) {
        //传入（下载路径，保存路径，文件名，下载监听接口）开始下载
        DownloadManager.download(downUrl, path, "skystorechain.apk", new DownloadManager.OnDownloadListener() {
            /**
             * 下载成功
             */
            @Override
            public void onSuccess(File file) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    // Download callbacks go through runOnUiThread on mContext because they change
                    // views. On success the version marker is saved first, then the dialog closes
                    // and the downloaded file is handed to DownloadManager.installApk.
                    @Override
                    public void run() {
                        AppManager.putDownProgress(appVersion + "-" + 100);
                        upgradeDialog.dismiss();
                        DownloadManager.installApk(mContext, file);
                    }
                });
            }

            /**
             * 下载进度
             *
             * @param progress 进度
             */
            @Override
            public void onProgress(int progress) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Below 100 the button shows the number as a percentage, so 42 shows
                        // "42%". At 100 it switches to the download-complete label.
                        if (progress < 100) {
                            isClick = true;
                            upgradeBinding.btnUpgrade.setText(progress + "%");
                        } else {
                            upgradeBinding.btnUpgrade.setText("下载完成");
                        }
                    }
                });
            }

            /**
             * 下载异常
             */
            @Override
            public void onFail() {
                // Failure only logs and clears isClick. The button keeps its last label, and the
                // dialog stays open.
                LogUtil.info("文件下载onFail", "文件下载失败！");
                isClick = false;
            }
        });

    }

    /**
     * Full-screen popup offering two choices that report 1 or 2 to click and then dismiss. A tap
     * on rl_parent dismisses it. The drawable background together with setOutsideTouchable makes
     * touches outside the content close the popup.
     */
    public void showBottomPlayerTypeDialog(Context context, View view, OnPositionClick click) {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_player_type, null);
        PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(popView);
        popView.findViewById(R.id.tv_player).setOnClickListener(v->{click.click(1);mPopWindow.dismiss();});
        popView.findViewById(R.id.tv_meeting).setOnClickListener(v->{click.click(2);mPopWindow.dismiss();});
        popView.findViewById(R.id.rl_parent).setOnClickListener(v->{mPopWindow.dismiss();});
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API 24 the height is cut to the space below the anchor, so the popup drops down
        // from it. For a 2000 px tall display and an anchor bottom at 300, the height becomes
        // 1700.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        mPopWindow.showAsDropDown(view);
    }

    /**
     * Shows a BottomMenu with the given options and message. Menu clicks go to listener, and no
     * reference to the menu is returned.
     */
    public void showBottomMenu(String message, List<CharSequence> list, OnMenuItemClickListener<BottomMenu> listener) {
        BottomMenu.show(list)
                .setMessage(message)
                .setOnMenuItemClickListener(listener);
    }

    public interface OnPosiBtnOnclick {
        /**
         * labelName is the text of the chosen item, and dialog is the one that produced the click.
         */
        void onClick(String labelName, DialogInterface dialog);

    }

    /** The notice dialogs' answer under the name the order screens use. */
    public interface OnDialogConfirmListener extends OnNoticeDialogClick {
        void onConfirm(boolean confirm);

        /**
         * operate forwards unchanged to onConfirm, so an implementation only writes onConfirm and
         * can be passed to any method here that takes OnNoticeDialogClick, such as
         * showNoticeDialog or showMessageDialog.
         */
        @Override
        default void operate(boolean confirm) {
            onConfirm(confirm);
        }
    }

    /** The banner dialog's click under the name the order screens use. */
    public interface OnCreditDialogClickListener extends OnPositionClick {
        void onClicked(int adapterPosition);

        /**
         * click forwards to onClicked, so this also fits showStringListDialog and
         * showBottomPlayerTypeDialog. With the player-type popup, onClicked receives 1 or 2.
         */
        @Override
        default void click(int position) {
            onClicked(position);
        }
    }

    /**
     * Encodes a small JSON object with scanType 99 and the shop id into a QR bitmap through
     * QrCodeGeneraterUtil. It shows the bitmap at 300x300 dp in a default-styled Dialog with no
     * buttons, so back or an outside tap closes it.
     */
    public static void showShopQrcodeDialog(Context context, String id) {
        JSONObject object = new JSONObject();
        object.put("scanType", 99);
        object.put("shopId", id);
        Bitmap qrImage = QrCodeGeneraterUtil.createQRImage(context, object.toString(), null);
        // 显示二维码
        Dialog dialog = new Dialog(context);
        LinearLayout linearLayout=new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ScreenUtils.dip2px(context,300), ScreenUtils.dip2px(context,300));
        ImageView imageView = new ImageView(context);
        // 将二维码绘制到界面
        imageView.setImageBitmap(qrImage);
        imageView.setLayoutParams(layoutParams);
        linearLayout.addView(imageView);
        dialog.setContentView(linearLayout);
        dialog.show();
    }

    /**
     * Builder for the notice layout in which either button may be left out. A null pair hides its
     * button. Each button calls its listener, if any, and then dismisses. build does not show the
     * dialog, so the caller must. Setting a pair again replaces the earlier one.
     */
    public static final class NoticeDialogBuilder {
        private String message;
        private Pair<String, DialogInterface.OnClickListener> positivePair, negativePair;

        public NoticeDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public NoticeDialogBuilder setPositivePair(String label, DialogInterface.OnClickListener listener) {
            this.positivePair = new Pair<>(label, listener);
            return this;
        }

        public NoticeDialogBuilder setNegativePair(String label, DialogInterface.OnClickListener listener) {
            this.negativePair = new Pair<>(label, listener);
            return this;
        }

        public Dialog build(Context context) {
            Dialog dialog = new Dialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice_new, null);
            ((TextView) view.findViewById(R.id.tv_notice_title)).setText(message);
            view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(v -> dialog.dismiss());

            // Shared by both buttons: sets visibility from whether a pair exists, and for a
            // present pair sets its label and a click handler that calls the listener before
            // dismissing.
            BiConsumer<Button, Pair<String, DialogInterface.OnClickListener>> bindPairAndCloseDialogListener = (btn, pair) -> {
                btn.setVisibility(pair != null ? View.VISIBLE : View.GONE);
                if (pair != null) {
                    btn.setText(pair.first);
                    btn.setOnClickListener(v -> {
                        if (pair.second != null) {
                            // Both buttons pass 0 as the which argument, so a listener shared by
                            // both cannot tell them apart by it.
                            pair.second.onClick(dialog, 0);
                        }
                        dialog.dismiss();
                    });
                }
            };
            bindPairAndCloseDialogListener.accept(view.findViewById(R.id.tv_notice_cancel), negativePair);
            bindPairAndCloseDialogListener.accept(view.findViewById(R.id.tv_notice_sure), positivePair);

            dialog.setContentView(view);
            // The transparent window background means only the layout's own drawn background is
            // visible behind the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }
    }

    /**
     * Options for showEditNumberInputDialog. Each int field uses -1 to mean "not set". That method
     * applies inputType only when it is not -1, so a fresh instance keeps the layout's own input
     * type.
     */
    public static class InputTextInfo {
        private int inputType=-1;
        private int maxLength=-1;
        private InputFilter[] filters;

        public int getInputType() {
            return inputType;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public InputFilter[] getFilters() {
            return filters;
        }

        public void setFilters(InputFilter[] filters) {
            this.filters = filters;
        }
    }
}
