/*
 * Shows the result of a shop-join request or invitation and decides where the user goes next. The
 * launching Intent's "type" extra selects one of four states. initView uses it to set the title,
 * the icon and which message rows are visible; bressExit uses the same value either to open
 * ExchangeShopsActivity or just to close. The complete button and the back key both lead to
 * bressExit, so type is set in onCreate before either can fire.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class ShopAssistantActivity extends BaseActivity {

    @Bind(R.id.assistTitle)
    TextView assistTitle;
    @Bind(R.id.assistMsg)
    TextView assistMsg;
    @Bind(R.id.apply_msg)
    TextView apply_msg;
    @Bind(R.id.apply_sub)
    TextView apply_sub;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    /**
     * ShopsInviteActivity passes ENTER_ACCEPT and ENTER_REFUSED here and stores them with message
     * ids, so these numbers must stay in step with that caller.
     */
    public static final int ENTER_SUCCESS  = 0 ;//申请成功
    public static final int ENTER_ACCEPT = 1  ; //申请被接受
    public static final int ENTER_REFUSED  = 2 ;//申请被拒绝
    public static final int ENTER_CHECK  = 3 ;//前往审核

    /**
     * A value other than the four constants matches no case in either switch. The screen then
     * keeps its layout defaults and the complete button does nothing.
     */
    private int type = ENTER_SUCCESS ;//0:申请成功 1:申请被接受 2:申请被拒绝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_assistant);
        ButterKnife.bind(this);
        tvBack.setText("店铺助手");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // A missing extra falls back to ENTER_SUCCESS.
        type = getIntent().getIntExtra("type",ENTER_SUCCESS);
        initView();
    }

    private void initView() {
      switch (type){
          // Shows both apply messages, hides assistMsg and puts the success icon above the title.
          // The gap between icon and title is 10dp converted to pixels.
          case ENTER_SUCCESS:  //申请
              assistTitle.setText("申请成功!");
              assistMsg.setVisibility(View.GONE);
              apply_msg.setVisibility(View.VISIBLE);
              apply_sub.setVisibility(View.VISIBLE);
              Drawable drawable = getResources().getDrawable(R.mipmap.ic_shops_success) ;
              assistTitle.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
              assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity,10));
              break;
          // Accept shows only assistMsg under the title, with the same success icon.
          case ENTER_ACCEPT:  //申请被接受
              assistTitle.setText("你已成功加入店铺");
              assistMsg.setVisibility(View.VISIBLE);
              apply_msg.setVisibility(View.GONE);
              apply_sub.setVisibility(View.GONE);
              Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_shops_success);
              assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
              assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
              break ;
          // Refused hides all three message views and uses the refused icon instead.
          case ENTER_REFUSED: //申请拒绝
              assistTitle.setText("你已拒绝加入店铺");
              assistMsg.setVisibility(View.GONE);
              apply_msg.setVisibility(View.GONE);
              apply_sub.setVisibility(View.GONE);
              Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_shops_refused);
              assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
              assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
              break ;
          // Looks exactly like ENTER_SUCCESS; the two states differ only in bressExit.
          case ENTER_CHECK:
              assistTitle.setText("申请成功!");
              assistMsg.setVisibility(View.GONE);
              apply_msg.setVisibility(View.VISIBLE);
              apply_sub.setVisibility(View.VISIBLE);
              Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_shops_success);
              assistTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);
              assistTitle.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 10));
              break ;
      }
    }


    @OnClick(R.id.apply_complete)
    public void onClick(View view) {
        // Only apply_complete is bound to this method, so its case is the only one that can match.
        switch (view.getId()){
            case R.id.apply_complete:
                bressExit();
                break ;
        }
    }
    /**
     * Only ENTER_SUCCESS moves on to ExchangeShopsActivity before closing. The other three states
     * just finish, and an unknown type leaves the activity open.
     */
    private void bressExit() {
        switch (type){
            case ENTER_SUCCESS:
                // The next screen is started before finish so that this screen is not left behind
                // it.
                IntentUtils.gotoActivity(mActivity,ExchangeShopsActivity.class);
                finish();
                break ;
            case ENTER_ACCEPT:
                finish();
                break;
            case ENTER_REFUSED:
                finish();
                break ;
            case ENTER_CHECK:
                finish();
                break ;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, and bressExit then runs as well. A
        // back press in the ENTER_SUCCESS state therefore still opens ExchangeShopsActivity.
        super.onBackPressed();
        bressExit();
    }
}
