/*
 * Holds fixed code-to-label tables for terminal application form fields, each keyed by a numeric
 * string such as "1". Helpers turn a table into lists, or turn a comma-separated code string into
 * the matching labels. The tables are HashMaps, so the iteration order seen by getKeys and
 * getValues(map) is not guaranteed to match the insertion order below.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerminalApplyConstants {
    public static final Map<String, String> MODERN_FLOW_TRAIT = new HashMap<String, String>() {{
        put("1", "网上订货");
        put("2", "网上配货");
        put("3", "网上结算");
        put("4", "安装终端门店管理系统");
    }};
    public static final Map<String, String> SHOP_FRONT_OR_COUNTERS = new HashMap<String, String>() {{
        put("1", "有电脑或自购收银机具");
        put("2", "有统一的卷烟条、包陈列柜台");
        put("3", "可设置消费体验区");
    }};

    public static final Map<String, String> SHOP_ENVIRONMENT = new HashMap<String, String>() {{
        put("1", "好");
        put("2", "中");
        put("3", "差");
    }};

    public static final Map<String, String> TERMINAL_TYPE = new HashMap<String, String>() {{
        put("1", "合作终端");
        put("2", "便民终端");
        put("3", "特色终端");
        put("4", "其他非特色现代终端");
    }};


    public static final Map<String, String> BUSINESS_TIME = new HashMap<String, String>() {{
        put("1", "12 小时以下/天");
        put("2", "12-16 小时/天");
        put("3", "16-24 小时/天");
        put("4", "全天营业");
    }};

    public static final Map<String, String> CULTURAL_LEVEL = new HashMap<String, String>() {{
        put("1", "小学");
        put("2", "初中");
        put("3", "高中（中专）");
        put("4", "大专以上");
        put("5", "其他");
    }};

    public static final Map<String, String> SHOP_NATURE = new HashMap<String, String>() {{
        put("1", "自有");
        put("2", "租用");
    }};


    /**
     * Walks the same map as getKeys. As long as the map is unchanged between the two calls, index
     * i of one list pairs with index i of the other.
     */
    public static List<String> getValues(Map<String, String> map) {
        return new ArrayList<String>(map.values());
    }

    public static List<String> getKeys(Map<String, String> map) {
        return new ArrayList<String>(map.keySet());
    }

    /**
     * Maps a code string to labels. For example, "1,3" against SHOP_ENVIRONMENT gives "好,差". Empty
     * or null input returns "". A code with no entry appends the text "null", since map.get
     * returns null.
     */
    public static String getValues(Map<String, String> map, String keys) {
        if (TextUtils.isEmpty(keys)) return "";
        String[] split = keys.split(",");
        StringBuilder result = new StringBuilder();
        for (String k : split) {
            result.append(map.get(k));
            result.append(",");
        }
        // Removes the comma added after the last label.
        result.deleteCharAt(result.length() - 1);
        return result.toString();
    }
}
