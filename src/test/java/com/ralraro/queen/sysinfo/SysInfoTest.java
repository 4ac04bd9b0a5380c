package com.ralraro.queen.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralraro.queen.QueenApplication;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.utils.FileUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.StoragePaths;
import com.valsavik.launcher.utils.TimeUtils;
import com.valsavik.launcher.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The system-info calls answer from the device state that Robolectric gives the app, through the
 * manifest's Application; and the utility rules that later jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SysInfoTest {

    @Test
    public void oneApplicationAnswersBothNames() {
        assertSame(QueenApplication.getApplication(), LauncherApp.getInstance());
        assertEquals("com.valsavik.launcher", AppUtils.getCurrentPackageName());
        assertEquals("1.0", AppUtils.getAppVersionName());
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) LauncherApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(1, NetworkUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED));
        assertEquals(3, NetworkUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(-1, NetworkUtils.getNetworkType());
        assertFalse(NetworkUtils.isNetworkAvailable());
    }

    @Test
    public void screenSizeIsTheDisplays() {
        assertEquals(LauncherApp.getInstance().getResources().getDisplayMetrics().widthPixels, DeviceUtils.getScreenWidth());
        assertTrue(DeviceUtils.getScreenHeight() > 0);
    }

    @Test
    public void clickCountsAreReadFromTheAppsPreferences() {
        assertEquals(0, AppUtils.getClickCount("com.valsavik.launcher"));
        PrefsUtils.putString("is_real_user_app_click_count_value", "{\"com.valsavik.launcher\":3.0}");
        assertEquals(3, AppUtils.getClickCount("com.valsavik.launcher"));
        assertEquals(3, AppUtils.getClickedAppList(LauncherApp.getInstance()).get(0).getClickCount());
        PrefsUtils.putString("is_real_user_app_click_count_value", "not json");
        assertEquals(0, AppUtils.getClickCount("com.valsavik.launcher"));
    }

    @Test
    public void utilityRules() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 15);
        c.set(Calendar.MINUTE, 7);
        assertEquals("15", TimeUtils.formatHour(c, true));
        assertEquals("03", TimeUtils.formatHour(c, false));
        assertEquals("07", TimeUtils.formatMinutes(c));
        c.set(Calendar.HOUR_OF_DAY, 0);
        assertEquals("12", TimeUtils.formatHour(c, false));

        assertEquals(StoragePaths.DEFAULT_THEME_DIR, FileUtils.getThemeDir("Default"));
        assertTrue(FileUtils.getThemeDir("Style_7").endsWith("/Style_7/"));

        ToastUtils.showShort(null, "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        // a day is new by its date: the same day of the month a month later is one too
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        PrefsUtils.putString("greeting_day", String.valueOf(monthAgo.getTimeInMillis()));
        assertTrue(com.valsavik.launcher.utils.AppUtils.isNewDay("greeting_day"));
        assertFalse(com.valsavik.launcher.utils.AppUtils.isNewDay("greeting_day"));
    }
}
