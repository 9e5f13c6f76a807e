/*
 * Shows a full-screen, tap-through image guide whose picture set is chosen by the "data" extra.
 * Tapping a page moves to the next one, and a tap on the last page leaves the guide. Type "1",
 * built by of(), is the first-login guide: it records the first entry, routes both exit and back
 * through gotoMainActivity(), and may offer to enable fingerprint login with the phone and
 * password it was given.
 */
package com.torvolia.ketaiyeston.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allure.lbanners.LMBanners;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.systemsetting.FingerPasswordVerifyActivity;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.UrlImgAdapterOld;
import com.torvolia.ketaiyeston.model.bean.ShufflingData;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.finger.FingerAuthenticationCallBack;
import com.torvolia.ketaiyeston.util.finger.FingerUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideDetailActivity extends BaseActivity {

    /**
     * Value of the "data" extra that selects the visitor picture set; back from that guide
     * finishes the screen.
     */
    public final static String TYPE_VISITOR = "visitor";

    @Bind(R.id.guide_bg)
    LMBanners guideBg;

    /**
     * Picture sets by type: orderGoods for "1" and "2", repeatOrderGoods for "3", outGoods for
     * "4", myOrderGoods for "5" and visitors for TYPE_VISITOR.
     */
    private int[] orderGoods ={ R.mipmap.guidedetail_login0, R.mipmap.guidedetail_login1, R.mipmap.guidedetail_login2, R.mipmap.guidedetail_login3};
    private int[] repeatOrderGoods ={R.mipmap.guidedetail_repeat_ordergoods0, R.mipmap.guidedetail_repeat_ordergoods5, R.mipmap.guidedetail_repeat_ordergoods2, R.mipmap.guidedetail_repeat_ordergoods3,R.mipmap.guidedetail_ordergoods4};
    private int[] outGoods ={R.mipmap.out_goods_1, R.mipmap.out_goods_2, R.mipmap.out_goods_3,R.mipmap.out_goods_4,R.mipmap.out_goods_5
            ,R.mipmap.out_goods_6};
    private int[] myOrderGoods={R.mipmap.my_order_1, R.mipmap.my_order_2, R.mipmap.my_order_3,R.mipmap.my_order_4};
    private int[] visitors={R.mipmap.ic_guide_main, R.mipmap.ic_guide_cgt_main, R.mipmap.ic_guide_cgts, R.mipmap.ic_guide_cgt_order, R.mipmap.ic_guide_shop_manage, R.mipmap.ic_guide_shop_data, R.mipmap.ic_guide_mine};
    /**
     * Filled once by initData() before the adapter is set; its size defines which page is last.
     * Any other or missing type leaves it empty.
     */
    private List<ShufflingData> shufflingDatas=new ArrayList<>();
    private OnPagerItemClickListener onPagerItemClickListener=new OnPagerItemClickListener() {
        @Override
        public void OnPagerItemClick(int position, String imgUrl) {
            // Positions are zero-based, so with four pictures a tap on position 3 gives 4, which
            // equals the size and ends the guide. A tap on position 1 instead moves to page 2.
            int newPosition = position+1;
            if(newPosition==shufflingDatas.size()){
                guideBg.hideIndicatorLayout();
                if("1".equals(type)){
                    gotoMainActivity();
                }else{
                    finish();
                }
            }else{
                guideBg.showIndicatorLayout();
                guideBg.setCurrentItem(newPosition);
            }
        }
    };
    private String type;
    private String phone;
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guidedetail_firstlogin_layout);
        ButterKnife.bind(this);
        PreferenceManager.init(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("data");
        phone = intent.getStringExtra("phone");
        pwd = intent.getStringExtra("pwd");

        // Must follow reading the extras, since the type picks the set. It must also precede
        // setAdapter, which receives the filled list.
        initData();

        if("1".equals(type)){
            PreferenceManager.getInstance().setUserIsFirstEntey("1");
        }

        guideBg.showIndicatorLayout();
        guideBg.closeTransition();
        guideBg.setAdapter(new UrlImgAdapterOld(this, onPagerItemClickListener, true),shufflingDatas);

        // Matches the tap rule on swipes: the indicator is hidden only on the last page, so a
        // position equal to size minus one hides it.
        guideBg.setOnPageSelectedListener(new LMBanners.OnPageSelectedListener() {
            @Override
            public void pageListener(int position) {
                int newPosition = position+1;
                if(newPosition==shufflingDatas.size()){
                    guideBg.hideIndicatorLayout();
                }else{
                    guideBg.showIndicatorLayout();
                }
            }
        });
    }

    private void initData() {
        if("1".equals(type)|| "2".equals(type)){
            for(int i=0;i<orderGoods.length;i++){
                shufflingDatas.add(new ShufflingData(orderGoods[i]));
            }
        }else if("3".equals(type)){
            for(int i=0;i<repeatOrderGoods.length;i++){
                shufflingDatas.add(new ShufflingData(repeatOrderGoods[i]));
            }
        }else if("4".equals(type)){
            for(int i=0;i<outGoods.length;i++){
                shufflingDatas.add(new ShufflingData(outGoods[i]));
            }
        }else if("5".equals(type)){
            for(int i=0;i<myOrderGoods.length;i++){
                shufflingDatas.add(new ShufflingData(myOrderGoods[i]));
            }
        }else if(TYPE_VISITOR.equals(type)){
            for (int i:visitors){
                shufflingDatas.add(new ShufflingData(i));
            }
        }
    }


    /**
     * For type "1", super is skipped so back leads through the fingerprint offer instead of simply
     * closing. For the visitor guide, finish() is called and the default back handling still runs
     * after it; other types only get the default.
     */
    @Override
    public void onBackPressed() {
        if("1".equals(type)){
            gotoMainActivity();
            return;
        }else if(TYPE_VISITOR.equals(type)){
            finish();
        }
        super.onBackPressed();
    }

    /**
     * The phone and pwd extras are kept so fingerVerify() can save them as the fingerprint login
     * account without asking again.
     */
    public static Intent of(Context context, String phone, String pwd){
        Intent intent = new Intent(context, GuideDetailActivity.class);
        intent.putExtra("data", "1");
        intent.putExtra("phone", phone);
        intent.putExtra("pwd", pwd);
        return intent;
    }

    /**
     * Held in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog fingerNoticeDialog;
    /**
     * 进行主界面
     */
    private void gotoMainActivity() {
        //当该手机支持指纹时
        String fingerSwitch = AppManager.getFingerSwitch();

        // The offer appears only on hardware with fingerprint support while the switch is empty or
        // "0". A switch of "1" or "-1", or no support, goes straight to MainActivity.
        if(FingerUtils.isFingerprintAvailable(this) && (TextUtils.isEmpty(fingerSwitch) || fingerSwitch.equals("0"))) {
            fingerNoticeDialog = DialogUtil.getInstance().showFingerNoticeDialog(this, new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    fingerNoticeDialog.dismiss();
                    // The switch is read again after the click. Empty or "-1" goes to
                    // MainActivity; any other value, such as "0", starts enabling. Without a
                    // password from the intent, FingerPasswordVerifyActivity collects it instead.
                    String fingerSwitch = AppManager.getFingerSwitch();
                    if(TextUtils.isEmpty(fingerSwitch) || fingerSwitch.equals("-1")){
                        IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
                        finish();
                    }else{
                        //开启指纹
                        if(TextUtils.isEmpty(pwd)){
                            IntentUtils.gotoActivity(GuideDetailActivity.this, FingerPasswordVerifyActivity.class);
                            finish();
                        }else{
                            fingerVerify(phone, pwd);
                        }
                    }
                }
            });
        }else{
            IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
            finish();
        }
    }

    /**
     * 指纹验证
     */
    private void fingerVerify(final String mobile, final String password){
        // On success the switch becomes "1" and the phone and plain password are saved as the
        // token pair that FingerLoginActivity later reads. On failure only a toast is shown and
        // the guide stays on its last page.
        FingerUtils.authenticate(this, new FingerAuthenticationCallBack() {
            @Override
            public void success() {
                AppManager.putFingerSwitch("1");
                Toast.makeText(GuideDetailActivity.this, "指纹登录开启成功", Toast.LENGTH_SHORT).show();
                AppManager.saveUserToken(mobile, password);
                setResult(Activity.RESULT_OK);
                IntentUtils.gotoActivity(GuideDetailActivity.this, MainActivity.class);
                finish();
            }
            @Override
            public void onFail(String strError) {
                Toast.makeText(GuideDetailActivity.this, strError, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
