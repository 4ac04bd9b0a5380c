/*
 * Maps a package name to an AppCategory in two stages. It first looks for an exact match in seven
 * string-array resources. Only if none matched does it look up a hashed key in the cate_offline
 * table of the asset database cate.db, turning the numeric caid found there into a code and
 * mapping sets of codes to categories. Returns null when neither stage yields a category.
 */
package com.valsavik.launcher.apptype;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valsavik.launcher.R;
import com.valsavik.launcher.support.AssetDatabaseManager;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *抽象类别解析器 
 *
 */
public class AppCategoryResolver {

	private static final String logTag = AppCategoryResolver.class.getName();


    /**
     * 判断该应用的类别
     * @param pName 包名
     * @return 类别, 未找到时返回null
     */
    public static AppCategory resolveCategory(String pName){
        AppCategory category = null;
        AppLog.info(logTag, "pName===" + pName);
        Context context = AppUtils.getAppContext();
        // The chain is checked in this order and stops at the first hit, so a package listed in
        // several arrays gets the earliest category; SystemTools and Other are never returned by
        // this method.
        if(containsInStringArray(context, R.array.app_tool_sort, pName)){
            category = AppCategory.CommonTools;
        }else if(containsInStringArray(context, R.array.app_video_sort, pName)){
            category = AppCategory.AudioVideo;
        }else if(containsInStringArray(context, R.array.app_life_sort, pName)){
            category = AppCategory.LifeAmusement;
        }else if(containsInStringArray(context, R.array.app_game_sort, pName)){
            category = AppCategory.Game;
        }else if(containsInStringArray(context, R.array.app_social_sort, pName)){
            category = AppCategory.ChatCommunication;
        }else if(containsInStringArray(context, R.array.app_news_sort, pName)){
            category = AppCategory.NewsReading;
        }else if(containsInStringArray(context, R.array.app_theme_sort, pName)){
            category = AppCategory.Theme;
        }


        if(category==null){  
            //资源列表中没有找到对应的类别,才去本地数据库中找
            SQLiteDatabase db =  AssetDatabaseManager.getInstance(AppUtils.getAppContext()).getDatabase("cate.db");

            // The table is keyed by the numeric hash string from computeMd5Key, not by the raw
            // package name.
            String andMD5KeyPname = computeMd5Key(pName);
            Cursor cursor = db.query("cate_offline",new String[]{"caid"}, "pname=?", new String[]{andMD5KeyPname}, null, null, null);
            if(cursor.moveToFirst()){
                // caid must hold a decimal integer string, otherwise Integer.valueOf throws; only
                // the first matching row is used.
                int cai = Integer.valueOf(cursor.getString(0));
                // Codes are offset by 800, so a stored caid of 104 becomes 904 and maps to
                // AudioVideo; codes not listed below leave category null.
                int caidValue = 800 + cai;

                if(caidValue == 908 || caidValue == 909 || caidValue == 910 || caidValue == 911 || caidValue == 950)//娱乐
                    category = AppCategory.LifeAmusement;
                else if(caidValue == 904)//影音
                    category = AppCategory.AudioVideo;
                else if(caidValue == 900 || caidValue == 903 || caidValue == 905 || caidValue == 912 || caidValue == 951)//生活
                    category = AppCategory.LifeAmusement;
                else if(caidValue == 914 || caidValue == 915 || caidValue == 916 || caidValue == 917 || caidValue == 918 || caidValue == 919 || caidValue == 920 || caidValue == 921 || caidValue == 922 || caidValue == 923 || caidValue == 924 || caidValue == 948 || caidValue == 949)//游戏
                    category = AppCategory.Game;
                else if(caidValue == 902 || caidValue == 907)//社交
                    category = AppCategory.ChatCommunication;
                else if(caidValue == 901 || caidValue == 906)//已阅
                    category = AppCategory.NewsReading;
                else if(caidValue == 913)
                    category = AppCategory.NewsReading;

                AppLog.info(logTag, "caidValue===" + caidValue);
            }
            cursor.close();
        }


		return category;
	}

    /**
     * Loads the array on each call and compares with equals; a null target never matches, so the
     * result is false.
     */
    private static boolean containsInStringArray(Context context,int stringArrayId,String targetString){
        String[] stringArray = context.getResources().getStringArray(stringArrayId);
        boolean contains = false;
        for(String innerStr:stringArray){
            if(targetString!=null && targetString.equals(innerStr)){
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Hashes the string's default-charset bytes with MD5, hex-encodes the digest, and keeps only
     * the first six hex digits parsed as a base-16 number, giving a decimal string in 0..16777215;
     * a prefix of 00ff10 yields 65296. Returns null only if MD5 is unavailable.
     */
    private static String computeMd5Key(String keyStr) {

        String value = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] resultbyte = messageDigest.digest(keyStr.getBytes());
            StringBuilder stringBuilder = new StringBuilder(2 * resultbyte.length);
            for (byte currByte : resultbyte) {
                // Pads bytes below 16 with a leading zero so every byte contributes exactly two
                // hex digits and the six-digit prefix lines up with the first three bytes.
                if ((currByte & 255) < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(currByte & 255));
            }
            long valueLong = Long.parseLong(stringBuilder.toString().substring(0, 6), 16);
            value = valueLong + "";

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return value;
    }

}
