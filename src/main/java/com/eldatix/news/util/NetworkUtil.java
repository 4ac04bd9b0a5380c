/*
 * Sorts the active network into a status code, using the ConnectivityManager from
 * ApplicationUtil's app context, and builds isWifi and hasNetwork on that code. A missing context
 * or any failed lookup is swallowed and reported as -1, the same as having no connection.
 */
package com.eldatix.news.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {

    private static String TAG = "NetworkUtil";

    /**
     * 返回网络状态: 1 WIFI, 2 2G, 3 3G, -1 无法连接
     *
     * @return int
     */
    public static int getNetworkerStatus() {
        /** 获取带宽检测管理者实例 **/
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) ApplicationUtil.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (Exception ex) {
        }

        // Only connected networks count; types other than mobile or Wi-Fi, such as Ethernet, fall
        // through to -1.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // 判断网络类型
            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Only CDMA, GPRS and EDGE map to 2; every other mobile subtype, including LTE, is
                // reported as 3.
                switch (activeNetwork.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return 2; // 2G
                    default:
                        return 3; // 3G
                }
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1; // WIFI
            }
        }
        return -1; // 网络无法连接
    }

    /**
     * 是否是wifi状态
     *
     * @return boolean
     */
    public static boolean isWifi() {
        if (NetworkUtil.getNetworkerStatus() == 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否有网络
     *
     * @return boolean
     */
    public static boolean hasNetwork() {
       // Any mobile or Wi-Fi connection counts, so statuses 1, 2 and 3 all return true.
       return getNetworkerStatus()!=-1;
    }
}
