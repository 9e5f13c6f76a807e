/*
 * Serializable holder for one salesman row from the getSlsmanName reply: the salesman's code,
 * name, and the channel code it belongs to.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import java.io.Serializable;

/**
 * 业代信息
 */
public class ThreeEntity implements Serializable {
  //业代编码
  private String SLSMAN_CODE;
  //业代
  private String SLSMAN_NAME;
  //渠道编码
  private String CHANNEL_CODE;

  public String getSLSMAN_CODE() {
    return SLSMAN_CODE;
  }

  /**
   * This value is filled from the SLSMAN_CODE key of each reply row. For the 全部 placeholder it is
   * an empty string.
   */
  public void setSLSMAN_CODE(String SLSMAN_CODE) {
    this.SLSMAN_CODE = SLSMAN_CODE;
  }

  public String getSLSMAN_NAME() {
    return SLSMAN_NAME;
  }

  public void setSLSMAN_NAME(String SLSMAN_NAME) {
    this.SLSMAN_NAME = SLSMAN_NAME;
  }

  public String getCHANNEL_CODE() {
    return CHANNEL_CODE;
  }

  public void setCHANNEL_CODE(String CHANNEL_CODE) {
    this.CHANNEL_CODE = CHANNEL_CODE;
  }
}
