/*
 * Walks the XML with a pull parser from its first start tag and reads each element recursively.
 * Children with the same name are merged into arrays. It returns the JSON text, and any failure
 * while parsing gives "{}".
 */
package com.torvolia.ketaiyeston.util.cust;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Turns an XML text into JSON: each element becomes a field named after it (repeated elements
 * become an array), attributes become fields, and an element with only text becomes that text.
 */
public class XMLUtils {

    public static String xml2json(String xml) throws JSONException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            int event = parser.getEventType();
            // Skips everything before the root element. An input with no element leaves the root
            // empty, so the result is "{}".
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // The result is wrapped under the root's name, so <a><b>1</b></a> gives
                // {"a":{"b":"1"}}.
                put(root, name, readElement(parser));
            }
            return root.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private static Object readElement(XmlPullParser parser) throws Exception {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event;
        // Each nested readElement reads up to its own end tag, so the END_TAG that stops this loop
        // belongs to this element.
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                put(object, name, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        // An element with neither attributes nor children becomes its trimmed text. Text beside
        // attributes or children is dropped.
        if (object.length() == 0) {
            return text.toString().trim();
        }
        return object;
    }

    /**
     * A second value under the same name turns the field into an array holding both. For example,
     * two <i> children give "i":["x","y"], and later values are appended.
     */
    private static void put(JSONObject object, String name, Object value) throws JSONException {
        if (!object.has(name)) {
            object.put(name, value);
            return;
        }
        Object existing = object.get(name);
        JSONArray array;
        if (existing instanceof JSONArray) {
            array = (JSONArray) existing;
        } else {
            array = new JSONArray();
            array.put(existing);
            object.put(name, array);
        }
        array.put(value);
    }
}
