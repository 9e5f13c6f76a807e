/*
 * Holds the state of one stock-take: its id, status, type, loaded flag and list of shop detail
 * rows, plus checks that classify it. The three constants are the type values the checks compare
 * against. Through TextUtils.isEmpty, a null or empty id, status or type counts as absent.
 */
package com.torvolia.ketaiyeston.model.bean.vo;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopDetelInfo;

import java.util.List;

public class ProductTakeInfo {
    public static final String TAKE_ALL = "-1";
    public static final String TAKE_SINGLE = "-2";
    public static final String TAKE_TYPE = "-3";
  private String takeId;
  private String status;
  private List<ShopDetelInfo> datas;
  private boolean loadData;
  private String type;

    public boolean isLoadData() {
        return loadData;
    }

    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTakeId() {
        return takeId;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ShopDetelInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<ShopDetelInfo> datas) {
        this.datas = datas;
    }

    public boolean isMakeTake(){
        // A take counts as in progress only when both id and status are present and status is not
        // "1". For example, id "7" with status "2" gives true.
        if(TextUtils.isEmpty(takeId) || TextUtils.isEmpty(status) || "1".equals(status)){
            return false;
        }
        return true;
    }
    public boolean isTakeAll(){
        // The id is required as well as the type, so type "-1" with an empty takeId still gives
        // false.
        if(TextUtils.isEmpty(takeId) || TextUtils.isEmpty(type) || !TAKE_ALL.equals(type)){
            return false;
        }
        return true;
    }
    public boolean isTakeSingle(){
        if(TextUtils.isEmpty(takeId) || TextUtils.isEmpty(type) || !TAKE_SINGLE.equals(type)){
            return false;
        }
        return true;
    }
    public boolean isTakeType(){
        // This is defined as neither single nor all. It therefore also returns true with no
        // takeId, or with any type other than TAKE_ALL and TAKE_SINGLE, and it never compares
        // against TAKE_TYPE.
        if(isTakeSingle() || isTakeAll()){
            return false;
        }
        return true;
    }
}
