/*
 * Gson adapter that stores a Boolean as the number 1 or 0 and reads it leniently from booleans,
 * numbers or strings, never returning null.
 */
package com.torvolia.ketaiyeston.model.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a flag sent as true/false, 1/0 or "1"/"0"; writes 1 or 0.
 */
public class SimpleBoolAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // Null is written as 0, so it reads back as false.
        out.value(value != null && value ? 1 : 0);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                return false;
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any non-zero integer counts as true, e.g. 2; a fractional value makes nextInt
                // throw.
                return in.nextInt() != 0;
            default:
                String text = in.nextString();
                return "1".equals(text) || "true".equalsIgnoreCase(text);
        }
    }
}
