// Stand-in for the PLDroidMediaStreaming (Qiniu) library: the states of a push stream.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, AUDIO_RECORDING_FAIL,
    DISCONNECTED
}
