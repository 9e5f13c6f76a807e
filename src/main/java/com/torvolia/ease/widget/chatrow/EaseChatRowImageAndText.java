/*
 * Renders a rich message whose "data" attribute holds an Advert as JSON. Setup parses it with Gson
 * into mAdvert, shows the title, summary and image, then runs the inherited text handling. A
 * bubble click reads the same mAdvert, so a page opens only after setup has parsed an advert with
 * a non-empty link URL.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ease.domain.Advert;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * 图文消息
 */
public class EaseChatRowImageAndText extends EaseChatRowText {

    private TextView contentView;
    private Advert mAdvert;
    private Context mContext;
    private ImageView mImageView;
    private TextView mSummary;
    private Gson mGson;

    public EaseChatRowImageAndText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext=context;

        // A single Gson instance per row, reused by each onSetUpView call.
        mGson=new Gson();
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_image_and_text : R.layout.ease_row_sent_image_and_text, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        mSummary = (TextView) findViewById(R.id.tv_summary);
        mImageView = (ImageView) findViewById(R.id.image_iv);


    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        txtBody.getMessage();


        try{
            String data=message.getStringAttribute("data");
            // If reading the attribute or parsing the JSON throws, the catch below takes over:
            // mAdvert keeps its previous value and the views are left unfilled.
            mAdvert=mGson.fromJson(data,Advert.class);
            if(mAdvert!=null){
               contentView.setText(mAdvert.getTitle());
            mSummary.setText(mAdvert.getSummary());

            // The stored imgUrl is appended directly to HttpConstants.APP_URL, so no separator is
            // inserted between the two.
            ImageOptions options = ImageOptions.create()
                    .picPath(HttpConstants.APP_URL + mAdvert.getImgUrl());
            ImageLoaderUtil.load(mImageView, options);

        }}catch (Exception e){
            e.printStackTrace();
        }

        // Sits outside the try, so the inherited text handling still runs when the advert could
        // not be parsed.
        handleTextMessage();

    }

    @Override
    protected void onBubbleClick() {
        if(itemClickListener != null){
            if(mAdvert != null){
                if(!TextUtils.isEmpty(mAdvert.getLinkUrl())){
                    itemClickListener.goToH5(mAdvert.getLinkUrl(),message);
                }
            }
        }
    }

}
