/*
 * Totals the bytes an app's UID has received and sent. TrafficStats is tried first, and the
 * per-UID files under /proc/uid_stat/ are read when that total is 0. Devices that report total
 * receive bytes as unsupported get 0 without either lookup.
 */
package com.ralraro.queen.sysinfo;

import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

/**
 * 流量相关类.
 */
public final class TrafficUtils {
	
	/**
	 * 获取指定应用的流量信息.
	 * @param appInfo 应用相关信息
	 * @return 应用流量
	 */
	public static long getAppTraffic(ApplicationInfo appInfo) {
		long appTraffic = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO && TrafficStats.getTotalRxBytes() != TrafficStats.UNSUPPORTED) {
			try {
				int uid = appInfo.uid;
				long rev = TrafficStats.getUidRxBytes(uid); // download
				long tran = TrafficStats.getUidTxBytes(uid); // upload
				
				// The sum is taken only when the receive counter is supported, and a sum of
				// exactly -1 is reset to 0.
				if (rev != TrafficStats.UNSUPPORTED) {
					appTraffic = rev + tran;
					if (appTraffic == -1) {
						appTraffic = 0;
					}
					
				}

				// A zero total, whether real or left by unsupported counters, triggers the /proc
				// fallback.
				if (appTraffic == 0){
					appTraffic = getUidTrafficFromProc(uid);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return appTraffic;
	}
	
	/**
	 * 从系统文件中读取流量信息.<br/>
	 * @param uid 应用Uid
	 * @return 应用流量
	 */
	private static Long getUidTrafficFromProc(int uid) {
		Long totaltraffic = (long) 0;
		String[] children = new File("/proc/uid_stat/").list();
		// Returns 0 when no directory named after the UID exists.
		if (!Arrays.asList(children).contains(String.valueOf(uid))) {
			return totaltraffic;
		}
		File uidfile = new File("/proc/uid_stat/" + String.valueOf(uid));

		File tcp_rcv = new File(uidfile,"tcp_rcv");
		File tcp_snd = new File(uidfile,"tcp_snd");
		// Each file is expected to hold one decimal byte count on its first line; an empty file
		// keeps "0".
		String rcv = "0";
		String snd = "0";
		try{
			BufferedReader brcv = new BufferedReader(new FileReader(tcp_rcv));
			BufferedReader bsnd = new BufferedReader(new FileReader(tcp_snd));
			String line;
			line = brcv.readLine();
			if(line!=null){
				rcv = line;
			}
			line = bsnd.readLine();
			if(line!=null){
				snd = line;
			}
			brcv.close();
			bsnd.close();
		}catch (IOException e)
		{
			e.printStackTrace();
		}
		// The two counts are added as longs, so "1500" and "250" give 1750.
		totaltraffic = Long.valueOf(rcv) + Long.valueOf(snd);
		return totaltraffic;
	}
}
