package com.valsavik.launcher.https;

import com.lib.json.JsonConverter;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class JsonResponseParser implements ResponseParser {

    @Override
    public void checkResponse(UriRequest request) {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        JsonConverter converter = new JsonConverter();
        return converter.fromJson(result, resultClass);
    }
}
