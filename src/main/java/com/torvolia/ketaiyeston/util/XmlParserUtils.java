/*
 * Walks an XML resource with a pull parser and pairs each string tag's name attribute with the
 * text that follows it.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads an xml resource of {@code <string name="key">value</string>} entries into a map.
 */
public class XmlParserUtils {

    public static Map<String, String> parseStringXmlToMapFromResource(Context context, int xmlRes) {
        Map<String, String> map = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            String name = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    // The name is held until the element's text arrives as a separate TEXT event.
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    map.put(name, parser.getText());
                    // Cleared so later text is not stored under the same name. A name that appears
                    // twice keeps its last value.
                    name = null;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // A parse error is logged, and the entries read so far are still returned.
            LogUtil.error("XmlParserUtils", e.getMessage());
        } finally {
            // The parser is closed whether or not parsing failed.
            parser.close();
        }
        return map;
    }
}
