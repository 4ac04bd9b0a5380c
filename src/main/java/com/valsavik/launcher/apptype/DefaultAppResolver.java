/*
 * Works out which installed activities act as the launcher's default app for each AppType. It
 * stores them, along with every other launcher activity, through AppTypeDao. collectDefaultApps
 * drives the work. For some types it first tries resolveFirstActivity against a table of intent
 * URIs. Otherwise, or when that finds nothing, it uses getActivities, which matches launcher
 * activities against fixed candidate names and caches the matches per category in activityCache.
 * Chosen defaults become mode-0 entries through addAppEntry, and the remaining launcher activities
 * become mode-1 entries with a category label. collectDefaultApps and both lookup methods are
 * static synchronized, so the shared cache is built under the class lock.
 */
package com.valsavik.launcher.apptype;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.RomUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static; the only shared state is activityCache, which is filled on first use and
 * kept for the life of the class.
 */
public final class DefaultAppResolver {

    /**
     * PHONE intents, tried in this order by resolveFirstActivity. A string without an #Intent
     * part, such as the bare tel: one, is parsed by Intent.parseUri as a VIEW intent carrying that
     * URI as its data.
     */
    private static final String[] PHONE_INTENTS = {
            "#Intent;action=android.intent.action.DIAL;end",
            "tel:#Intent;action=android.intent.action.DIAL;launchFlags=0x10000000;end",
            "tel:123",
            "#Intent;action=android.intent.action.CALL_BUTTON;end",
    };
    /**
     * CONTACTS intent: a VIEW of the contacts content URI, the same query that getActivities
     * builds by hand for its contacts fallback.
     */
    public static final String[] CONTACTS_INTENTS = {
            "content://com.android.contacts/contacts#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
    };
    /**
     * BROWSER intents: a VIEW of a web URL, the APP_BROWSER launcher category, then a bare URL. A
     * system-flagged match from any of them wins over a non-system match from an earlier one.
     */
    private static final String[] BROWSER_INTENTS = {
            "http://m.baidu.com/?from=YOUR_CHANNEL_ID#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
            "#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_BROWSER;end",
            "http://www.30.net/",
    };
    /**
     * CAMERA intents. collectDefaultApps skips them when RomUtils reports isFlyme(), and the
     * candidate list in getActivities is used instead.
     */
    private static final String[] CAMERA_INTENTS = {
            "#Intent;action=android.media.action.STILL_IMAGE_CAMERA;end",
            "#Intent;action=android.intent.action.CAMERA_BUTTON;end"
    };
    /**
     * MARKET intents: a custom action string first, then the generic APP_MARKET launcher category.
     */
    private static final String[] MARKET_INTENTS = {
            "#Intent;action=com.huawei.appmarket.intent.action.MainActivity;category=android.intent.category.DEFAULT;end",
            "#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_MARKET;end",
    };
    private static final String[] GALLERY_INTENTS = {
            "#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_GALLERY;end",
            "#Intent;type=image/*;end",
    };
    /**
     * EMAIL intents: the APP_EMAIL category, then a bare mailto: URI, which parseUri turns into a
     * VIEW of that scheme.
     */
    private static final String[] EMAIL_INTENTS = {
            "#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_EMAIL;end",
            "mailto:",
    };
    /**
     * MMS intents, tried in order: a MAIN intent with the mms-sms MIME type, the APP_MESSAGING
     * category, then bare sms, smsto, mms and mmsto scheme URIs.
     */
    private static final String[] MMS_INTENTS = {
            "#Intent;action=android.intent.action.MAIN;type=vnd.android-dir/mms-sms;launchFlags=0x10000000;end",
            "#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_MESSAGING;end",
            "sms:",
            "smsto:",
            "mms:",
            "mmsto:",
    };
    /**
     * MAPS intent: a geo: URI, so any activity that handles that scheme for viewing qualifies.
     */
    private static final String[] MAPS_INTENTS = {
            "geo:38.899533,-77.036476",
    };
    /**
     * MUSIC intent: a MAIN intent typed as a playlist directory.
     */
    private static final String[] MUSIC_INTENTS = {
            "#Intent;action=android.intent.action.MAIN;type=vnd.android.cursor.dir/playlist;launchFlags=0x10000000;end",
    };
    /**
     * Maps a category key to the launcher activities matched for it. getActivities builds it once
     * through mapCategory, and later calls only read it. Every category gets a key, possibly with
     * an empty list, so the map is non-empty after the first build.
     */
    private static Map<String, List<ActivityInfo>> activityCache = new HashMap<String, List<ActivityInfo>>();

