/*
 * Lets the user answer a shop invitation carried in a chat message. initView reads the message
 * from the launching Intent, shows its text as the title and reads the empId and inviteUserId
 * attributes. The accept and refuse buttons then post the answer with those ids and the signed-in
 * user's details. On a success code the message id is stored with the chosen state,
 * ShopAssistantActivity is opened with the matching result and this screen closes.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsInviteActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;

    /**
     * Null when the Intent carries no "message" extra; the ids then stay null and replying only
     * shows a data error.
     */
    private EMMessage message = null;
    /**
     * Both ids stay null unless the message supplies them, and initData refuses to send while
     * either is null.
     */
    String empId  = null;
    String inviteUserId = null; //用户id
    private RequestHandle ModifyRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops_invite);
        ButterKnife.bind(this);
        setToolBarTitle("店铺助手");
        initView();
    }

    private void initView() {
        message = (EMMessage) getIntent().getParcelableExtra("message");
        if(message != null){
          // The cast needs a text body; any other body type throws ClassCastException.
          EMTextMessageBody body = (EMTextMessageBody) message.getBody();
          try {
              // If reading an attribute throws, the exception is only logged. Because inviteUserId
              // is read after empId, a missing empId leaves both ids null.
              empId = message.getStringAttribute("empId");
              inviteUserId = message.getStringAttribute("inviteUserId");
              LogUtil.error("empid",empId);
          } catch (HyphenateException e) {
              e.printStackTrace();
          }
          // The title is set even when reading the attributes failed.
          String testBody = body.getMessage();
          title.setText(testBody);
      }
    }

    @OnClick({R.id.except_btn, R.id.refused_btn})
    public void onClick(View view) {
      switch (view.getId()){
          case R.id.except_btn: //接受
              // State "1" means accept and "2" means refuse; the success handler maps them back to
              // ShopAssistantActivity results.
              initData("1");
              break ;
          case R.id.refused_btn://拒绝
              initData("2");
              break ;
      }
    }

    private void initData(final String state) {
       // Sends nothing unless both ids were read from the message.
       if(empId != null && inviteUserId != null){
           showLoadingDialog();
           RequestParams params = new RequestParams() ;
           params.put("empId",empId) ;
           // Without user info, empty operator and operatorName values are sent; the request is
           // not skipped.
           params.put("operator", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId() );
           params.put("operatorName", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserName());
           params.put("inviteUserId",inviteUserId);
           params.put("state",state);         //答复
           ModifyRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/updateAddShopEmpApply",params,new AppHttpCallBack() {
               @Override
               public void onError( String errorCode, String errorMsg) {
                   hideLoadingDialog();
                   // Errors show the server message and keep the screen open, so the user can
                   // answer again.
                   ToastUtil.TextToast(mActivity,errorMsg);
               }

               @Override
               public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                   hideLoadingDialog();
                   try {
                       // Any code other than "000" hides the dialog and keeps the screen open
                       // without a message.
                       if("000".equals(response.getString("code"))){
                           if(state.equals("1")){
                              if(message != null){
                                  // Stores this message id together with the accepted state before
                                  // moving on; the last three arguments are passed as zero.
                                  MessageDaoInstance.getInstance().insertMessageId(message.getMsgId(),ShopAssistantActivity.ENTER_ACCEPT,0,0,0);
                              }
                               IntentUtils.gotoShopAssistantActivity(mActivity,ShopAssistantActivity.ENTER_ACCEPT);
                           }else if(state.equals("2")){
                               if(message != null){
                                   MessageDaoInstance.getInstance().insertMessageId(message.getMsgId(),ShopAssistantActivity.ENTER_REFUSED,0,0,0);
                               }
                               IntentUtils.gotoShopAssistantActivity(mActivity,ShopAssistantActivity.ENTER_REFUSED);
                           }
                           // The screen closes only after a "000" code, whichever state was sent.
                           finish();
                       }
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }

               @Override
               public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                   hideLoadingDialog();
                   // Network failures show a generic toast and leave the buttons usable for
                   // another try.
                   ToastUtil.TextToast(mActivity,"网络异常");
               }
           });
       }else{
           ToastUtil.TextToast(mActivity,"数据异常");
       }
    }
}
