/*
 * Converts a response body into an object of the requested class with Gson, as an xUtils
 * ResponseParser with no work before or after the request.
 */
package com.valsavik.launcher.https;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class JsonResponseParser implements ResponseParser<String> {

    @Override
    public void beforeRequest(UriRequest request) {
    }

    @Override
    public void afterRequest(UriRequest request) {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        Gson converter = new Gson();
        // resultType is ignored, so generic results such as lists are parsed only to their raw
        // class; a new Gson is built on each call.
        return converter.fromJson(result, resultClass);
    }
}
