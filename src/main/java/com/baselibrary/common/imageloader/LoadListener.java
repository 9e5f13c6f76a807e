/*
 * Told by ImageLoaderUtil.loadWith whether one Glide load succeeded or failed.
 */
package com.baselibrary.common.imageloader;

public interface LoadListener {
    void onSuccess();

    void onLoadFailed();
}
