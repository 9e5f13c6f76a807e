/*
 * Gson type adapter for a String[] of image urls. read accepts a JSON null, an array of strings,
 * or one comma-separated string, and always returns an array rather than null. write emits a Java
 * null as JSON null and any other array as one comma-joined string.
 */
package com.torvolia.ketaiyeston.model.adapter.gson;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads image urls sent as one comma-separated string, or as an array; writes the string.
 */
public class ImageUrlsAdapter extends TypeAdapter<String[]> {
    @Override
    public void write(JsonWriter out, String[] value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Joined with a bare comma and no spaces, e.g. {"a.jpg","b.jpg"} becomes
            // "a.jpg,b.jpg".
            out.value(TextUtils.join(",", value));
        }
    }

    @Override
    public String[] read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            // A JSON null reads as an empty array, not null, so a null written by write comes back
            // as length zero.
            return new String[0];
        }
        List<String> urls = new ArrayList<>();
        if (token == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                // Array elements are taken as they are, without the trimming or empty-dropping
                // applied to the string form.
                urls.add(in.nextString());
            }
            in.endArray();
        } else {
            // Each piece is trimmed and blanks are dropped, e.g. " a.jpg, ,b.jpg," reads as
            // {"a.jpg","b.jpg"}, and an empty string reads as an empty array.
            for (String url : in.nextString().split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        return urls.toArray(new String[0]);
    }
}
