/*
 * Lists the signed-in user's bound bank cards. initView builds the list view around mCards and
 * then getCards asks the server for the cards. The answer refills mCards in place, so the adapter,
 * which holds the same list, shows the change after notifyDataSetChanged. The settings button
 * passes that same list on, so before the first answer arrives it passes an empty list. Server and
 * network errors only show a toast and leave the cards as they were.
 */
package com.torvolia.ketaiyeston.activity.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MyBankNewAdapter;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The user's bound bank cards; "设置" opens the card settings with the list.
 */
public class BankCardFragment extends BaseFragment {
    /**
     * This list is shared with the adapter and the settings screen. It is only cleared and
     * refilled, never replaced, so both always see the current cards.
     */
    private final ArrayList<BankCard> mCards = new ArrayList<>();
    private MyBankNewAdapter mAdapter;
    /**
     * Visible only when the last successful answer held no cards.
     */
    private TextView mNoData;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_card, container, false);
    }

    @Override
    public void initView() {
        View root = mParentView;
        ListView listView = root.findViewById(R.id.lv_bank_card);
        mNoData = root.findViewById(R.id.tv_no_data);
        ((TextView) root.findViewById(R.id.tv_title)).setText("我的银行卡");
        TextView right = root.findViewById(R.id.tv_right);
        right.setText("设置");
        // The list is read when the button is tapped, not when the listener is set, so it passes
        // the cards of the latest answer.
        right.setOnClickListener(v -> IntentUtils.BankCardSettingActivity(getContext(), mCards));
        // Back closes the whole hosting activity, not just this fragment.
        root.findViewById(R.id.ll_left).setOnClickListener(v -> getActivity().finish());
        mAdapter = new MyBankNewAdapter(getContext(), mCards);
        listView.setAdapter(mAdapter);
        // A new request starts each time initView runs; nothing checks for one that is already
        // pending.
        getCards();
    }

    private void getCards() {
        RequestParams params = new RequestParams();
        // Requires AppManager to hold the user's info, because the user id is read from it.
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.GETBINDCARDLIST_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // optString returns an empty string when "data" is missing, and the next line
                // treats that as no cards.
                String data = response.optString("data");
                // The anonymous TypeToken keeps the List<BankCard> element type that erasure would
                // otherwise lose. A JSON null parses to null.
                List<BankCard> list = TextUtils.isEmpty(data) ? null
                        : AppManager.getGson().fromJson(data, new TypeToken<List<BankCard>>() {
                }.getType());
                // The list is cleared even when the parse gives null, so a reply with no data
                // empties the cards shown.
                mCards.clear();
                if (list != null) {
                    mCards.addAll(list);
                }
                // For example, a reply with two cards hides the no-data text and shows two rows,
                // while an empty array shows the text.
                mNoData.setVisibility(mCards.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                // The server's message is shown as it came; the previous cards stay listed.
                ToastUtil.TextToast(getContext(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getContext(), "网络异常");
            }
        });
    }
}
