/*
 * Gson type token with the same map type, used by getClickedAppList.
 */
package com.ralraro.queen.sysinfo;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

final class ClickedAppsMapToken extends TypeToken<ConcurrentHashMap<String, Double>> {
}
