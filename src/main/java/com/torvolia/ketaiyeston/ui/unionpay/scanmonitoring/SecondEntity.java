/*
 * Serializable holder for one channel row from the getChannelName reply, with its name, its code
 * and the department code it belongs to.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import java.io.Serializable;

/**
 * 渠道信息
 */
public class SecondEntity implements Serializable {
  //省份编码
  private String DEPT_CODE;
  //渠道名称
  private String CHANNEL_NAME;
  //渠道编码
  private String CHANNEL_CODE;

  public String getCHANNEL_CODE() {
    return CHANNEL_CODE;
  }

  /**
   * This value is filled from the CHANNEL_CODE key of each reply row.
   */
  public void setCHANNEL_CODE(String CHANNEL_CODE) {
    this.CHANNEL_CODE = CHANNEL_CODE;
  }

  public String getDEPT_CODE() {
    return DEPT_CODE;
  }

  /**
   * For the 全部 placeholder this is set to an empty string.
   */
  public void setDEPT_CODE(String DEPT_CODE) {
    this.DEPT_CODE = DEPT_CODE;
  }

  public String getCHANNEL_NAME() {
    return CHANNEL_NAME;
  }

  public void setCHANNEL_NAME(String CHANNEL_NAME) {
    this.CHANNEL_NAME = CHANNEL_NAME;
  }
}
