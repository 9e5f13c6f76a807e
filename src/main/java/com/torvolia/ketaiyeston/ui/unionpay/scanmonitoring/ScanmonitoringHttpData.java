/*
 * Fetches scan-monitoring data from the server and hands every result to subscribers as a
 * ScanMonitoringEvent on the shared event bus, rather than returning it. Each GET request parses
 * its JSON reply into entities and wraps them in a DataListEntity whose type tells subscribers
 * what it holds: 1 areas, 2 channels, 3 salesmen, 4 scan rows, 5 map-index counts, 6 failure. A
 * successful getData call always chains a getMapindex request with the same date and organisation
 * filters. The index field is the only state shared between calls, and it limits how often getData
 * retries.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanmonitoringHttpData {

    /**
     * Counts failed getData attempts on this instance, across both onError and onFailure; getData
     * stops retrying once it passes 5.
     */
    private int index = 0;
    /**
     * Every argument is sent as a query parameter of the same name. The call returns at once;
     * results arrive later through the event bus.
     */
    public void getData(String limit,String offset,String isExp,String startTime,String endTime,String deptCode,String channelCode,String slsmanCode
    ,String standard,String searchValue,String scanDays,String actualDays,String totalScanTimes,String averageOrders,String scanTimes,String abnormal
    ,String startScore, String endScore){
        RequestParams requestParams = new RequestParams();
        /**
         * 达标情况
         * */
        requestParams.put("standard", standard);
        /**
         * 供应商编码或名称
         * */
        requestParams.put("searchValue", searchValue);
        /**
         * 有效扫描天数
         * */
        requestParams.put("scanDays", scanDays);
        /**
         * 实际扫码天数
         * */
        requestParams.put("actualDays", actualDays);
        /**
         * 实际扫码次数
         * */
        requestParams.put("totalScanTimes", totalScanTimes);
        /**
         * 日均实际订单
         * */
        requestParams.put("averageOrders", averageOrders);
        /**
         * 订单合格次数
         * */
        requestParams.put("scanTimes", scanTimes);
        requestParams.put("channelCode", channelCode);
        // 每页数量
        requestParams.put("limit", limit);
        // 当前页码
        requestParams.put("offset", offset);
        requestParams.put("isExp", isExp);
        requestParams.put("startTime", startTime);
        requestParams.put("endTime", endTime);
        requestParams.put("deptCode", deptCode);
        requestParams.put("slsmanCode", slsmanCode);
        // The terminal type is fixed to APP for every request from this class; callers cannot
        // change it.
        requestParams.put("terminalType", "APP");
        /**
         * 扫码异常
         * */
        requestParams.put("abnormal", abnormal);
        /**
         * 得分开始
         * */
        requestParams.put("startScore", startScore);
        /**
         *得分结束
         */
        requestParams.put("endScore", endScore);
    // The callback captures all the original arguments, so a retry resends exactly the same
    // filters and page.
    AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getScanCode", requestParams, new AppHttpCallBack() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
            // The map-index request is sent before the body is checked. The counts are requested
            // after every successful page load, even when jsonObject is null and no rows are
            // posted.
            getMapindex(startTime, endTime, deptCode, channelCode, slsmanCode);
            if (jsonObject != null){
                // The org.json reply is turned into a string and reparsed with fastjson, so the
                // rows array can be mapped onto ScanMonitoringEntity fields by name.
                com.alibaba.fastjson.JSONObject jsonObj = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.toString());
                List<ScanMonitoringEntity> list =  com.alibaba.fastjson.JSONObject.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(jsonObj.getJSONArray("rows")), ScanMonitoringEntity.class);
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setmDataList(list);
                // Type 4 tells subscribers this event carries the scan rows in mDataList.
                dataListEntity.setType(4);
                EventBusInstance.getInstance().post(new ScanMonitoringEvent(dataListEntity));
            }
        }

        @Override
        public void onError(String error, String responseString) {
            // Example trace: the first failure makes index 1 and retries. The sixth failed attempt
            // makes index 6, which is greater than 5, so the failure event is posted instead. That
            // is at most six requests in total.
            index++;
            if (index > 5) {
                onFaild();
            } else {
                getData(limit,offset,isExp,startTime,endTime,deptCode,channelCode,slsmanCode
                , standard, searchValue,scanDays,actualDays,totalScanTimes,averageOrders,scanTimes,abnormal
                ,startScore,endScore);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
            // This shares the counter with onError, so a mix of both failure kinds still counts
            // toward the same limit of five retries.
            index++;
            if (index > 5) {
                onFaild();
            } else {
                getData(limit,offset,isExp,startTime,endTime,deptCode,channelCode,slsmanCode
                        , standard, searchValue,scanDays,actualDays,totalScanTimes,averageOrders,scanTimes,abnormal
                        ,startScore,endScore);
            }
        }
    });

    }


    /**
     * Requests shop counts for the current filters and posts them as type 5. It has no retry: any
     * error posts the failure event straight away. Salesman is sent under the key slsManCode.
     */
    public void getMapindex(String startTime,String endTime,String deptCode,String channelCode,String slsManCode){
        RequestParams requestParams = new RequestParams();
        requestParams.put("startTime", startTime);
        requestParams.put("endTime", endTime);
        requestParams.put("deptCode", deptCode);
        requestParams.put("channelCode", channelCode);
        requestParams.put("slsManCode", slsManCode);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getScanDbIndex", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                if (jsonObject != null && !TextUtils.isEmpty(jsonObject.toString())) {
                    // If success is false, nothing is posted at all, not even the failure event,
                    // so subscribers keep their previous counts.
                    if(jsonObject.optBoolean("success")){
                        JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                        // The WDB_SHOP, DB_SHOP and SD_SHOP values are read with optString, so a
                        // missing key becomes an empty string rather than an exception.
                        String nonScanShop = dataJsonObject.optString("WDB_SHOP");
                        String scanShop = dataJsonObject.optString("DB_SHOP");
                        String isExp = dataJsonObject.optString("SD_SHOP");
                        MapIndexEntity entity = new MapIndexEntity();
                        // The SD_SHOP value is stored as isExp on the entity.
                        entity.setIsExp(isExp);
                        entity.setNonScanShop(nonScanShop);
                        entity.setScanShop(scanShop);
                        DataListEntity dataListEntity = new DataListEntity();
                        dataListEntity.setEntity(entity);
                        // Type 5 tells subscribers this event carries the MapIndexEntity, not a
                        // list.
                        dataListEntity.setType(5);
                        ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                        EventBusInstance.getInstance().post(scanMonitoringEvent);
                    }
                }
            }

            @Override
            public void onError(String error, String responseString) {
                // Unlike getData, this fails on the first error without retrying.
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onFaild();
            }
        });

    }

    //获取大区
    public void getDataList(String orgCode){
        // Loads the areas for an organisation code and posts them as type 1. An error or failure
        // posts type 6 instead.
        RequestParams requestParams = new RequestParams();
        requestParams.put("orgCode", orgCode);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getCountAreas", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                List<FirstEntity> list = new ArrayList<FirstEntity>();
                //全部
                FirstEntity firstEntity = new FirstEntity();
                // Placeholder entry 全部 with empty codes always comes first. The posted list
                // therefore has at least one item, even when the reply has no data.
                firstEntity.setDEPT_CODE("");
                firstEntity.setDEPT_NAME("全部");
                firstEntity.setORG_CODE("");
                list.add(firstEntity);
                // When the reply has no data key, only the placeholder is posted.
                if (jsonObject.has("data")) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if(jsonArray != null && jsonArray.length() != 0){
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objj = jsonArray.optJSONObject(i);
                                FirstEntity entity = new FirstEntity();
                                // getString throws if a row lacks a key, which ends the loop
                                // early.
                                entity.setDEPT_CODE(objj.getString("DEPT_CODE"));
                                entity.setDEPT_NAME(objj.getString("DEPT_NAME"));
                                entity.setORG_CODE(objj.getString("ORG_CODE"));
                                list.add(entity);
                            }
                        }
                    } catch (JSONException e) {
                        // Rows parsed before the exception stay in the list, later rows are
                        // dropped, and the partial list is still posted below.
                        e.printStackTrace();
                    }
                }
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setFristList(list);
                // Type 1 tells subscribers to read fristList.
                dataListEntity.setType(1);
                ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                EventBusInstance.getInstance().post(scanMonitoringEvent);
            }

            @Override
            public void onError(String error, String responseString) {
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onFaild();
            }
        });
    }

    //获取渠道
    public void getSecondData(String deptCode) {
        // Loads the channels for a department code and posts them as type 2, led by a 全部
        // placeholder. It follows the same partial-list rule on a bad row as getDataList.
        RequestParams requestParams = new RequestParams();
        requestParams.put("deptCode", deptCode);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getChannelName", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                List<SecondEntity> list = new ArrayList<SecondEntity>();
                //全部
                SecondEntity secondEntity = new SecondEntity();
                // Placeholder 全部 entry with an empty department code, always first in the list.
                secondEntity.setDEPT_CODE("");
                secondEntity.setCHANNEL_NAME("全部");
                secondEntity.setDEPT_CODE("");
                list.add(secondEntity);
                if (jsonObject.has("data")) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if(jsonArray != null && jsonArray.length() != 0){
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objj = jsonArray.optJSONObject(i);
                                SecondEntity entity = new SecondEntity();
                                // Each row must carry DEPT_CODE, CHANNEL_NAME and CHANNEL_CODE. A
                                // missing one throws and stops the loop.
                                entity.setDEPT_CODE(objj.getString("DEPT_CODE"));
                                entity.setCHANNEL_NAME(objj.getString("CHANNEL_NAME"));
                                entity.setCHANNEL_CODE(objj.getString("CHANNEL_CODE"));
                                list.add(entity);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setSecondList(list);
                // Type 2 tells subscribers to read secondList.
                dataListEntity.setType(2);
                ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                EventBusInstance.getInstance().post(scanMonitoringEvent);
            }

            @Override
            public void onError(String error, String responseString) {
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onFaild();
            }
        });
    }

    //获取业代
    public void getSlsmanName(String channelCode) {
        // Loads the salesmen for a channel code and posts them as type 3, led by a 全部 placeholder
        // with empty codes.
        RequestParams requestParams = new RequestParams();
        requestParams.put("channelCode", channelCode);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getSlsmanName", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                List<ThreeEntity> list = new ArrayList<ThreeEntity>();
                //全部
                ThreeEntity threeEntity = new ThreeEntity();
                threeEntity.setSLSMAN_CODE("");
                threeEntity.setSLSMAN_NAME("全部");
                threeEntity.setCHANNEL_CODE("");
                list.add(threeEntity);
                if (jsonObject.has("data")) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if(jsonArray != null && jsonArray.length() != 0){
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objj = jsonArray.optJSONObject(i);
                                ThreeEntity entity = new ThreeEntity();
                                // A row lacking SLSMAN_CODE, SLSMAN_NAME or CHANNEL_CODE throws
                                // here. The entries already added are still posted.
                                entity.setSLSMAN_CODE(objj.getString("SLSMAN_CODE"));
                                entity.setSLSMAN_NAME(objj.getString("SLSMAN_NAME"));
                                entity.setCHANNEL_CODE(objj.getString("CHANNEL_CODE"));
                                list.add(entity);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                DataListEntity dataListEntity = new DataListEntity();
                dataListEntity.setThreeList(list);
                // Type 3 tells subscribers to read threeList.
                dataListEntity.setType(3);
                ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
                EventBusInstance.getInstance().post(scanMonitoringEvent);
            }

            @Override
            public void onError(String error, String responseString) {
                onFaild();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                onFaild();
            }
        });
    }



    /**
     * Posts type 6 with no payload. It is shared by all five request methods, so a subscriber
     * cannot tell which request failed.
     */
    private void onFaild(){
        DataListEntity dataListEntity = new DataListEntity();
        dataListEntity.setType(6);
        ScanMonitoringEvent scanMonitoringEvent = new ScanMonitoringEvent(dataListEntity);
        EventBusInstance.getInstance().post(scanMonitoringEvent);
    }

}
