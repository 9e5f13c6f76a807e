/*
 * Runtime method annotation giving a dot-separated path, starting at the "$" root, to the response
 * node to deserialize.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsonPath {
    String value() default "$.data";
}
