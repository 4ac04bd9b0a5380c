/*
 * Lets xUtils turn a raw response string into an object with a new Gson; the before and after
 * hooks do nothing.
 */
package com.eldatix.news.http;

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
        // nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        Object resultObj = null;
        Gson gson = new Gson();
        // Only resultClass is used, so generic element types carried in resultType are ignored.
        resultObj = gson.fromJson(result, resultClass);
        return resultObj;
    }
}
