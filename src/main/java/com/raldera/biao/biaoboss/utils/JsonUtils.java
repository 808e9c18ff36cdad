/*
 * Serializes any object to a JSON string with a new default Gson instance on each call.
 */
package com.raldera.biao.biaoboss.utils;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> String parserTToJson(T t) {
        return new Gson().toJson(t);
    }
}
