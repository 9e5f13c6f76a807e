/*
 * Mutable Serializable holder for one live room. It keeps the room's ids, stream URL, title,
 * introduction and status as strings, plus the camera state for light, face beauty and facing.
 * Every field starts null or false and changes only through its setter, with no checks, so callers
 * must fill in whatever they later read.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized before the change fail to read back.
 */
public class PlayerRoomInfoVo implements Serializable{

	private String liveId;
	private String adminId;
	private String liveRoomId;
	private String chatRoomId;
	private String liveUrl;
	private String liveTitle;
	private String liveIntroduce;
	private String liveStatus;
	private boolean mIsLightOn;
	private boolean mIsFaceBeautyOn;
    /**
     * Enum constants serialize by name, so this field stays readable only while the streaming
     * library keeps the same constant names.
     */
    private CameraStreamingSetting.CAMERA_FACING_ID facingId;

	public String getLiveIntroduce() {
		return liveIntroduce;
	}

	public void setLiveIntroduce(String liveIntroduce) {
		this.liveIntroduce = liveIntroduce;
	}

	public String getAdminId() {
		return adminId;
	}

	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	public String getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(String liveStatus) {
		this.liveStatus = liveStatus;
	}

	public String getLiveId() {
		return liveId;
	}

	public void setLiveId(String liveId) {
		this.liveId = liveId;
	}

	public CameraStreamingSetting.CAMERA_FACING_ID getFacingId() {
		return facingId;
	}

	public void setFacingId(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
		this.facingId = facingId;
	}

	public String getLiveTitle() {
		return liveTitle;
	}

	public void setLiveTitle(String liveTitle) {
		this.liveTitle = liveTitle;
	}

	public String getLiveRoomId() {
		return liveRoomId;
	}

	public void setLiveRoomId(String liveRoomId) {
		this.liveRoomId = liveRoomId;
	}

	public boolean ismIsLightOn() {
		return mIsLightOn;
	}

	public void setmIsLightOn(boolean mIsLightOn) {
		this.mIsLightOn = mIsLightOn;
	}

	public boolean ismIsFaceBeautyOn() {
		return mIsFaceBeautyOn;
	}

	public void setmIsFaceBeautyOn(boolean mIsFaceBeautyOn) {
		this.mIsFaceBeautyOn = mIsFaceBeautyOn;
	}

	public String getChatRoomId() {
		return chatRoomId;
	}

	public void setChatRoomId(String chatRoomId) {
		this.chatRoomId = chatRoomId;
	}

	public String getLiveUrl() {
		return liveUrl;
	}

	public void setLiveUrl(String liveUrl) {
		this.liveUrl = liveUrl;
	}
}
