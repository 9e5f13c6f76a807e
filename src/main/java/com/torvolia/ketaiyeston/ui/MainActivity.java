/*
 * Keeps the bottom tab bar and its fragments in step and handles the results of code scans. The
 * radio group's listener and selectTab (called from onCreate, onNewIntent and TabSwitchEvent) both
 * end in showTab, the only method that changes current and fills the fragments array. onSign
 * stores a pending sign type in signFlag before opening the scanner, and onActivityResult consumes
 * it once. saveShopSignin then posts the record and, on success, stores or clears the open sign-in
 * kept by AppManager, which later sign-outs read.
 */
package com.torvolia.ketaiyeston.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.ScanResultActivity;
import com.torvolia.ketaiyeston.fragment.NearbyContainerFragment;
import com.torvolia.ketaiyeston.model.bean.MyLatlng;
import com.torvolia.ketaiyeston.model.bean.SignBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.main.MainFragment;
import com.torvolia.ketaiyeston.ui.message.MessageContainerFragment;
import com.torvolia.ketaiyeston.ui.mypage.MyPageFragment;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaiyeston.util.AMapUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SignEvent;
import com.torvolia.ketaiyeston.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The main screen: five tabs (home, messages, work, nearby, mine) over one fragment container.
 * The "index" extra and TabSwitchEvent choose the tab; a tab's fragment is made when first shown
 * and then hidden and shown again.
 * The scanner that the tabs open (IntentUtils.gotoScanLoginActivity) answers here: after a SignEvent of the
 * work tab a customer's code signs in or out at that customer, as VisitManagerActivity does; otherwise a
 * customer's code opens the scan menu, ScanResultActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * A button's position in this array is the tab index used everywhere else: fragments, the
     * "tab"+index tags, newTab's cases and the "index" extra.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_message, R.id.tab_work,
            R.id.tab_nearby, R.id.tab_mine};

    /**
     * One fragment per tab, null until that tab is first shown or found again after recreation;
     * keeping them lets a tab switch hide and show fragments instead of rebuilding them.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup tabs;
    /**
     * -1 means no tab shown yet, so the first showTab call never returns early.
     */
    private int current = -1;
    /** The SignEvent type whose scan is pending, "-1" for none. */
    private String signFlag = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After the activity is recreated, the fragment manager brings back the tab fragments it
        // had; they are found by tag and hidden so none shows until showTab picks one, and the
        // array points at them instead of at new copies added on top.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragments[i] != null) {
                restored.hide(fragments[i]);
            }
        }
        // Committed at once so the hidden state is in place before selectTab below runs its own
        // transaction.
        restored.commitNowAllowingStateLoss();
        tabs = findViewById(R.id.main_tabs);
        // The loop maps the checked button id back to its tab index.
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        // A missing extra gives 0, the home tab.
        selectTab(getIntent().getIntExtra("index", 0));
        // Registered here and unregistered in onDestroy, so tab and sign events reach this
        // activity for its whole life.
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        // A new intent without an "index" extra switches back to the home tab.
        selectTab(intent.getIntExtra("index", 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitch(TabSwitchEvent event) {
        // Delivered on the main thread, so it can touch the views directly.
        selectTab(event.getTab());
    }

    /** 客户调研 (USER_SURVER) is left out: nothing in the code tells what a customer survey does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSign(SignEvent event) {
        // Any other type becomes the pending sign type and opens the scanner; the answer comes
        // back in onActivityResult.
        if (!SignEvent.USER_SURVER.equals(event.getType())) {
            signFlag = event.getType();
            IntentUtils.gotoScanLoginActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not the scanner's parses to null, and the pending sign type is then
        // left as it was.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            return;
        }
        // The pending type is taken and reset before any check, so a cancelled or unreadable scan
        // also clears it, and the next scan opens the scan menu.
        String flag = signFlag;
        signFlag = "-1";
        String contents = result.getContents();
        // a customer's code: its 12 characters alone, or followed by "scanType=2" (MyOrderDetailActivity's QR)
        if (contents == null || (contents.length() != 12 && !contents.contains("scanType=2"))) {
            return;
        }
        // A 12-character code such as "520100000001" is kept whole; a longer text that contains
        // "scanType=2" keeps only its first 12 characters.
        String custCode = contents.substring(0, 12);
        // With no pending sign, the code opens the scan menu with the user's type.
        if ("-1".equals(flag)) {
            startActivity(new Intent(this, ScanResultActivity.class)
                    .putExtra("userType", AppManager.getUserInfo().getUserType()).putExtra("custCode", custCode));
            return;
        }
        SignBean open = AppManager.getSignId();
        // An empty openId means no sign-in is open.
        String openId = open == null || TextUtils.isEmpty(open.getId()) ? "" : open.getId();
        // The two _MEN types never match the SIGN_IN and SIGN_OUT checks below, so they always
        // reach the last branch and post.
        boolean visit = SignEvent.SIGN_IN_MEN.equals(flag) || SignEvent.SIGN_OUT_MEN.equals(flag);
        // A sign-out with no open sign-in stops here with a toast and posts nothing.
        if (SignEvent.SIGN_OUT.equals(flag) && openId.isEmpty()) {
            ToastUtil.TextToast(this, "必须先签到，才能进行签退");
        } else if (SignEvent.SIGN_IN.equals(flag) && !openId.isEmpty()) {
            // A sign-in while one is still open asks first; the listener given here posts a new
            // sign-in with an empty id.
            TipsDialog.showDialog(this, "提示", "您上次签到后还未签退，请确认是否继续签到？", "确认", "取消",
                    (dialog, which) -> saveShopSignin(flag, "", custCode));
        } else {
            // a sign-out sends the open sign-in's id
            saveShopSignin(flag, SignEvent.SIGN_IN.equals(flag) || SignEvent.SIGN_IN_MEN.equals(flag) ? "" : openId, custCode);
        }
        // For the visit types, a code starting with "52" also opens the merchant information page
        // in a web view, after the post has been started.
        if (visit && contents.startsWith("52")) {
            IntentUtils.gotoH5Activity(this, "https://platform.example/clouderp-platform-web/Honest/personInfo/" + custCode, "商户信息");
        }
    }

    /** Posts one sign record at the place of a fresh fix (0, 0 when there is none); a sign-in keeps the id it gets. */
    private void saveShopSignin(String flag, String id, String custCode) {
        // The post is built and sent inside the location callback, so nothing goes out until
        // getLoc answers.
        AMapUtils.getLoc(location -> {
            // An error code of 0 is AMap's success code; any other code, or no location at all,
            // counts as no fix.
            boolean located = location != null && location.getErrorCode() == 0;
            RequestParams params = new RequestParams();
            params.put("id", id);
            params.put("userId", AppManager.getUserInfo().getUserId());
            params.put("mobile", AppManager.getUserInfo().getMobile());
            params.put("custCode", custCode);
            // Coordinates are sent as strings, "0.0" without a fix; the address is then null.
            params.put("longitude", "" + (located ? location.getLongitude() : 0.0));
            params.put("latitude", "" + (located ? location.getLatitude() : 0.0));
            params.put("stepNumber", AppManager.getStepNum());
            params.put("locationAddress", located ? location.getAddress() : null);
            params.put("shopId", "" + PreferenceManager.getInstance().getUserShopId());
            AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveShopSignin", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    JSONObject data = response == null ? null : response.optJSONObject("data");
                    // Only a plain sign-in stores the new id, and only when the reply's data
                    // object carries one; a later sign-out sends this stored id.
                    if (SignEvent.SIGN_IN.equals(flag) && data != null && data.has("id")) {
                        SignBean signBean = new SignBean();
                        signBean.setId(data.optString("id"));
                        signBean.setCustCode(custCode);
                        AppManager.putSignId(signBean);
                        ToastUtil.TextToast(MainActivity.this, "签到成功");
                    } else if (SignEvent.SIGN_OUT.equals(flag) && response != null && response.has("data")) {
                        AppManager.putSignId(null);
                        ToastUtil.TextToast(MainActivity.this, "签退成功");
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // The server's own message is shown as it is.
                    ToastUtil.TextToast(MainActivity.this, msg);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // A transport failure shows a generic network error toast.
                    ToastUtil.TextToast(MainActivity.this, "网络异常");
                }
            });
        }, true);
    }

    /** Checks the tab's button; an index out of range opens the home tab. */
    public void selectTab(int index) {
        // For example, 7 and -1 both become 0.
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        // check fires the group's listener, which already shows the tab, so the call below then
        // returns early; when the button is already checked, RadioGroup sends no change and the
        // explicit call is what shows the tab.
        tabs.check(TAB_IDS[index]);
        showTab(index);
    }

    public int getCurrentTab() {
        // -1 only before the first showTab; after onCreate it is 0 to 4.
        return current;
    }

    private void showTab(int index) {
        // Reselecting the visible tab does nothing.
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The old tab is hidden, not removed, so it keeps its view and state.
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            // The tag is what onCreate looks up after recreation.
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // The change is applied at once so current matches the screen; allowing state loss lets an
        // event switch tabs after the state is saved, where a plain commit would throw.
        transaction.commitNowAllowingStateLoss();
        current = index;
    }

    private Fragment newTab(int index) {
        // The cases follow TAB_IDS; the default covers index 0, the home tab.
        switch (index) {
            case 1:
                return new MessageContainerFragment();
            case 2:
                return new UnionPayFragment();
            case 3:
                return NearbyContainerFragment.newInstance();
            case 4:
                return new MyPageFragment();
            default:
                return new MainFragment();
        }
    }

    /**
     * The last location the splash stored, latitude first; 0, 0 before any location is known.
     */
    public Pair<Double, Double> getGps() {
        MyLatlng latlng = AppManager.getAMapLocation();
        if (latlng == null) {
            return new Pair<>(0.0, 0.0);
        }
        return new Pair<>(latlng.getLatitude(), latlng.getLongitude());
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }
}
