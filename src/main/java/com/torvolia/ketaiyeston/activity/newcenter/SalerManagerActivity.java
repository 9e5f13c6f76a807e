/*
 * Builds the menu for one section of the sales management screen and handles taps on it. The
 * caller picks the section with the "type" extra, which selects a row of itemsName and the
 * matching row of itemPic, and the "name" extra becomes the back-bar title. initView turns that
 * row into list entries and may drop the goods-inbound entry, recording the drop in isGoodsIn. The
 * item click handler reads isGoodsIn to map list positions back to row indexes. Each tapped entry
 * either opens a web page through BASE_URL or starts a native screen.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.activity.productstorage.MakeProdStockListActivity;
import com.torvolia.ketaiyeston.activity.productstorage.ProductStorageActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaiyeston.ui.makestock.ScanStockActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：营销管理
 */

public class SalerManagerActivity extends BaseActivity{
    /**
     * Auto-login endpoint on the user server. Every web-page entry passes it to gotoRuleActivity
     * together with a title and a page path such as "page/custanalyze".
     */
    private static final String BASE_URL = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";

    @Bind(R.id.salermana_lv_item)
    ListView salermanaLvItem;
    @Bind(R.id.tv_back)
    TextView tvBack;

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Comes from the "name" extra. initView compares it with "入库管理" to decide whether to hide the
     * goods-inbound entry.
     */
    private String toolbarTitle;

    //列表支持嵌套
    private int [][] itemsName = {{R.string.huodonghuizong,R.string.wuliaochaxun,R.string.zhongjiangqingkuang,R.string.diaoyanwenjuan}, //营销统计管理
                                  {R.string.dingdanjiankong,R.string.saomajiankong},                                                    //数据监控
                                  {R.string.kehudinghuohuizong,R.string.shangpinhuizong},                                       //客户订货数据
                                  {R.string.kehuhuizong,R.string.kehukucun,R.string.shangpinkucun,R.string.saomayichanghu},             //客户库存数据汇总
                                  {R.string.makestock,R.string.makestocklist},                                                  //造库单
                                  {R.string.prodstock,R.string.inbound_list, R.string.hisorder_stocklist, R.string.hisorder_stocklist_cgtno, R.string.shop_store_in}};                     //商品入库

    /**
     * Read with the same row and column as itemsName, so entry i of a row uses icon i of the same
     * row. Each row here needs at least as many ids as its itemsName row.
     */
    private int [][] itemPic = {{R.mipmap.huodonghuizong,R.mipmap.wuliaochaxun,R.mipmap.zhongjiangqingkuang,R.mipmap.diaoyanwenjuan},
                                {R.mipmap.dingdanjiankong,R.mipmap.saomajiankong},
                               {R.mipmap.kehudinghuohuizong,R.mipmap.shangpinhuizong},
                               {R.mipmap.kehuhuizong,R.mipmap.kehukucun,R.mipmap.shangpinkucun,R.mipmap.saomayichanghu},
                               {R.mipmap.makestock,R.mipmap.makestocklist,R.mipmap.makestocklist},
                               {R.mipmap.prodstock,R.mipmap.icon_inbound,R.mipmap.hisorder_stocklist,R.mipmap.hisorder_stocklist,R.mipmap.prodstock}};      //商品入库

