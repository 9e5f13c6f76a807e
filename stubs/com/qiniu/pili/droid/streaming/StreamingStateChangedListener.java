// Stand-in for the PLDroidMediaStreaming (Qiniu) library: told of stream state changes.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
