/*
 * Lists the bound bank cards passed in the Serializable "cardlist" extra, one text row per card
 * with the bank name and last four digits. It reuses the task list layout and its empty view.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡设置: shows the bound cards handed over in the "cardlist" extra.
 */
public class BankCardSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        setToolBarTitle("银行卡设置");
        ListView listView = findViewById(R.id.task_list_view);
        listView.setEmptyView(findViewById(R.id.task_list_empty));
        @SuppressWarnings("unchecked")
        List<BankCard> cards = (List<BankCard>) getIntent().getSerializableExtra("cardlist");
        List<String> rows = new ArrayList<>();
        if (cards != null) {
            for (BankCard card : cards) {
                // For example, a card whose bank name is X and last four digits are 1234 shows as
                // "X  尾号1234".
                rows.add(card.getBankName() + "  尾号" + card.getLast4());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