    /**
     * Comes from the "type" extra and defaults to 0. It picks the row of both arrays and the outer
     * case in the click handler, so it must be 0 to 5 or the array lookup throws.
     */
    private int itemTypeName = 0;
    /**
     * Set only when initView drops the goods-inbound entry. The click handler then adds one to
     * each position so positions still match row indexes.
     */
    private boolean isGoodsIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salermana_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        itemTypeName = intent.getIntExtra("type",0);
        toolbarTitle = intent.getStringExtra("name");
        tvBack.setText(toolbarTitle);
        initView();
        initListerner();
    }

    private void initView() {
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // With no local shop info the method returns before any adapter is set, so the list stays
        // empty and nothing can be tapped.
        if (shopsInfo == null){
            return;
        }
        List<Map<String,Object>> lists = new ArrayList<>();
        for (int i = 0; i < itemsName[itemTypeName].length; i++) {
            String name = getResources().getString(itemsName[itemTypeName][i]);
            // The goods-inbound entry is left out only when three things hold: its text matches
            // R.string.prodstock, the title is "入库管理" and shopsInfo.isZhiYing() is true. Every
            // other entry becomes one map holding its text and icon id.
            if (getString(R.string.prodstock).equals(name) && "入库管理".equals(toolbarTitle) && shopsInfo.isZhiYing()){
                isGoodsIn = true;
            } else {
                Map<String,Object>  map = new HashMap<>();
                map.put("name", name);
                map.put("pic",itemPic[itemTypeName][i]);
                lists.add(map);
            }
        }
        // The from keys and to ids pair up by position, so "name" fills item_iv_name and "pic"
        // fills item_iv_pic.
        SimpleAdapter adapter=new SimpleAdapter(this,lists,R.layout.item_salermana_layout,new String[]{"name","pic"},new int[]{R.id.item_iv_name,R.id.item_iv_pic});
        // With no view binder, SimpleAdapter binds by view type. Text goes into a TextView, and an
        // Integer for an ImageView is set as an image resource, which is how the mipmap ids appear
        // as icons.
        adapter.setViewBinder(null);
        salermanaLvItem.setAdapter(adapter);
    }

    private void initListerner() {
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        salermanaLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The outer switch picks the section and the inner one picks the tapped position. A
               // position with no case does nothing.
               switch (itemTypeName){
                   case 0://营销统计管理
                       switch (position){
                           case 0://活动汇总
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "活动汇总", "page/daZhuanPanPrize");
                               break;
                           case 1://物料查询
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "物料查询", "page/scratchoff");
                               break;
                           case 2://中奖情况
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "中奖情况", "page/daZhuanPanPrize");
                               break;
                       }
                       break;
                   case 1://数据监控
                       switch (position){
                           case 0://订单监控
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "订单监控", "count/tobaccoOrde");
                               break;
                           case 1://扫码监控
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "扫码监控", "page/shipmentOrderDataStatistics");
                               break;
                       }
                       break;
                   case 2://客户订货数据
                       switch (position){
                           case 0://客户订货汇总
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "客户订货汇总", "page/splOrderStatisticsView");
                               break;
                       }
                       break;
                   case 3://客户库存数据汇总
                       switch (position){
                           case 0://客户汇总
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "客户汇总", "count/scanCode");
                               break;
                           case 1://客户库存
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "客户库存", "page/custanalyze");
                               break;
                           case 2://商品库存
                               IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "商品库存", "page/productanalyze");
                               break;
                       }
                       break;
                   case 4://库存管理
                       switch (position){
                           case 0://营销造库单(新版)
                               IntentUtils.gotoActivity(mActivity, MakeStockNewActivity.class);
                               break;
                           case 1://营销造库单列表
                               IntentUtils.gotoActivity(mActivity, MakeProdStockListActivity.class);
                               break;
                           case 2://物料二维码
                               IntentUtils.gotoActivity(mActivity, ScanStockActivity.class);
                               break;
                       }
                       break;
                   // When isGoodsIn is set, the row's first entry is missing from the list, so
                   // each position is handled one case later. For example, a tap at position 0
                   // runs case 1 (inbound list), and position 1 runs case 2.
                   case 5://入库管理
                       //直营店隐藏了商品入库项，点击位置需后移一位
                       switch (isGoodsIn ? position + 1: position){
                           case 0://商品入库
                               ShopsInfo userShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
                               // The shop info is read again at tap time. If it is null by then,
                               // the tap is ignored.
                               if (userShopInfo == null){
                                   return;
                               }
                               // An employee whose type is "003002" gets a toast saying cashiers
                               // cannot stock in. Every other employee opens the goods-inbound
                               // screen.
                               if (userShopInfo.getEmpType().equals("003002")){
                                   ToastUtil.TextToast(mActivity,"收银员不能进行入库操作！");
                               }else {
                                   IntentUtils.gotoActivity(mActivity, ProductStorageActivity.class);
                               }
                               break;
                           case 1://入库单列表
                               IntentUtils.gotoActivity(mActivity, InboundListActivity.class);
                               break;
                           case 2://订单历史
                               IntentUtils.gotoActivity(mActivity, OrderHistoryActivity.class, "stockentry");
                               break;
                           case 3://订单历史cgt
                               IntentUtils.gotoActivity(mActivity, CgtNoHisOrderListActivity.class);
                               break;
                           case 4://购物厅扫码入库
                               // This entry builds its Intent with ShopStoreInActivity.of and
                               // starts it directly, not through IntentUtils.
                               startActivity(ShopStoreInActivity.of(mActivity));
                               break;
                       }
                       break;
               }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }
}
