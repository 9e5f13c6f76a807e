/*
 * Picks the received or sent picture layout by the message's direction and shows the image from
 * the body's local file path. A null path leaves the image view as inflated. A bubble tap does
 * nothing beyond what the list listener does.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

/**
 * A picture message, shown from its local file.
 */
public class EaseChatRowImage extends EaseChatRow {
    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        // The body is cast without a check, so this row must only be built for image messages.
        String path = ((EMImageMessageBody) message.getBody()).getLocalUrl();
        if (path != null) {
            imageView.setImageURI(Uri.fromFile(new File(path)));
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the whole list through the adapter, not just this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
