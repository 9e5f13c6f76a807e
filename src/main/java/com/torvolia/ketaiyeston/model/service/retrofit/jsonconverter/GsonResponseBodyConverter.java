/*
 * Converts a Retrofit response body into T in three steps: check the "code" field against the
 * success code, optionally walk a dot-separated path from the root object, then deserialize the
 * result. A mismatched code becomes a thrown ErrorResponseException built from the body by Gson.
 * Object and array nodes go through the Gson adapter. Scalar nodes are returned directly or parsed
 * into Integer, Float or Double.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;
    private final String jsonPath;
    private final String successCode;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type, String successCode, String jsonPath) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.jsonPath = jsonPath;
        // Null or empty means the factory found no CodeOk_200, so "000" is then required.
        this.successCode = TextUtils.isEmpty(successCode) ? "000" : successCode;
    }

    @Override
    public T convert(ResponseBody response) throws IOException {
        // string() reads the whole body once; the same text feeds both the code check and the
        // parsing.
        String content = response.string();
        // Runs before any parsing, so a wrong code throws even for bodies that would otherwise
        // deserialize.
        checkResponseError(content);
        // Without a path the whole body, code field included, is deserialized into T.
        if (TextUtils.isEmpty(jsonPath)) return adapter.fromJson(content);
        try {
            Object object = parseJsonObjectFromPath(content, jsonPath);
            // Nested objects and arrays are turned back into JSON text and handed to the adapter
            // for T.
            if (object instanceof JSONObject || object instanceof JSONArray) {
                return adapter.fromJson(object.toString());
            }
            // A JSON null at the path is rejected rather than returned as a null T.
            if (JSONObject.NULL.equals(object)) {
                throw new JsonNullValueException("Selected node value is null.");
            }
            // Scalar case: type must be a plain Class here, since it is cast directly.
            String typeName = ((Class<?>) type).getName();
            // An exact class match, for example a String node with T String, returns the node
            // itself.
            if (typeName.equals(object.getClass().getName())) {
                return (T) object;
            }
            // Example: a String node "12" with T Integer fails the match above and becomes Integer
            // 12 here; any target type other than the three below throws.
            String strValue = String.valueOf(object);
            if (typeName.equals(Integer.class.getName())) {
                return (T) Integer.valueOf(strValue);
            } else if (typeName.equals(Float.class.getName())) {
                return (T) Float.valueOf(strValue);
            } else if (typeName.equals(Double.class.getName())) {
                return (T) Double.valueOf(strValue);
            } else {
                throw new UnsupportedOperationException("type " + typeName + " not support.");
            }

        } catch (JSONException e) {
            // JSON errors met while walking the path are rethrown as Gson's JsonIOException.
            throw new JsonIOException(e);
        }
    }

    /**
     * The body must be a JSON object with a "code" key, otherwise a JsonIOException is thrown.
     */
    private void checkResponseError(String content) {
        try {
            JSONObject json = new JSONObject(content);
            String code = json.getString("code");
            if (!successCode.equals(code)) {
                LogUtil.info("ErrorResponse", content);
                // Gson builds the exception directly from the error body, and it is thrown as is.
                throw gson.fromJson(content, ErrorResponseException.class);
            }
        } catch (JSONException e) {
            throw new JsonIOException("Error JSON response, not found \"code\" pair.");
        }
    }

    /**
     * Example: "$.data.list" splits to ["$", "data", "list"]; the loop skips "$", reads data, then
     * reads list from it.
     */
    private Object parseJsonObjectFromPath(String content, String jsonPath) throws JSONException {
        String[] paths = jsonPath.split("\\.");
        Object tempObj;
        // A path without a dot, such as "$" alone, has one segment and is refused.
        if (paths.length < 2) throw new JsonParseException("JsonPath grammatical errors");

        tempObj = new JSONObject(content);

        // The first segment is the "$" root marker
        for (int i = 1; i < paths.length; i++) {
            // Every segment but the last must name a JSONObject or the cast fails; a missing key
            // throws JSONException.
            tempObj = ((JSONObject) tempObj).get(paths[i]);
        }
        return tempObj;
    }
}
