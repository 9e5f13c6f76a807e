package com.torvolia.ketaiyeston.util.network;

import android.content.Context;

/**
 * Cancels the async-http requests a screen started with its context.
 */
public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public void cancelRequest() {
        AppHttpRequests requests = AppHttpRequests.getInstance();
        if (requests != null) {
            requests.getClient().cancelRequests(context, true);
        }
    }
}
