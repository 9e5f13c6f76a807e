/*
 * Shows a menu of actions for a scanned customer, with entries chosen by the caller's user type.
 * onCreate reads the userType and custCode extras and builds mData, with the shop-information
 * entry first and then entries gated by type codes. initView then hands that list to the adapter.
 * Clicking an entry opens an H5 page for the customer, opens the visit management screen, or
 * starts the delivery flow. The delivery flow loads the user's delivery tasks through
 * LogisticsOrderDaoImpl and caches the result in AppManager. gotoScanLogin then opens the
 * scan-login screen only when at least one task has a status other than "1".
 */
package com.torvolia.ketaiyeston.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaiyeston.adapter.ScanResultAdapter;
import com.torvolia.ketaiyeston.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaiyeston.coremodel.dao.LogisticsOrderDao;
import com.torvolia.ketaiyeston.coremodel.daoImpl.LogisticsOrderDaoImpl;
import com.torvolia.ketaiyeston.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.New;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ScanResultActivity extends BaseActivity{

    private static final String TAG = ScanResultActivity.class.getSimpleName();
    /**
     * Same object as this, held so that anonymous listeners can pass the activity as a Context.
     */
    private ScanResultActivity self;
    private String userType;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    private LinearLayoutManager linearLayoutManager;
    private ScanResultAdapter mAdapter;
    private List<String> mData;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    private View notDataView = null;
    private String finalCustCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan_result);
        ButterKnife.bind(this);
        self = this;

        // Both extras must be present, because trim is called directly on the returned strings.
        userType = getIntent().getExtras().getString("userType").trim();
        finalCustCode = getIntent().getExtras().getString("custCode").trim();
        mData = New.list();

        // The click handler matches entries by their exact text, so any change to a label here
        // must also be made in onItemClick.
        mData.add("店铺信息");
        // Example: userType "008" passes three of these four checks and gives four entries in all.
        // "006" gives two entries, and a code matched by none of the checks gives only the shop
        // entry.
        if (userType.equals("006")||userType.equals("007")) {
            mData.add("订单配送");
        }
        if (userType.equals("008")||userType.equals("011")) {
            mData.add("门店走访");
        }
        if (userType.equals("008")||userType.equals("009")) {
            mData.add("市场走访");
        }
        if (userType.equals("008")||userType.equals("002")||userType.equals("005")) {
            mData.add("拜访管理");
        }

        LogUtil.info(TAG, "mData->" + mData.size() + ":userType->" + userType);
        initView();
    }

    private void initView() {
        tvBack.setText(getString(R.string.have_a_scan));
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        linearLayoutManager = new LinearLayoutManager(self);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(
                5f, 5f, 5f, 5f));
        // The recycler's parent is passed only so the view gets layout params; false keeps it
        // detached.
        notDataView = getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mAdapter = new ScanResultAdapter(R.layout.item_scan_result,self);
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);
        // Positions follow mData's order, which onItemClick relies on when it reads
        // mData.get(position).
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String data = mData.get(position);
                if (data.equals("店铺信息")){
                    IntentUtils.gotoH5Activity(mActivity,"https://app.example/clouderp-platform-web/Honest/personInfo/" + finalCustCode,"商户信息");
                }else if (data.equals("订单配送")){
                    initLogisticsOrderData();
                }else if (data.equals("门店走访")){
                    IntentUtils.gotoH5Activity(mActivity,"https://app.example/clouderp-platform-web/Honest/personInfo/" + finalCustCode,"商户信息");
                }else if (data.equals("市场走访")){
                    IntentUtils.gotoActivity(self, VisitManagerActivity.class);
                }else if (data.equals("拜访管理")){
                    IntentUtils.gotoActivity(self, VisitManagerActivity.class);
                }
            }
        });

    }

    public void setLoadingIndicator(boolean active) {
        if(active){
            showLoadingDialog();
        }else{
            hideLoadingDialog();
        }
    }

    private void initLogisticsOrderData(){
        LogisticsOrderDao contract = new LogisticsOrderDaoImpl(self);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        // Results arrive through the LogisticsOrderContract attached on the next line, in
        // saveData, onError or onFailure.
        contract.loadLogisticsOrderData(params,"/clouderp-cgt-order-rest/api/cgt/other/getDeliverTask");
        ((LogisticsOrderDaoImpl) contract).setmContract(new LogisticsOrderContract() {
            @Override
            public void saveData(BigTaskBean bean) {
                // Both branches store bean, so a null result clears the cached task list just as
                // onError does.
                if (bean!=null){
                    AppManager.putBigTaskBean(bean);
                }else {
                    AppManager.putBigTaskBean(null);
                }
                gotoScanLogin(bean);
            }

            @Override
            public void onError(String errorMessage) {
                AppManager.putBigTaskBean(null);
                gotoScanLogin(null);
            }

            @Override
            public void onFailure(int error) {
                // Fall back to the last cached task list
                BigTaskBean bigTaskBean = AppManager.getBigTaskBean();
                gotoScanLogin(bigTaskBean);
            }
        });
    }

    private void gotoScanLogin(BigTaskBean bean) {
        // A null bean, a null list and an empty list all end here with the no-task toast, and no
        // screen opens.
        if (bean == null || bean.getData() == null || bean.getData().size() <= 0){
            ToastUtil.TextToast(self, "您当前无配送任务");
            return;
        }

        // Any task whose status is not "1" counts as an open delivery task
        boolean isHaveTask = false;
        // Example: statuses "1","1","0" stop at index 2 and open scan login, while "1","1" ends
        // with isHaveTask false and the same toast as an empty list. A null status also counts as
        // open, because "1".equals(null) is false.
        for (int i = 0; i < bean.getData().size(); i++) {
            if(!"1".equals(bean.getData().get(i).getStatus())){
                isHaveTask = true;
                break;
            }
        }
        if(isHaveTask){
            IntentUtils.gotoScanLoginActivity(self);
        }else {
            ToastUtil.TextToast(self, "您当前无配送任务");
        }
    }
}
