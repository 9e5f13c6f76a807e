/*
 * Personal page screen that binds its view model and itself into the layout, keeps member data
 * fresh, and opens related screens. Data is reloaded through the view model's refresh both on
 * resume and whenever the fragment is shown again after being hidden. Check-in runs through the
 * view model and then shows either a success dialog or an error toast. The remaining public
 * methods start activities or in-app web pages.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.MyOrderListActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.DetailActivity;
import com.torvolia.ketaiyeston.databinding.DialogCheckedInSuccessBinding;
import com.torvolia.ketaiyeston.databinding.FragmentMypageBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.about.AboutActivity;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpActivity;
import com.torvolia.ketaiyeston.ui.integralmall.SKYCadActivity;
import com.torvolia.ketaiyeston.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.StateFragment;

public class MyPageFragment extends StateFragment<MyPageViewModel, FragmentMypageBinding> {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mypage, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions do not trigger onResume, so refreshing here covers returning
        // to this page after it was hidden.
        if (!hidden) {
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    public void checkedIn() {
        // Each call observes a new LiveData. On success a fresh dialog is built and the values in
        // the result are not used; on failure the error is shown as a toast.
        viewModel.checkedIn().observe(this, pair -> {
            DialogCheckedInSuccessBinding dialogBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_checked_in_success, null, false);
            Dialog dialog = new Dialog(getContext());
            // A transparent window background means only the dialog layout's own drawing is
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.setDialog(dialog);
            // The positive button only dismisses the dialog.
            dialogBinding.setOnPositiveButtonClick(dialog::dismiss);
            dialog.show();
        }, throwable -> {
            ToastUtil.toastAppErrorMsg(getContext(), throwable);
        });
    }

    public void startMemberIdCode(String code) {
        startActivity(MemberIdCodeActivity.of(getContext(), code));
    }

    public void startPersonalInfo(String id) {
        startActivity(DetailActivity.of(getContext(), id));
    }

    public void startOrder(int type) {
        // The int type is passed unchanged to the order list's own factory.
        startActivity(MyOrderListActivity.type(getContext(), type));
    }

    public void startSKYCard() {
        startActivity(SKYCadActivity.class);
    }

    public void startUserAgreement() {
        // Opens the user agreement page, under the user base URL, in the in-app web screen with a
        // fixed title.
        IntentUtils.gotoH5Activity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-sys-web/htmls/helpCenter/protocol.html", "用户协议");
    }

    public void startHelpCenter() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra("type", "help");
        startActivity(intent);
    }

    public void startSetting() {
        startActivity(SystemSetActivity.class);
    }

    public void startAbout() {
        startActivity(AboutActivity.class);
    }

    public void gotoIntegralShop() {
        // The current user's mobile number is appended to the points mall URL as the userPhone
        // query parameter.
        IntentUtils.gotoH5Activity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/pointsMall/takeGoodsShop?userPhone=" + AppManager.getUserInfo().getMobile(), "积分商城");
    }
}
