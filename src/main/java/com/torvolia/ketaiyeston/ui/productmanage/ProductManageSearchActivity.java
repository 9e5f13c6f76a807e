/*
 * Search entry screen for product management. On creation it fills a flow layout with tappable
 * chips for saved search terms. A keyboard search action returns the trimmed query to the caller
 * under the prodmanage_data extra, saves it to the history store and closes the screen. Tapping a
 * chip only copies its text into the field, so the search must still be submitted from the
 * keyboard. Cancel closes the screen without setting a result.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.widget.FlowLayout;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;

import java.util.List;

public class ProductManageSearchActivity extends BaseActivity {


    @Bind(R.id.prodsearch_et_name)
    EditText prodsearchEtName;
    @Bind(R.id.prodsearch_tv_cancel)
    TextView prodsearchTvCancel;
    @Bind(R.id.prodsearch_fl_hisitem)
    FlowLayout prodsearchFlHisitem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prodmanasearch_layout);
        // ButterKnife.bind must come after setContentView so the three @Bind fields can find their
        // views; onDestroy releases them with unbind.
        ButterKnife.bind(this);


        initView();
    }

    private void initView() {

        // History comes from the local database. A null list leaves the flow layout empty, and
        // chips appear in the order the list is returned.
        List<ProdSearchHistoryInfo> hisList = ProdSearchHistoryInfoDaoInstance.getInstance().getProdSearchHistory();


        if(hisList!=null)
        {
            for (final ProdSearchHistoryInfo info : hisList) {

                LogUtil.error("ProdSearchHistoryInfo",""+info.getContent());


                // Sizes are given in dp and converted to pixels: each chip is 28dp tall with a
                // 10dp left gap, 16.5dp horizontal padding and 3dp vertical padding.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = ScreenUtils.dip2px(mActivity, 28);
                params.leftMargin = ScreenUtils.dip2px(mActivity, 10);
                TextView tv = new TextView(mActivity);

                int kv1 = ScreenUtils.dip2px(mActivity, 3);
                int kv2 = ScreenUtils.dip2px(mActivity, 16.5f);
                tv.setPadding(kv2,kv1,kv2,kv1);
                tv.setTextSize(16);
                tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_white_bg));
                tv.setText(info.getContent());
                tv.setTextColor(Color.BLACK);
                tv.setLayoutParams(params);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only fills the input with the chip's trimmed text; nothing is searched
                        // and no result is set until the keyboard action fires.
                        prodsearchEtName.setText(((TextView)view).getText().toString().trim());
                    }
                });


                prodsearchFlHisitem.addView(tv);

            }

        }



        prodsearchTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        prodsearchEtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH)
                {



                    String etText = prodsearchEtName.getText().toString().trim();

                    // An empty or all-blank query is ignored, but the action is still consumed, so
                    // the screen stays open.
                    if (!TextUtils.isEmpty(etText)) {

                        Intent rf = new Intent();
                        rf.putExtra("prodmanage_data", etText);
                        // The result must be set before finish() for the caller to receive it.
                        setResult(Activity.RESULT_OK, rf);


                        // Saves the query with the current epoch milliseconds, stored as a string
                        // timestamp.
                        ProdSearchHistoryInfoDaoInstance.getInstance().insertProdSearchHistory(new ProdSearchHistoryInfo(etText, "" + System.currentTimeMillis()));
                        finish();
                    }



                    return true;
                }
                return false;
            }



        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is torn down.
        ButterKnife.unbind(this);
    }
}
