/*
 * Robolectric tests of the network type, per-app click counts, install age and the new-day check.
 * Each test sets the device or preference state first and then reads it back through the calls
 * under test. The unqualified NetworkUtils and AppUtils resolve in this test's own package, while
 * the new-day check names the launcher's utils AppUtils in full.
 */
package com.ralraro.queen.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;

/**
 * The system-info calls answer from the device state that Robolectric gives the app, through the
 * manifest's Application; and the new-day rule that the pet's greetings rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SysInfoTest {

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) LauncherApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The shadowed active network decides the code: wifi reads as 1, mobile with subtype 13 as
        // 3, and no active network as -1 and not available.
        assertEquals(1, NetworkUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED));
        assertEquals(3, NetworkUtils.getNetworkType());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(-1, NetworkUtils.getNetworkType());
        assertFalse(NetworkUtils.isNetworkAvailable());
    }

    @Test
    public void clickCountsAreReadFromTheAppsPreferences() {
        // Before anything is stored, the launcher's package reads a count of 0.
        assertEquals(0, AppUtils.getClickCount("com.valsavik.launcher"));
        // Counts are stored as one JSON object string keyed by package name. The stored 3.0 reads
        // back as the int 3, and text that does not parse makes the count read 0.
        PrefsUtils.putString("is_real_user_app_click_count_value", "{\"com.valsavik.launcher\":3.0}");
        assertEquals(3, AppUtils.getClickCount("com.valsavik.launcher"));
        // The clicked-app list comes from the same stored map, so its only counted package is
        // expected first, with count 3.
        assertEquals(3, AppUtils.getClickedAppList(LauncherApp.getInstance()).get(0).getClickCount());
        PrefsUtils.putString("is_real_user_app_click_count_value", "not json");
        assertEquals(0, AppUtils.getClickCount("com.valsavik.launcher"));
    }

    @Test
    public void packageFactsOfTheInstalledApps() {
        LauncherApp app = LauncherApp.getInstance();
        // The install time is set to 5 minutes 30.5 seconds ago. The expected age of 5 shows the
        // age is counted in whole minutes, with the remainder dropped.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 5 * 60 * 1000 - 30500;
        assertEquals(5, AppUtils.getInstallAge(app, app.getPackageName()));
        // an app that is not installed has no digest
        assertEquals("", AppUtils.getPackageMd5("com.example.not.installed"));
    }

    @Test
    public void aDayIsNewByItsDate() {
        // the same day of the month a month later is a new day too
        Calendar monthAgo = Calendar.getInstance();
        // One month back keeps the same day of the month but a different month. The first check
        // says new day, and the second call returning false shows the first one recorded today
        // under the key.
        monthAgo.add(Calendar.MONTH, -1);
        PrefsUtils.putString("greeting_day", String.valueOf(monthAgo.getTimeInMillis()));
        assertTrue(com.valsavik.launcher.utils.AppUtils.isNewDay("greeting_day"));
        assertFalse(com.valsavik.launcher.utils.AppUtils.isNewDay("greeting_day"));
    }
}
