/*
 * Declares DELETE_CUSTOM, a runtime-retained method annotation that Retrofit's RestMethod marks as
 * an HTTP DELETE allowed to carry a request body; value is the relative path.
 */
package com.velbemex.resaclient.retrofit.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit.http.RestMethod;

/**
 * redefinition DELETE to be hasBody compliant
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@RestMethod(hasBody = true,value = "DELETE")
public @interface DELETE_CUSTOM {
    String value();
}
