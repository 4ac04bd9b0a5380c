/*
 * Gson type token for a map of package names to Double counts.
 */
package com.ralraro.queen.sysinfo;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

final class ClickCountMapToken extends TypeToken<ConcurrentHashMap<String, Double>> {
}
