/*
 * Shows the user's total and unused code counts and a top-bar popup that leads to
 * MaterialCodeActivity. Each onResume fetches the counts through ApiService on an io thread and
 * writes them to the bound text views on the main thread, so the numbers reload whenever the
 * screen comes back, for example after the code screen closes. Every subscription goes into
 * compositeDisposable, and onDestroy clears it so no callback reaches the binding after the
 * activity is gone.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityMaterialBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class MaterialActivity extends BaseActivity {
    private ActivityMaterialBinding binding;
    /**
     * Holds the request subscriptions; clear in onDestroy disposes every one added so far.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material);
        binding.setLifecycleOwner(this);
        initView();
    }

    private void initView() {
        binding.top.ivRight.setVisibility(View.VISIBLE);
        binding.top.ivRight.setOnClickListener(onViewClick);
        binding.top.ivLeft.setOnClickListener(onViewClick);
        binding.top.tvTitle.setOnClickListener(onViewClick);
    }

    /**
     * The keyboard is hidden first on every tap; the back icon and the title both close the
     * screen, and the right icon opens the popup.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.iv_right:
                    showRightWindow();
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        getUnuseTraceCode();
    }

    /**
     * Inflates a full-size, focusable popup; its vm_fwmly entry opens MaterialCodeActivity and
     * dismisses the window, and a tap on rl_parent just dismisses it.
     */
    public void showRightWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_vm_pop, null);
        final PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(view);
        view.findViewById(R.id.vm_fwmly).setOnClickListener(view1 -> {
            MaterialCodeActivity.startActivity(this);
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        view.findViewById(R.id.rl_parent).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });
        popupWindow.setOutsideTouchable(true);
        // The background drawable combined with outside touch lets a touch outside the content
        // dismiss the window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API level N the height is cut to the space below the icon: screen height minus the
        // icon's bottom edge, for example 1920 - 210 = 1710 pixels, so the drop-down window begins
        // under the icon.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            binding.top.ivRight.getGlobalVisibleRect(rect);
            int h = binding.top.ivRight.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(binding.top.ivRight);
    }

    /**
     * Needs a logged-in user, since getUserInfo() is dereferenced with no null check; the dialog
     * shown here is hidden on both the success and error paths.
     */
    private void getUnuseTraceCode() {
        showLoadingDialog();
        Disposable disposable = ApiService.instance().api()
                .getUnuseTraceCode(AppManager.getUserInfo().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(jsonObject -> {
                    hideLoadingDialog();
                    if (jsonObject != null) {
                        // The reply is parsed again from its string form into org.json, where
                        // optString gives an empty string for a missing key instead of throwing.
                        JSONObject object = new JSONObject(jsonObject.toString());
                        String total = object.optString("totalNum");
                        String model = object.optString("unUseNum");
                        binding.tvTotalNum.setText("" + total);
                        binding.tvUnUseNum.setText("" + model);
                    }
                }, throwable -> {
                    // On error the dialog is hidden and the throwable is shown as a toast; the
                    // count views keep their old text.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
