package com.eldatix.news.http;

import com.a.a.k;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class JsonResponseParser implements ResponseParser {

    /**
     * No status check happens here, so every response body is passed to parse.
     */
    @Override
    public void checkResponse(UriRequest request) {
        // nothing
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        Object resultObj = null;
        k gson = new k();
        // The result is built from resultClass only, so generic type arguments in resultType are
        // ignored.
        resultObj = gson.a(result, resultClass);
        return resultObj;
    }
}
