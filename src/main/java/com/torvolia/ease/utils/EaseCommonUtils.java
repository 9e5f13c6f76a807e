/*
 * Static helpers with no shared state: a connectivity check, an external-storage check, building a
 * big-expression text message, and the list digest of a message. createExpressionMessage sets the
 * big-expression flag, and getMessageDigest later reads that flag to show a fixed digest instead
 * of the body text.
 */
package com.torvolia.ease.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.torvolia.ease.EaseConstant;

/**
 * Helpers of the chat screens: network and storage checks, expression messages, message digests.
 */
public class EaseCommonUtils {

    /**
     * Answers false for a null context, a missing connectivity service or no active network, so
     * callers get a plain answer in each case.
     */
    public static boolean isNetWorkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** A text message "[name]" that carries a big expression's id. */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressioName, String identityCode) {
        // The body text wraps the name in brackets, e.g. name "smile" gives "[smile]", which is
        // what a reader without the expression sees.
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressioName + "]", toChatUsername);
        // The id attribute is set only when one is given; the big-expression flag is set either
        // way.
        if (identityCode != null) {
            message.setAttribute(EaseConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode);
        }
        message.setAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true);
        return message;
    }

    /** The text a conversation list shows for the message. */
    public static String getMessageDigest(EMMessage message, Context context) {
        // Message types other than text and image fall to the empty digest.
        switch (message.getType()) {
            case TXT:
                // The big-expression flag is checked before the body, so an expression message
                // never shows its bracketed name in the list.
                if (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) {
                    return "[动画表情]";
                }
                EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                return body == null ? "" : body.getMessage();
            case IMAGE:
                return "[图片]";
            default:
                return "";
        }
    }
}
