/*
 * Builds a vertical, horizontally centred card in code: a round avatar, nickname and mobile lines,
 * and the QR image, each filled by its own setter. The avatar and QR sizes come from
 * ScreenUtils.dip2px with 56 and 240 and are fixed at construction.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's card for "my QR code": avatar, nickname, mobile number and the QR code below.
 */
public class MyQrCodeLayout extends LinearLayout {
    private final CircleImageView avatar;
    private final TextView nickName;
    private final TextView mobile;
    private final ImageView qrCode;

    public MyQrCodeLayout(Context context) {
        this(context, null);
    }

    public MyQrCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int avatarSize = ScreenUtils.dip2px(context, 56);
        avatar = new CircleImageView(context);
        // Square params keep the round avatar square. The order of the addView calls sets the
        // top-to-bottom order of the card.
        addView(avatar, new LayoutParams(avatarSize, avatarSize));
        nickName = new TextView(context);
        addView(nickName);
        mobile = new TextView(context);
        addView(mobile);
        qrCode = new ImageView(context);
        int qrSize = ScreenUtils.dip2px(context, 240);
        // The QR view has a fixed square size, so a bitmap passed to setMyQrCodeImage is fitted
        // into it whatever its own pixel size.
        addView(qrCode, new LayoutParams(qrSize, qrSize));
    }

    public void setMyQrCodeImage(Bitmap bitmap) {
        qrCode.setImageBitmap(bitmap);
    }

    public void setMyQrCodeMobile(String text) {
        mobile.setText(text);
    }

    public void setMyQrCodeNickName(String text) {
        nickName.setText(text);
    }

    /** headUrl is the stored relative path, loaded from the app's host. */
    public void setMyQrCodeAvatar(Context context, String headUrl) {
        // The path is appended to HttpConstants.APP_URL to form the address. If the load fails,
        // R.mipmap.no_pic is shown instead.
        ImageLoaderUtil.load(avatar, ImageOptions.create().picPath(HttpConstants.APP_URL + headUrl).errorImage(R.mipmap.no_pic));
    }
}
