package com.torvolia.ketaiyeston.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the pairs sorted by key are joined as key=value&... and hashed.
 */
public class SignUtils {

    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        Map<String, String> sorted = new LinkedHashMap<>();
        if (map != null) {
            sorted.putAll(new TreeMap<>(map));
        }
        return sorted;
    }

    public static ArrayList<Map.Entry<String, String>> sortMapByKey(HashMap<String, String> map) {
        ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(map.entrySet());
        Collections.sort(entries, (a, b) -> a.getKey().compareTo(b.getKey()));
        return entries;
    }

    public static String sign(Map<String, String> sorted) {
        return sign(new ArrayList<>(sorted.entrySet()));
    }

    /** MD5 of the pairs, in the order given, joined as key=value&...; empty values are left out. */
    public static String sign(List<Map.Entry<String, String>> entries) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return MD5.md5(sb.toString());
    }
}
