/*
 * Mirrors AppGsonConverterFactory except for the success code default: when a method has
 * annotations but no CodeOk_200, the converter is told to expect "20000". Response converters are
 * GsonResponseBodyConverter instances set up from CodeOk_200 and JsonPath. Request bodies go to
 * GsonRequestBodyConverter.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NewerAppGsonConverterFactory extends Converter.Factory {

    public static NewerAppGsonConverterFactory create() {
        return create(new Gson());
    }

    public static NewerAppGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new NewerAppGsonConverterFactory(gson);
    }

    private final Gson gson;

    private NewerAppGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * 对 RespondBody 进行解析
     *
     * @param type        Json数据对应Bean的Type
     * @param annotations 是ConverterFactory创建Converter传递进来的当前方法的注解
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Resolved for the declared type; with a JsonPath the adapter reads only the selected
        // node.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        //将解析操作交给GsonResponseBodyConverter去解析，返回的是json数据对应bean对象实例
        return new GsonResponseBodyConverter<>(gson, adapter, type, parseCodeResult(annotations), parseJsonPath(annotations));
    }

    /**
     * The last JsonPath found wins; null means the whole body is deserialized.
     */
    private String parseJsonPath(Annotation[] annotations) {
        if (annotations == null || annotations.length == 0) return null;
        JsonPath annotation = null;
        for (Annotation item : annotations) {
            if (item instanceof JsonPath) {
                annotation = (JsonPath) item;
            }
        }
        return annotation != null ? annotation.value() : null;
    }

    private String parseCodeResult(Annotation[] annotations) {
        // A null or empty array still returns null, so the converter then requires "000", not
        // "20000".
        if (annotations == null || annotations.length == 0) return null;
        CodeOk_200 annotation = null;
        for (Annotation item : annotations) {
            if (item instanceof CodeOk_200) {
                annotation = (CodeOk_200) item;
            }
        }
        // Annotations are present but none is CodeOk_200, so "20000" is required.
        if (annotation == null) {
            return "20000";
        } else {
            return annotation.value();
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request conversion ignores the method annotations and uses the shared Gson.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
