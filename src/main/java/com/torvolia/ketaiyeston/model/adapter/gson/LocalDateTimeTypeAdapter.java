/*
 * Gson adapter that turns a Joda LocalDateTime into patterned text and reads it back from JSON
 * null, a number of epoch milliseconds, an empty string, a digit-only string or patterned text,
 * tried in that order.
 */
package com.torvolia.ketaiyeston.model.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Reads a time sent as epoch milliseconds or as "yyyy-MM-dd HH:mm:ss"; writes the latter.
 */
public class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
    private static final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(FORMAT.print(value));
        }
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Numbers are epoch milliseconds placed in the default time zone; a fractional value such
        // as 1.5 makes nextLong throw.
        if (in.peek() == JsonToken.NUMBER) {
            return new LocalDateTime(in.nextLong());
        }
        String text = in.nextString();
        if (text.isEmpty()) {
            return null;
        }
        // A negative value quoted as "-5" fails this test, falls through to the pattern and is
        // rejected there with an exception.
        if (text.matches("\\d+")) {
            return new LocalDateTime(Long.parseLong(text));
        }
        return FORMAT.parseLocalDateTime(text);
    }
}
