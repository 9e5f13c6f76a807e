/*
 * Menu screen whose rows each open a web page for the signed-in customer. onCreate wires every row
 * and the title to one click listener and reads custCode and orgCode from the stored CgtCustInfo
 * and userId from the stored ClientUser. On each click the listener builds the same query string
 * from those three fields and appends it to a hash route under BASE_URL_USER.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityInvoiceBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

public class InvoiceActivity extends DataBindingActivity<ActivityInvoiceBinding> {

    private String custCode;
    private String orgCode;
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_invoice);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consAds.setOnClickListener(onViewClick);
        binding.consInstruction.setOnClickListener(onViewClick);
        binding.consMessSub.setOnClickListener(onViewClick);
        binding.consBusiness.setOnClickListener(onViewClick);
        binding.consState.setOnClickListener(onViewClick);

        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        ClientUser clientUser = AppManager.getUserInfo();
        // Listeners are attached before this check, so the rows stay clickable even when either
        // stored record is missing.
        if ( cgtCustInfo==null || clientUser==null ) return;

        custCode = cgtCustInfo.getCustCode();
        orgCode = cgtCustInfo.getOrgCode();
        userId = clientUser.getUserId();
    }
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Built on each click from the fields set in onCreate, giving
            // "?custCode=…&userId=…&orgCode=…".
            String param = "?custCode="+custCode+"&userId="+userId+"&orgCode="+orgCode;
            switch (v.getId()) {
                // The title text acts as the back button.
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.cons_ads:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, HttpConstants.BASE_URL_USER+"/web/app/#/Announcement"+param);
                    break;
                case R.id.cons_instruction:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, HttpConstants.BASE_URL_USER+"/web/app/#/BillNotice"+param);
                    break;
                case R.id.cons_mess_sub:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, HttpConstants.BASE_URL_USER+"/web/app/#/myReceipt"+param);
                    break;
                case R.id.cons_business:
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, HttpConstants.BASE_URL_USER+"/web/app/#/orderList"+param);
                    break;
                case R.id.cons_state:
                    // Opens the root route of the web app with the same query.
                    IntentUtils.gotoH5Activity(InvoiceActivity.this, HttpConstants.BASE_URL_USER+"/web/app/#/"+param);
                    break;
            }
        }
    };

}
