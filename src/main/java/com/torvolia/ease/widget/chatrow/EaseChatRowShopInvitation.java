/*
 * Displays a shop invitation. The text body becomes the subject line, and the avatar slot always
 * shows the bundled icon_shopzs image. The inherited text handling runs afterwards, and clicks do
 * nothing.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 店铺邀请消息
 */
public class EaseChatRowShopInvitation extends EaseChatRowText {

    private TextView contentView;
    private Context mContext;
    private CircleImageView iv_userhead;

    public EaseChatRowShopInvitation(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext=context;
    }

    @Override
    protected void onInflateView() {
        // Both directions inflate ease_row_recever_shop, so sent and received invitations share
        // one layout and differ only in their content.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_recever_shop : R.layout.ease_row_recever_shop, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_subject);
        iv_userhead = (CircleImageView) findViewById(R.id.iv_userhead);


    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String str = txtBody.getMessage();
        contentView.setText(str);
        // The avatar comes from a local resource rather than the sender's profile, so every
        // invitation shows the same picture.
        ImageOptions options = ImageOptions.create()
                .picRes(R.mipmap.icon_shopzs);
        ImageLoaderUtil.load(iv_userhead, options);
        handleTextMessage();

    }

    @Override
    protected void onBubbleClick() {
    }

}
