/*
 * Runs the app's update check and feedback form end to end inside Robolectric, against a local
 * StubServer. Before each test the code clears DownloadManager's singleton and UpgradeManager's
 * two static dialogs. Each test then starts work through real activities or services and pumps the
 * main looper with waitFor until shared state is reached: a task state, the latest dialog, a
 * toast, or the stored feedback. NotificationWatcher, registered on the default EventBus, reads
 * the rendered update notification at each LOADING event. Downloaded files are checked by
 * comparing MD5 hex digests.
 */
package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.net.NetworkInfo;

import com.valsavik.launcher.activity.FeedbackActivity;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.download.DownloadState;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.service.UpdateService;
import com.valsavik.launcher.utils.UpgradeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubserver.FeedbackHandler;
import stubserver.StubServer;
import stubserver.UpdateHandler;

/**
 * The about page's update check (UpgradeManager.checkUpgrade(true) with the page's activity) and
 * the feedback form, against the stand-in servers. The installed app is version 1 ("1.0"); the
 * stand-in lists version 2 ("1.1").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateAndFeedbackTest {

    /**
     * Started again before each test and stopped after it.
     */
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // one download manager per test application
        java.lang.reflect.Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Setting a static field with a null target clears the cached singleton, so the next
        // getInstance builds a new manager for this test's application.
        instance.set(null, null);
        // Both dialog references are static fields, so clearing them keeps a dialog from an
        // earlier test's activity out of this one.
        for (String dialog : new String[]{"upgradeDialog", "readyDialog"}) {
            java.lang.reflect.Field field = UpgradeManager.class.getDeclaredField(dialog);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the server never outlives its test.
        server.stop();
    }

    /** Records what the update notification shows at each download event (after UpdateService). */
    public static class NotificationWatcher {
        /**
         * Entries read "progress:text", such as "100:100%" for the last LOADING event of a
         * finished download.
         */
        final List<String> rates = new ArrayList<String>();
        final Context context;

        NotificationWatcher(Context context) {
            this.context = context;
        }

        /**
         * It is registered with priority -1, which puts it behind default-priority subscribers, so
         * the notification it reads already reflects this event.
         */
        public void onEventMainThread(DownloadTaskInfo task) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Frames are only counted while exactly one notification exists. Once the download
            // ends the notification is removed, which the test checks as size 0.
            if (task.getState() == DownloadState.LOADING && shadowOf(nm).size() == 1) {
                Notification shown = shadowOf(nm).getAllNotifications().get(0);
                // contentView is a RemoteViews. Applying it into a throwaway parent inflates real
                // views, so the progress bar and rate text can be read.
                View view = shown.contentView.apply(context, new FrameLayout(context));
                int progress = ((ProgressBar) view.findViewById(R.id.progressBar)).getProgress();
                rates.add(progress + ":" + ((TextView) view.findViewById(R.id.rateTextView)).getText());
                // Only the first captured frame is saved as a screenshot.
                if (rates.size() == 1) {
                    LauncherStartTest.saveScreen(view, "update-notification.png");
                }
            }
        }
    }

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndInstalled() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeManager.getInstance(page).checkUpgrade(true);
        // This waits for a dialog that is newer than any already present, not just any showing
        // dialog.
        Dialog dialog = waitForDialog();
        assertEquals("New version V1.1", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster desktop, new wallpapers and fixes.",
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        LauncherStartTest.saveScreen(dialog.getWindow().getDecorView(), "update-dialog.png");

        // On this dialog close_btn is the accept action: clicking it dismisses the dialog and
        // starts UpdateService.
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
        // Robolectric only records the startService intent and never runs the service, hence the
        // manual create and start below.
        Intent service = shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // the system creates and starts the service at once, before the download reports anything
        UpdateService updateService = Robolectric.buildService(UpdateService.class, service).get();
        updateService.onCreate();
        updateService.onStartCommand(service, 0, 1);
        NotificationWatcher watcher = new NotificationWatcher(app);
        // Registering before the wait lets the watcher see every LOADING event of this download.
        EventBus.getDefault().register(watcher, -1);
        final DownloadTaskInfo task = DownloadManager.getInstance().getDownloadTask(app.getPackageName());
        // on a device that writes numbers with a decimal comma
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. The last frame must still read
        // "100:100%".
        Locale.setDefault(Locale.GERMANY);
        waitFor(() -> task.getState() == DownloadState.FINISHED || task.getState() == DownloadState.ERROR);
        // Restores the default locale for later tests once the wait has ended.
        Locale.setDefault(locale);
        EventBus.getDefault().unregister(watcher);

        assertEquals(DownloadState.FINISHED, task.getState());
        File apk = new File(task.getFileSavePath());
        assertTrue(apk.isFile());
        // Matching digests show the saved file has the same content as the APK the server hands
        // out.
        assertEquals(md5(new File("stubs/data/update/apk/launcher-1.1.apk")), md5(apk));
        assertEquals("100:100%", watcher.rates.get(watcher.rates.size() - 1));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The progress notification is gone once the download has finished.
        assertEquals(0, shadowOf(nm).size());

        // asked again, the downloaded package is installed
        UpgradeManager.getInstance(page).checkUpgrade(true);
        // The second check finds the finished task. Its dialog's close_btn now starts an
        // ACTION_VIEW install intent on the saved file instead of a download.
        waitForDialog().findViewById(R.id.close_btn).performClick();
        Intent install = shadowOf((android.app.Application) app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    @Test
    public void onWifiTheLauncherFetchesANewerVersionSilentlyAndOffersItReady() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected Wi-Fi network to the launcher.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // xUtils keeps its database open across tests: start with no update downloaded
        for (DownloadTaskInfo old; (old = DownloadManager.getInstance().getDownloadTask(app.getPackageName())) != null; ) {
            // The loop repeats until getDownloadTask returns null, so every leftover task for this
            // package is removed.
            DownloadManager.getInstance().removeDownload(old);
        }
        Robolectric.buildActivity(Launcher.class).setup();
        waitFor(() -> {
            DownloadTaskInfo task = DownloadManager.getInstance().getDownloadTask(app.getPackageName());
            return task != null && task.getState() == DownloadState.FINISHED && new File(task.getFileSavePath()).isFile();
        });
        // No UpdateService was started, so the Wi-Fi fetch ran without the service path used by
        // the about page.
        assertNull(shadowOf((android.app.Application) app).getNextStartedService());

        // the next start offers the fetched version, ready to install
        final Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(Launcher.class).setup();
        // Comparing against the dialog captured before the second start means a dialog from the
        // first start cannot end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog ready = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ready.findViewById(R.id.title)).getText().toString().contains("V1.1"));
        ready.findViewById(R.id.close_btn).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf((android.app.Application) app).getNextStartedActivity().getAction());
    }

    @Test
    public void currentVersionIsTheLatest() throws Exception {
        // The installed versionCode is raised to 2, equal to the listed release, so the check
        // finds nothing newer.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 2;
        info.versionName = "1.1";
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeManager.getInstance(page).checkUpgrade(true);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("V1.1 is the latest version", ShadowToast.getTextOfLatestToast());
        // No dialog has been shown at any point in this test.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // a server that lists no release gives the same answer
        File empty = new File("target/update");
        empty.mkdirs();
        // Writes a listing whose package key maps to an empty release array. UpdateHandler.dir is
        // pointed at this folder for one check.
        Files.write(new File(empty, "GetVerUp.json").toPath(), "{\"com.valsavik.launcher\":[]}".getBytes("UTF-8"));
        File served = UpdateHandler.dir;
        UpdateHandler.dir = empty;
        try {
            UpgradeManager.getInstance(page).checkUpgrade(true);
            // A count of 2 shows the second check answered with a toast of its own, rather than
            // the first toast still standing.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        } finally {
            // Restored in finally, so a timeout does not leave later tests reading the empty
            // listing.
            UpdateHandler.dir = served;
        }
        assertEquals("V1.1 is the latest version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentClearedAndAnswered() throws Exception {
        FeedbackActivity.start(app);
        Intent intent = shadowOf((android.app.Application) app).getNextStartedActivity();
        // The flag must be present because start is called with the application context rather
        // than an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // FeedbackHandler keeps stored entries across tests, so the count is taken before sending.
        int before = FeedbackHandler.stored().size();
        final EditText content = (EditText) form.findViewById(R.id.feedback_content);
        EditText contact = (EditText) form.findViewById(R.id.feedback_contact);
        content.append("The dock icons overlap on 5x6.");
        contact.append("user@example.com");
        LauncherStartTest.saveScreen(form.getWindow().getDecorView(), "feedback.png");

        form.findViewById(R.id.feedback_send).performClick();
        // Both fields are cleared once the send has been handled, so an empty content field ends
        // the wait.
        waitFor(() -> content.length() == 0);
        assertEquals("", contact.getText().toString());
        List<String> stored = FeedbackHandler.stored();
        assertEquals(before + 1, stored.size());
        String saved = stored.get(stored.size() - 1);
        assertTrue(saved, saved.contains("\"contents\":\"The dock icons overlap on 5x6.\"")
                && saved.contains("\"email\":\"user@example.com\"") && saved.contains("\"typeid\":\"desktop\""));
        // The number in the reply equals the store's new size. For example, with two earlier
        // entries the reply says #3.
        assertEquals("Thank you! Your feedback #" + stored.size() + " was received", ShadowToast.getTextOfLatestToast());
        LauncherStartTest.saveScreen(form.getWindow().getDecorView(), "feedback-sent.png");
    }

    private static Dialog waitForDialog() throws Exception {
        final Dialog old = ShadowDialog.getLatestDialog();
        // Comparing with the dialog captured first means a dialog that was already showing never
        // satisfies the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper until the condition holds; requests finish on xUtils' threads. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 1000 rounds of idling the looper and sleeping 10 ms, roughly ten seconds. Idling
        // runs callbacks that background threads posted to the main thread.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a condition that became true on
        // the final round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static String md5(File file) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            // %02x gives each byte exactly two lowercase hex digits, keeping leading zeros and
            // printing a negative byte as unsigned. For example, 10 becomes "0a" and -1 becomes
            // "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

}
