/*
 * Builds a chat row that offers canned questions: a vertical list of five fixed question strings
 * and a horizontal strip of six tiles, each with an icon and a title. Both lists use the same
 * generic adapter, which binds each item to its item layout and attaches a tap handler. The tap
 * handler sends that item's text through the chat helper as a question message. The views are
 * looked up in onFindViewById, so onSetUpView needs that method to have run first or the fields
 * are still null.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.ChatHelper;
import com.torvolia.ease.domain.BigInfo;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemWelcomeChatRowQaBigBinding;
import com.torvolia.ketaiyeston.databinding.ItemWelcomeChatRowQaBinding;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

import java.util.ArrayList;
import java.util.List;

public class QAMessageChatRow extends ChatRow {
    private View tvChange;
    private RecyclerView rvQas;
    private RecyclerView rvBigQa;
    /**
     * Set once in the constructor and used only to build the two layout managers.
     */
    private final Context mContext;

    public QAMessageChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext = context;
    }

    @Override
    protected void onInflatView() {
        // Inflates the layout into this row itself, so the findViewById calls below search this
        // row's own children.
        inflater.inflate(R.layout.chat_row_qa, this);
    }

    @Override
    protected void onFindViewById() {
        tvChange = findViewById(R.id.tv_change);
        rvQas = findViewById(R.id.rv_qas);
        rvBigQa = findViewById(R.id.rv_big_qa);
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onSetUpView() {
        // The listener body is empty, so tapping this view currently does nothing.
        tvChange.setOnClickListener(view -> {

        });
        rvQas.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> qas = new ArrayList<>();
        qas.add("零售客户可申请建设哪些类型的卷烟零售终端？");
        qas.add("什么是客户档位？");
        qas.add("什么是异型卷烟？");
        qas.add("如何做好明码标价？");
        qas.add("销售环节的涉烟违法行为主要有哪些？");

        // Fixed size lets the list skip re-measuring itself when items change, and a null animator
        // turns off item change animations.
        rvQas.setHasFixedSize(true);
        rvQas.setItemAnimator(null);
        SimpleRecyclerViewAdapter mQAAdapter = new SimpleRecyclerViewAdapter<>();
        // The cast fixes the binding class and item type for this layout, so the lambda gets a
        // typed binding and the question string.
        mQAAdapter.register(R.layout.item_welcome_chat_row_qa,
                (SimpleRecyclerViewAdapter.ItemBinding<ItemWelcomeChatRowQaBinding, String>) (binding, s) -> {
                    binding.setMessage(s);
                    binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            // Sends the tapped question's own text as the message.
                            ChatHelper.getInstance().sendQATxtMessage(s);
                        }
                    });
                });
        mQAAdapter.setItems(qas);
        rvQas.setAdapter(mQAAdapter);
        // Horizontal and not reversed, so the tiles appear left to right in list order.
        rvBigQa.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<BigInfo> bigQAs = new ArrayList<>();
        // All six tiles share one icon and differ only by title.
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "终端建设"));
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "客户类型"));
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "货源供应"));
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "营销服务"));
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "订货结算"));
        bigQAs.add(new BigInfo(R.mipmap.ic_qa_test1, "政策法规"));
        rvBigQa.setHasFixedSize(true);
        rvBigQa.setItemAnimator(null);
        SimpleRecyclerViewAdapter mBigQAAdapter = new SimpleRecyclerViewAdapter<>();
        mBigQAAdapter.register(R.layout.item_welcome_chat_row_qa_big,
                (SimpleRecyclerViewAdapter.ItemBinding<ItemWelcomeChatRowQaBigBinding, BigInfo>) (binding, info) -> {
                    binding.setInfo(info);
                    binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            // Sends the tile's title rather than its icon, so the message is the
                            // category name shown on the tile.
                            ChatHelper.getInstance().sendQATxtMessage(info.getTitle());
                        }
                    });
                });
        mBigQAAdapter.setItems(bigQAs);
        rvBigQa.setAdapter(mBigQAAdapter);
    }

    @Override
    protected void onBubbleClick() {
    }
}
