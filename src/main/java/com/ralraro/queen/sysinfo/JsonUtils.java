/*
 * Wraps Gson for parsing and producing JSON without letting its exceptions escape. Parsing builds
 * a default Gson for each call and returns null for null or empty input or for any parse failure,
 * so callers must check for null. Serialization applies a date pattern; when Gson throws it falls
 * back to "[]" for collection-like sources and to "{}" otherwise.
 */
package com.ralraro.queen.sysinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

public class JsonUtils {
    private static final String TAG = JsonUtils.class.getCanonicalName();

    public static final Double VERSION_1_0 = 1.0;
    public static final Double VERSION_1_1 = 1.1;
    public static final Double VERSION_1_2 = 1.2;

    /**
     * A TypeToken keeps generic arguments such as ConcurrentHashMap<String, Double>, which a Class
     * cannot express.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeOfT) {
        return parseJson(json, typeOfT);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return parseJson(json, clazz);
    }



    public static String toJson(Object src, Type type) {
        // Passing a null format selects the default date pattern in the private overload.
        return toJson(src, type, null);
    }

    private static String toJson(Object src, Type type, String format) {
        // A null source returns "{}" rather than the JSON text null.
        String result = "{}";
        if (src == null) {
            return result;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The default pattern writes milliseconds after a space; a non-empty format replaces it.
        gsonBuilder.setDateFormat(isEmptyJson(format) ? "yyyy-MM-dd HH:mm:ss SSS" : format);
        Gson gson = gsonBuilder.create();
        try {
            // With a type, Gson serializes by the declared type, which keeps generic element
            // types; without one it uses the runtime class of src.
            if (type != null) {
                result = gson.toJson(src, type);
            } else {
                result = gson.toJson(src);
            }
        } catch (Exception e) {
            // The fallback follows the source's shape: arrays, collections, iterators and
            // enumerations give "[]", and anything else gives "{}".
            if (src instanceof Collection || src instanceof Iterator || src instanceof Enumeration || src.getClass().isArray()) {
                result = "[]";
                LogUtils.debug("dev_queen", "result = " + "EMPTY_JSON_ARRAY");
            } else {
                result = "{}";
                LogUtils.debug("dev_queen", "result = " + "EMPTY_JSON");
            }
        }
        return result;

    }

    private static boolean isEmptyJson(String json) {
        // Only null and "" count as empty; other input, whitespace included, is handed to Gson.
        return (json == null) || ("".equals(json));
    }

    private static <T> T parseJson(String json, TypeToken<T> type) {
        T t = null;
        if (!isEmptyJson(json)) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            try {
                // Any exception, such as malformed JSON or a type mismatch, is swallowed and
                // leaves the result null.
                t = gson.fromJson(json, type.getType());
            } catch (Exception e) {
            }

        }
        return t;
    }

    private static <T> T parseJson(String json, Class<T> clazz) {
        T t = null;
        if (!isEmptyJson(json)) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            try {
                // Same rule as the TypeToken overload: failures leave the result null.
                t = gson.fromJson(json, clazz);
            } catch (Exception e) {
            }

        }
        return t;
    }


}
