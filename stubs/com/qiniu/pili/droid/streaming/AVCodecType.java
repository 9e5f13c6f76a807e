// Stand-in for the PLDroidMediaStreaming (Qiniu) library: how audio and video are encoded.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC
}
