/*
 * Serializable camera settings for a streaming screen. Light and face beauty start off, and the
 * constructor picks a camera facing from what the device reports. The facing can be replaced later
 * through its setter.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.io.Serializable;

/**
 * 设置界面
 */

public class PlayerSettings implements Serializable {
	/**
	 * With a fixed id, instances written before a compatible field change still read back.
	 * Changing this number makes all earlier data unreadable.
	 */
	private static final long serialVersionUID = 4559472627734159909L;

    /**
     * 闪光灯
     */
    private boolean isLightOn = false;

    /**
     * 美颜
     */
    private boolean isFaceBeautyOn = false;

    /**
     * 摄像头朝向
     */
    private CameraStreamingSetting.CAMERA_FACING_ID facingId;
    private int camFacingIndex;

    public PlayerSettings() {
    	// This queries the device through the streaming library when the object is built, so each
    	// new instance reflects the cameras present at that moment.
    	facingId = chooseCameraFacingId();
    	camFacingIndex = facingId.ordinal();
    }
    
    /**
     * 选择优先的摄像头
     */
    private CameraStreamingSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // Facings are checked in the order third, front, back. A phone with only front and back
        // cameras gets FRONT, and one that reports neither of the first two gets BACK without a
        // check.
        if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
        } else if (CameraStreamingSetting.hasCameraFacing(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        } else {
            return CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
    }

    public CameraStreamingSetting.CAMERA_FACING_ID getFacingId() {
        return facingId;
    }

    public void setFacingId(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        this.facingId = facingId;
    }

    public boolean isLightOn() {
        return isLightOn;
    }

    public void setLightOn(boolean isLightOn) {
        this.isLightOn = isLightOn;
    }

    public boolean isFaceBeautyOn() {
        return isFaceBeautyOn;
    }

    public void setFaceBeautyOn(boolean isFaceBeautyOn) {
        this.isFaceBeautyOn = isFaceBeautyOn;
    }
}
