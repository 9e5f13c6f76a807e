/*
 * Holds three static int codes for locating, failure and success, with no methods.
 */
package com.torvolia.ketaiyeston.model.bean;

public class LocateState {
	

	public static final int LOCATING = 111; //定位，正在获取位置
	
	public static final int FAILED = 666;	//定位失败
	
	public static final int SUCCESS = 888;	//定位成功
}
