/*
 * Signs a watch URL by appending sign and t. Here t is the expiry in seconds as hex, and sign is
 * MD5.md5 of the key, "/hub/streamKey" and t joined together.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.live;

import com.torvolia.ketaiyeston.util.MD5;

public class WatchUrlUtils {

    public static String getSignLiveUrl(String watchUrl) {
        String key = "YOUR_SIGN_KEY";
        String hubName = "qiancailive";
        // A URL with no '/' makes lastIndexOf return -1, so the whole URL becomes the stream key.
        String streamKey = watchUrl.substring(watchUrl.lastIndexOf('/') + 1);
        // signature expires ten hours from now
        Long exp = System.currentTimeMillis() / 1000 + 3600 * 10;
        String hexExp = Long.toHexString(exp);
        String S = "/" + hubName + "/" + streamKey;
        String tmp = key + S + hexExp;
        String hash = MD5.md5(tmp);
        return watchUrl + "?sign=" + hash + "&t=" + hexExp;
    }
}