    /**
     * Returns the first activity, taking the URIs in order, whose application has FLAG_SYSTEM. If
     * there is none, it returns the first non-system match seen, or null when nothing resolves.
     * Example: URI 0 resolves only to a user app A and URI 1 to a system app S; the result is S,
     * because non-system hits do not stop the scan.
     */
    private static synchronized ActivityInfo resolveFirstActivity(final Context context, final String[] intents) {
        final PackageManager pm = context.getPackageManager();
        Intent intent;

        // The try wraps the whole loop, so one malformed URI in a table ends the search for that
        // type. The method then returns null and drops any matches collected from earlier URIs.
        try {
            //find system activity
            List<ActivityInfo> list = new ArrayList<ActivityInfo>();
            for (int i = 0; i < intents.length; i++) {
                intent = Intent.parseUri(intents[i], 0);
                // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
                // an implicit startActivity would consider.
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : activities) {
                    // An entry without activity or application info cannot be flag-checked or
                    // stored, so it is passed over.
                    if (resolveInfo.activityInfo == null || resolveInfo.activityInfo.applicationInfo == null) {
                        continue;
                    }

                    // A system app ends the search at once, even when a non-system match came from
                    // an earlier URI.
                    if ((resolveInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        return resolveInfo.activityInfo;
                    }
                    // Non-system matches are kept in discovery order as the fallback answer.
                    list.add(resolveInfo.activityInfo);
                }
            }
            if (list.size() > 0) {
                return list.get(0);
            }
        } catch (URISyntaxException e) {
            // The error is only printed; control falls through to the null return.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the cached activities for one or more comma-separated category keys, joined in key
     * order. The first call fills activityCache from a single MAIN/LAUNCHER query. Because the map
     * is built only while it is empty, this method does not reflect apps installed or removed
     * after that first call.
     */
    private static synchronized List<ActivityInfo> getActivities(Context context, String category) {
        // Only the first call builds the cache. The method is synchronized, so two threads cannot
        // build it at the same time.
        if (activityCache.isEmpty()) {
            // Every cached activity comes from this one MAIN/LAUNCHER result, so categories only
            // hold activities that have a launcher entry.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                    0);
            // One list is reused for every category. It is cleared before each group, and
            // mapCategory copies the matches into a new list, so clearing it later does not change
            // earlier cache entries.
            List<String> predictablePackages = new ArrayList<String>();
            //Camera.
            predictablePackages.add("com.tcl.mid.android.camera");
            predictablePackages.add("com.android.jrdcamera.CameraLauncher");
            predictablePackages.add("com.jrdcom.camera.CameraLauncher");


            predictablePackages.add("com.android.camera.Camera");
            predictablePackages.add("com.google.android.camera");
            predictablePackages.add("com.android.camera");
            predictablePackages.add("com.android.camera.CameraActivity");
            predictablePackages.add("com.miui.camera");
            predictablePackages.add("com.motorola.Camera.Camera");
            predictablePackages.add("com.sec.android.app.camera.Camera");
            predictablePackages.add("com.android.camera.CameraEntry");
            predictablePackages.add("com.android.camera.CameraLauncher");
            predictablePackages.add("com.sonyericsson.android.camera");
            predictablePackages.add("com.lge.camera");
            predictablePackages.add("com.android.lgecamera");
            predictablePackages.add("com.android.hwcamera");
            predictablePackages.add("com.mediatek.camera");
            predictablePackages.add("com.baidu.camera");
            predictablePackages.add("com.oppo.camera");
            predictablePackages.add("com.oppo.camera.CameraLauncher");
            predictablePackages.add("com.motorola.camera");
            predictablePackages.add("zte.com.cn.camera.Camera");
            predictablePackages.add("com.baidu.camera.CameraLauncher");
            predictablePackages.add("com.htc.camera");
            predictablePackages.add("com.asus.camera");
            predictablePackages.add("com.meizu.media.camera.CameraLauncher");
            predictablePackages.add("com.meizu.media.camera");

            // Camera matches follow this list's order, not the query order, so an earlier entry
            // ranks ahead when several are installed. This matters because collectDefaultApps uses
            // element 0 when it stores only one entry.
            mapCategory(list, predictablePackages, AppType.CAMERA.getCategory());
            // Music
            predictablePackages.clear();
            // Music candidates, matched the same way; they are used only when the MUSIC intent
            // resolves nothing.
            predictablePackages.add("com.jrdcom.music");
            predictablePackages.add("com.lewa.player");
            predictablePackages.add("com.lewa.player.activity.SplashActivity");
            predictablePackages.add("com.android.music.MusicBrowserActivity");
            predictablePackages.add("com.miui.player");
            predictablePackages.add("com.miui.music");
            predictablePackages.add("com.motorola.cmp");
            predictablePackages.add("com.motorola.motmusic");
            predictablePackages.add("com.motorola.blur.music");
            predictablePackages.add("com.sec.android.app.music");
            predictablePackages.add("com.lenovo.leos.lephone.music");
            predictablePackages.add("com.lenovo.music");
            predictablePackages.add("com.htc.music");
            predictablePackages.add("com.lge.music");
            predictablePackages.add("com.sonyericsson.music");
            predictablePackages.add("com.andrew.apollo");
            predictablePackages.add("com.android.mediacenter");
            predictablePackages.add("com.oppo.music");
            predictablePackages.add("com.airplayme.android.phone");
            predictablePackages.add("com.android.bbkmusic.MusicBrowserActivity");
            predictablePackages.add("com.gwsoft.imusic.controller");
            predictablePackages.add("com.google.android.music");
            predictablePackages.add("com.android.music");
            predictablePackages.add("com.android.bbkmusic");
            predictablePackages.add("com.meizu.musiconline");
            predictablePackages.add("com.meizu.media.music");
            predictablePackages.add("com.lewa.player.ui.outer.MusicMainEntryActivity");
            predictablePackages.add("com.oppo.music.MainListActivity");
            predictablePackages.add("com.smartisanos.music.activities.MusicMain");
            predictablePackages.add("com.coolpad.music");
            predictablePackages.add("com.ting.mp3.android");
            predictablePackages.add("com.android.strengthenmusic");
            predictablePackages.add("cn.zte.music.MusicBrowserActivity");
            predictablePackages.add("cn.nubia.music.preset");
            predictablePackages.add("com.baidu.musicplayer");
            predictablePackages.add("com.imusic.musicplayer");
            predictablePackages.add("com.asus.music");
            mapCategory(list, predictablePackages, AppType.MUSIC.getCategory());

            // Clock
            predictablePackages.clear();
            // Clock has no intent table in collectDefaultApps, so this list is its only source of
            // a default.
            predictablePackages.add("com.lenovomobile.deskclock");
            predictablePackages.add("com.tct.timetool");
            predictablePackages.add("com.lenovo.deskclock");
            predictablePackages.add("com.sec.android.app.clockpackage");
            predictablePackages.add("com.htc.android.worldclock.WorldClockTabControl");
            predictablePackages.add("com.lge.alarm");
            predictablePackages.add("com.lge.clock");
            predictablePackages.add("com.android.alarmclock.AlarmClock");
            predictablePackages.add("com.motorola.blur.alarmclock");
            predictablePackages.add("com.sonyericsson.organizer.deskclock.DeskClock");
            predictablePackages.add("com.sonyericsson.organizer.Organizer");
            predictablePackages.add("com.baidu.baiduclock");
            predictablePackages.add("zte.com.cn.alarmclock");
            predictablePackages.add("com.leadcore.clock");
            predictablePackages.add("com.android.BBKClock");
            predictablePackages.add("com.yulong.android.xtime");
            predictablePackages.add("com.android.alarmclock");
            predictablePackages.add("com.android.deskclock.DeskClock");
            predictablePackages.add("com.android.deskclock");
            predictablePackages.add("com.oppo.alarmclock.AlarmClock");
            predictablePackages.add("com.aurora.deskclock");
            predictablePackages.add("com.smartisanos.clock.activity.ClockActivity");
            predictablePackages.add("com.android.timemanager");
            predictablePackages.add("cn.nubia.deskclock.preset");
            predictablePackages.add("com.asus.deskclock");
            predictablePackages.add("com.coloros.alarmclock");
            predictablePackages.add("com.coloros.alarmclock.AlarmClock");


            mapCategory(list, predictablePackages, AppType.CLOCK.getCategory());

            // Calendar
            predictablePackages.clear();
            // Calendar, like clock, calculator, settings, updater, downloads and record, is
            // resolved only through these candidate lists.
            predictablePackages.add("com.tct.calendar");
            predictablePackages.add("com.motorola.calendar");
            predictablePackages.add("com.lenovo.app.Calendar");
            predictablePackages.add("com.htc.calendar");
            predictablePackages.add("com.bbk.calendar.MainActivity");
            predictablePackages.add("com.yulong.android.calendar");
            predictablePackages.add("com.google.android.syncadapters.calendar");
            predictablePackages.add("com.android.providers.calendar");
            predictablePackages.add("com.lenovo.calendar.SplashActivity");
            predictablePackages.add("com.google.android.calendar");
            predictablePackages.add("com.android.calendar.AllInOneActivity");
            predictablePackages.add("com.android.calendar2");
            predictablePackages.add("com.android.calendar");
            predictablePackages.add("cn.nubia.calendar.preset");

            mapCategory(list, predictablePackages, AppType.CALENDAR.getCategory());
            // Calculator
            predictablePackages.clear();
            // Calculator candidates; an entry that is not installed simply contributes nothing.
            predictablePackages.add("com.google.android.calculator");
            predictablePackages.add("com.tct.calculator");
            predictablePackages.add("com.sec.android.app.calculator.Calculator");
            predictablePackages.add("com.sec.android.app.calculator");
            predictablePackages.add("com.sec.android.app.popupcalculator");
            predictablePackages.add("com.baidu.calculator2");
            predictablePackages.add("com.android.bbkcalculator.Calculator");
            predictablePackages.add("my.android.calc");
            predictablePackages.add("com.android.calculator2");
            predictablePackages.add("com.android.calculator");
            predictablePackages.add("com.smartisanos.calculator.Calculator");
            predictablePackages.add("cn.nubia.calculator2.preset");
            predictablePackages.add("com.htc.calculator");
            predictablePackages.add("com.asus.calculator");
            predictablePackages.add("com.lenovo.calculator");
            predictablePackages.add("com.meizu.flyme.calculator");
            mapCategory(list, predictablePackages, AppType.CALCULATOR.getCategory());

            // Gallery
            predictablePackages.clear();
            // Gallery candidates, used only when the GALLERY intents resolve nothing.
            predictablePackages.add("com.lewa.gallery3d");
            predictablePackages.add("com.jrdcom.android.gallery3d.app.Gallery");
            predictablePackages.add("com.tct.gallery3d");
            predictablePackages.add("com.google.android.apps.photos");
            predictablePackages.add("com.google.android.apps.plus.phone.ConversationListActivity");
            predictablePackages.add("com.google.android.gallery3d");
            predictablePackages.add("com.android.gallery3d");
            predictablePackages.add("com.android.gallery");
            predictablePackages.add("com.android.gallery3d.app.GalleryActivity");
            predictablePackages.add("com.cooliris.media");
            predictablePackages.add("com.cooliris.media.Gallery");
            predictablePackages.add("com.motorola.blurgallery");
            predictablePackages.add("com.motorola.motgallery");
            predictablePackages.add("com.motorola.cgallery.Dashboard");
            predictablePackages.add("com.cooliris.media.RenderView");
            predictablePackages.add("com.htc.album");
            predictablePackages.add("com.lenovo.scg");
            predictablePackages.add("com.sonyericsson.gallery");
            predictablePackages.add("com.sonyericsson.album");
            predictablePackages.add("com.sec.android.gallery3d");
            predictablePackages.add("com.motorola.gallery");
            predictablePackages.add("com.baidu.gallery3D.media");
            predictablePackages.add("com.oppo.cooliris.media");
            predictablePackages.add("com.miui.gallery");
            predictablePackages.add("com.htc.album.AlbumTabSwitchActivity");
            predictablePackages.add("com.android.camera.GalleryPicker");
            predictablePackages.add("com.alensw.PicFolder");
            predictablePackages.add("com.oppo.gallery3d.app.Gallery");
            predictablePackages.add("zte.com.cn.gallery3d.app.Gallery");
            predictablePackages.add("com.gionee.gallery");
            predictablePackages.add("com.baidu.gallery3d.app.Gallery");
            predictablePackages.add("com.asus.ephoto");
            predictablePackages.add("com.meizu.media.gallery");
            mapCategory(list, predictablePackages, AppType.GALLERY.getCategory());
            //Setting
            predictablePackages.clear();
            // The package entry comes first, so it already collects every launcher activity of
            // that package in query order. The two class names after it add only activities not
            // already collected.
            predictablePackages.add("com.android.settings");
            predictablePackages.add("com.android.settings.MiuiSettings");
            predictablePackages.add("com.android.settings.Settings");
            mapCategory(list, predictablePackages, AppType.SETTING.getCategory());

            //Market
            predictablePackages.clear();
            // Market candidates, used only when the MARKET intents resolve nothing.
            predictablePackages.add("com.zxly.market");
            predictablePackages.add("com.zxly.appstore18");
            predictablePackages.add("com.zxly.jingxuan");
            predictablePackages.add("com.zxly.appstore18.wifi");
            predictablePackages.add("com.yunhai.jingxuan");
            predictablePackages.add("com.tclmarket");
            predictablePackages.add("com.android.vending.AssetBrowserActivity");
            predictablePackages.add("com.tencent.assistant");
            predictablePackages.add("com.huawei.appmarket");
            predictablePackages.add("com.xiaomi.market");
            predictablePackages.add("com.meizu.mstore");
            mapCategory(list, predictablePackages, AppType.MARKET.getCategory());

            //Email
            predictablePackages.clear();
            // Email candidates, used only when the EMAIL intents resolve nothing.
            predictablePackages.add("com.android.email.activity.Welcome");
            predictablePackages.add("com.htc.android.mail.MailListTab");
            predictablePackages.add("com.htc.android.mail.MultipleActivitiesMain");
            predictablePackages.add("com.motorola.blur.email.mailbox.ViewFolderActivity");
            predictablePackages.add("com.android.email.activity.EmailActivity");
            predictablePackages.add("com.lge.email");
            predictablePackages.add("com.google.android.gm.ConversationListActivityGmail");
            mapCategory(list, predictablePackages, AppType.EMAIL.getCategory());

            //Maps
            predictablePackages.clear();
            // Maps candidates, used only when the geo: intent resolves nothing.
            predictablePackages.add("com.google.android.maps.MapsActivity");
            predictablePackages.add("com.baidu.BaiduMap");
            mapCategory(list, predictablePackages, AppType.MAPS.getCategory());

            //Updater
            predictablePackages.clear();
            // A name listed twice adds nothing the second time, because mapCategory skips
            // activities it has already collected.
            predictablePackages.add("com.lewa.updater");
            predictablePackages.add("com.android.updater.MainActivity");
            predictablePackages.add("com.sonyericsson.updatecenter");
            predictablePackages.add("com.oppo.ota.activity.HomeActivity");
            predictablePackages.add("com.oppo.ota");
            predictablePackages.add("com.lenovo.ota");
            predictablePackages.add("com.yulong.android.ota");
            predictablePackages.add("gn.com.android.update");
            predictablePackages.add("com.mediatek.updatesystem");
            predictablePackages.add("com.huawei.android.hwouc.ui.activities.MainEntranceActivity");
            predictablePackages.add("com.lewa.updater");
            predictablePackages.add("com.mediatek.GoogleOta");
            predictablePackages.add("com.baidu.android.ota");
            predictablePackages.add("com.lge.updatecenter");
            predictablePackages.add("com.meizu.flyme.update");
            mapCategory(list, predictablePackages, AppType.UPDATER.getCategory());

            //download
            predictablePackages.clear();
            // Downloads candidates, matched by package name or by specific activity class.
            predictablePackages.add("com.android.providers.downloads.ui.DownloadList");
            predictablePackages.add("com.android.providers.downloads.ui.DownloadsListTab");
            predictablePackages.add("com.android.providers.downloads.ui.DownloadPagerActivity");
            predictablePackages.add("com.android.providers.downloads.ui");
            predictablePackages.add("com.android.providers.downloads");
            predictablePackages.add("com.yulong.android.filebrowser.activity.FileLatestActivity");
            mapCategory(list, predictablePackages, AppType.DOWNLOADS.getCategory());

            //phone
            predictablePackages.clear();
            // If AppUtils finds a default phone handler, it goes first so it ranks ahead of the
            // fixed names. Both its activity name and its package are added, so mapCategory
            // matches it under either form.
            ResolveInfo info = AppUtils.findDefaultApp(AppType.PHONE);
            if (info != null) {
                predictablePackages.add(info.activityInfo.name);
                predictablePackages.add(info.activityInfo.packageName);
            } else {
                // With no default, the first ACTION_DIAL resolver goes first only when it is not a
                // system app. System dialers are left to the fixed names below.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                List<ResolveInfo> dialResolveInfoList = LauncherApp.getInstance().packageManager.queryIntentActivities(dialIntent, 0);
                if (dialResolveInfoList != null && dialResolveInfoList.size() > 0) {
                    if (!AppUtils.isSystemApp(dialResolveInfoList.get(0).activityInfo.applicationInfo)) {
                        predictablePackages.add(dialResolveInfoList.get(0).activityInfo.name);
                        predictablePackages.add(dialResolveInfoList.get(0).activityInfo.packageName);
                    }
                }
            }
            // The fixed dialer names follow, so any app added above still sorts ahead of them.
            predictablePackages.add("com.android.dialer");
            predictablePackages.add("com.google.android.dialer");
            predictablePackages.add("com.android.htcdialer");
            predictablePackages.add("com.android.contacts.activities.TwelveKeyDialer");
            predictablePackages.add("com.android.contacts.TwelveKeyDialer");
            predictablePackages.add("com.android.phone");
            predictablePackages.add("com.android.contacts.activities.DialtactsActivity");
            predictablePackages.add("com.android.providers.telephony");
            mapCategory(list, predictablePackages, AppType.PHONE.getCategory());

            //contacts
            predictablePackages.clear();
            // Same pattern as phone: the default handler first, otherwise the first non-system
            // resolver of a contacts VIEW intent, then the fixed names.
            ResolveInfo contactsInfo = AppUtils.findDefaultApp(AppType.CONTACTS);
            if (contactsInfo != null) {
                predictablePackages.add(contactsInfo.activityInfo.name);
                predictablePackages.add(contactsInfo.activityInfo.packageName);
            } else {
                Uri all_contactUri = Uri.parse("content://com.android.contacts/contacts");
                Intent contactsIntent = new Intent(Intent.ACTION_VIEW, all_contactUri);
                List<ResolveInfo> contactsResolveInfoList = LauncherApp.getInstance().packageManager.queryIntentActivities(contactsIntent, 0);
                if (contactsResolveInfoList != null && contactsResolveInfoList.size() > 0) {
                    if (!AppUtils.isSystemApp(contactsResolveInfoList.get(0).activityInfo.applicationInfo)) {
                        predictablePackages.add(contactsResolveInfoList.get(0).activityInfo.name);
                        predictablePackages.add(contactsResolveInfoList.get(0).activityInfo.packageName);
                    }
                }
            }

            predictablePackages.add("com.android.contacts");
            predictablePackages.add("com.google.android.contacts");
            predictablePackages.add("com.android.contacts.activities.PeopleActivity");
            predictablePackages.add("com.android.contacts.DialtactsContactsEntryActivity");
            predictablePackages.add("com.google.android.syncadapters.contacts");
            mapCategory(list, predictablePackages, AppType.CONTACTS.getCategory());

            //browser
            predictablePackages.clear();
            // Same pattern, this time probing with a VIEW of a plain http URL.
            ResolveInfo browserInfo = AppUtils.findDefaultApp(AppType.BROWSER);
            if (browserInfo != null) {
                predictablePackages.add(browserInfo.activityInfo.name);
                predictablePackages.add(browserInfo.activityInfo.packageName);
            } else {
                Uri browserUri = Uri.parse("http://www.example.com/");
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, browserUri);
                List<ResolveInfo> browserResolveInfoList = LauncherApp.getInstance().packageManager.queryIntentActivities(browserIntent, 0);
                if (browserResolveInfoList != null && browserResolveInfoList.size() > 0) {
                    if (!AppUtils.isSystemApp(browserResolveInfoList.get(0).activityInfo.applicationInfo)) {
                        predictablePackages.add(browserResolveInfoList.get(0).activityInfo.name);
                        predictablePackages.add(browserResolveInfoList.get(0).activityInfo.packageName);
                    }
                }
            }
            predictablePackages.add("com.google.android.browser");
            predictablePackages.add("com.android.browser");
            predictablePackages.add("com.android.chrome");
            mapCategory(list, predictablePackages, AppType.BROWSER.getCategory());

            //mms
            predictablePackages.clear();
            // Same pattern. The fallback probe is a VIEW intent typed with the mms-sms MIME type
            // and carrying no data.
            ResolveInfo mmsInfo = AppUtils.findDefaultApp(AppType.MMS);
            if (mmsInfo != null) {
                predictablePackages.add(mmsInfo.activityInfo.name);
                predictablePackages.add(mmsInfo.activityInfo.packageName);
            } else {
                Intent mmsIntent = new Intent(Intent.ACTION_VIEW);
                mmsIntent.setType("vnd.android-dir/mms-sms");
                List<ResolveInfo> mmsResolveInfoList = LauncherApp.getInstance().packageManager.queryIntentActivities(mmsIntent, 0);
                if (mmsResolveInfoList != null && mmsResolveInfoList.size() > 0) {
                    if (!AppUtils.isSystemApp(mmsResolveInfoList.get(0).activityInfo.applicationInfo)) {
                        predictablePackages.add(mmsResolveInfoList.get(0).activityInfo.name);
                        predictablePackages.add(mmsResolveInfoList.get(0).activityInfo.packageName);
                    }
                }
            }
            predictablePackages.add("com.google.android.talk");
            predictablePackages.add("com.google.android.talk");
            predictablePackages.add("com.android.contacts.activities.MessageActivity");
            predictablePackages.add("com.android.mms");
            predictablePackages.add("com.google.android.mms");
            mapCategory(list, predictablePackages, AppType.MMS.getCategory());

            //record
            predictablePackages.clear();
            // Record has a single candidate package; if that package is absent, the category maps
            // to an empty list.
            predictablePackages.add("com.android.soundrecorder");
            mapCategory(list, predictablePackages, AppType.RECORD.getCategory());

        }
        // A new list is built on each call, so a caller can change the result without touching the
        // cached lists.
        List<ActivityInfo> ret = new ArrayList<ActivityInfo>();
        // Example: "a,,b" splits into "a", "", "b". The empty piece is skipped, and the result is
        // a's list followed by b's.
        String[] catlist = category.split(",");
        for (int i = 0; i < catlist.length; i++) {
            if (TextUtils.isEmpty(catlist[i])) {
                continue;
            }
            // An unknown key gives null and adds nothing.
            List<ActivityInfo> tmp = activityCache.get(catlist[i]);
            if (tmp != null && tmp.size() > 0) {
                ret.addAll(tmp);
            }
        }
        return ret;
    }

    /**
     * 匹配默认应用.
     */
    public static synchronized void collectDefaultApps(Context context) {
        // The scan runs only while SystemIconConfig reports it as not configured. The flag is set
        // before the scan starts, so later calls return at once, whatever this pass manages to
        // store.
        if (!SystemIconConfig.getInstance(context).isConfigured()) {
            SystemIconConfig.getInstance(context).markConfigured();
            // Holds the packages that storeAppEntry reports for mode-0 entries of the eight roles
            // it checks. The launcher pass below skips these packages.
            List<String> allDefaultAPPs = new ArrayList<String>();
            // Each AppType picks its default or defaults independently; a type with no match
            // stores nothing.
            for (AppType appType : AppType.values()) {
                List<ActivityInfo> activitys = new ArrayList<ActivityInfo>();
                // A type not named in the chain below keeps this empty table and usedResovler
                // false, so it goes straight to getActivities.
                String[] intents = new String[] {};
                // 为 true 时先按 intent 解析并只取第一个；否则同时登记所有系统应用
                boolean usedResovler = false;
                if (appType == AppType.CONTACTS) {
                    intents = CONTACTS_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.MMS) {
                    intents = MMS_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.PHONE) {
                    intents = PHONE_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.BROWSER) {
                    intents = BROWSER_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.CAMERA) {
                    intents = CAMERA_INTENTS;
                    // When isFlyme() is true, the camera comes from the candidate list, and every
                    // system camera match is stored, not just the first.
                    usedResovler = !RomUtils.getInstance().isFlyme();
                } else if (appType == AppType.EMAIL) {
                    intents = EMAIL_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.MARKET) {
                    intents = MARKET_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.GALLERY) {
                    intents = GALLERY_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.MAPS) {
                    intents = MAPS_INTENTS;
                    usedResovler = true;
                } else if (appType == AppType.MUSIC) {
                    intents = MUSIC_INTENTS;
                    usedResovler = true;
                }

                ActivityInfo initialAct = null;
                // The assignment sits inside the condition, so resolveFirstActivity runs only when
                // usedResovler is true. A null result falls through to the cache lookup.
                if (usedResovler && (initialAct = resolveFirstActivity(context, intents)) != null) {
                    activitys.add(initialAct);
                } else {
                    // A resolver type that found nothing also lands here but keeps usedResovler
                    // true, so only element 0 of this list is stored below.
                    activitys = getActivities(context, appType.getCategory());
                }

                // An empty list records nothing and adds no package to allDefaultAPPs.
                if (activitys != null && activitys.size() > 0) {
                    // Each system app in the list is stored, then element 0 if it is not one of
                    // them.
                    if (!usedResovler) {
                        ActivityInfo activityInfo = null;
                        for (ActivityInfo info : activitys) {
                            // System status is read from the installed package's flags. A package
                            // that cannot be found, or one with an empty name, counts as
                            // non-system.
                            String pkgName = info.packageName;
                            boolean isSysApp = false;
                            if (!TextUtils.isEmpty(pkgName)) {
                                try {
                                    PackageInfo packageInfo = context.getPackageManager()
                                            .getPackageInfo(pkgName, 0);
                                    if (packageInfo != null && packageInfo.applicationInfo != null) {
                                        isSysApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {

                                }
                            }
                            if (isSysApp) {
                                addAppEntry(context, appType.getCategory(), info, allDefaultAPPs);
                            }
                        }
                        // Element 0 is stored even when it is not a system app; a system one is
                        // stored above.
                        activityInfo = activitys.get(0);
                        if (!AppUtils.isSystemPackage(activityInfo.packageName)) {
                            addAppEntry(context, appType.getCategory(), activityInfo, allDefaultAPPs);
                        }
                    } else {
                        // On the resolver path exactly one entry is stored, whether or not it is a
                        // system app.
                        ActivityInfo activityInfo = activitys.get(0);
                        addAppEntry(context, appType.getCategory(), activityInfo, allDefaultAPPs);
                    }
                }
            }

            // Second pass: each launcher activity whose package is not excluded below becomes a
            // mode-1 entry, with a category label and no role.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                    0);
            for (ResolveInfo info : list) {
                String pkgName = info.activityInfo.packageName;

                // Skips the package returned by AppUtils.getPackageName, compared without regard
                // to case.
                if (AppUtils.getPackageName().equalsIgnoreCase(pkgName)) {
                    continue;
                }

                // The check is by package, so every launcher activity of an excluded package is
                // skipped. Defaults of other types, such as music, are not in the list and are
                // stored again here as mode-1 entries.
                if (allDefaultAPPs.contains(pkgName)) {
                    continue;
                }

                // A system package replaces the resolved category with SystemTools, and a null
                // category falls back to Other.
                AppCategory category = AppCategoryResolver.resolveCategory(pkgName);
                boolean isSysApp = AppUtils.isSystemPackage(pkgName);
                if (isSysApp) {
                    category = AppCategory.SystemTools;
                }

                if (category != null) {
                    storeAppEntry(context, null, info.activityInfo, allDefaultAPPs,
                            category.getLabel(), 1);
                } else {
                    storeAppEntry(context, null, info.activityInfo, allDefaultAPPs,
                            AppCategory.Other.getLabel(), 1);
                }
            }
        }
    }

    /**
     * Stores a default-app entry: mode 0, the role as given and no category label.
     */
    private static void addAppEntry(Context context, String role, ActivityInfo actinfo,
                                    List<String> defaultPackages) {
        storeAppEntry(context, role, actinfo, defaultPackages, null, 0);
    }

    /**
     * Builds an AppEntry from the activity and inserts it through AppTypeDao. For mode-0 entries
     * with one of eight roles, it also records the package in defaultPackages; mode-1 calls never
     * add to that list.
     */
    private static void storeAppEntry(Context context, String role, ActivityInfo actinfo,
                                      List<String> defaultPackages, String category, int mode) {
        PackageManager pm = context.getPackageManager();
        AppEntry appEntry = new AppEntry();
        appEntry.role = role;
        appEntry.packageName = actinfo.packageName;
        appEntry.activityName = actinfo.name;
        // The label is resolved through PackageManager at scan time and stored as text.
        appEntry.label = actinfo.loadLabel(pm).toString();
        appEntry.mode = mode;
        appEntry.category = category;
        // The insert happens on every call, before the role check, so an entry is stored even when
        // its package is not added to defaultPackages.
        AppTypeDao.insertAppType(context, appEntry);
        // Roles are compared with == against each getCategory() result, so a match needs the same
        // String reference, not just equal text.
        if (mode == 0 && (role == AppType.PHONE.getCategory()
                || role == AppType.MMS.getCategory() || role == AppType.CONTACTS.getCategory()
                || role == AppType.BROWSER.getCategory() || role == AppType.CLOCK.getCategory()
                || role == AppType.CAMERA.getCategory() || role == AppType.SETTING.getCategory()
                || role == AppType.GALLERY.getCategory())) {
            defaultPackages.add(actinfo.packageName);
        }
    }

    /**
     * Stores, under the category key, every launcher activity whose class name or package equals a
     * candidate. The result is ordered by candidate list first and query order second, with
     * duplicates dropped; a category with no matches still gets an empty list.
     */
    private static void mapCategory(List<ResolveInfo> resolveInfos,
                                    List<String> predictablePackages, String category) {
        List<ActivityInfo> activityInfos = new ArrayList<ActivityInfo>();
        for (String p : predictablePackages) {
            for (ResolveInfo info : resolveInfos) {
                // Example: the candidate "com.android.deskclock" matches all launcher activities
                // of that package, while "com.android.deskclock.DeskClock" matches only that one
                // activity.
                if (p.equals(info.activityInfo.name) || p.equals(info.activityInfo.packageName)) {
                    // Without this check, an activity matched by both its package and its class
                    // name would appear twice.
                    if (!activityInfos.contains(info.activityInfo)) {
                        activityInfos.add(info.activityInfo);
                    }
                }
            }
        }
        // put replaces any earlier list under the same key, so a category keeps only its latest
        // build.
        activityCache.put(category, activityInfos);
    }

}
