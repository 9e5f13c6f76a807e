/*
 * Runtime method annotation whose value the converter factories pass on as the expected "code" of
 * a successful response.
 */
package com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CodeOk_200 {
    String value() default "200";
}
