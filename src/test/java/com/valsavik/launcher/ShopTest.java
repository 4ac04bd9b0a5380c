package com.valsavik.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.valsavik.launcher.activity.BeautifyPhoneActivity;
import com.valsavik.launcher.download.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The theme and wallpaper shop against the stand-in catalogue: browsing, paging, categories,
 * downloading and applying, the local lists and the no-network page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // one download manager per test application
        Field instance = DownloadManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void themeTabListsChosenThemes() throws Exception {
        Activity shop = openShop(1);
        AbsListView list = waitForList(shop, 5);
        assertEquals("Rose theme", text(list, 0));
        screenshot(shop, "shop_themes");
    }

    // ---- helpers: the user's view of the screens

    static Activity openShop(int tab) {
        Intent intent = new Intent(LauncherApp.getInstance(), BeautifyPhoneActivity.class);
        intent.putExtra("tab", tab);
        return Robolectric.buildActivity(BeautifyPhoneActivity.class, intent).setup().get();
    }

    /** Runs the main looper until check answers true (workers and the stand-in run meanwhile). */
    static void waitUntil(String what, Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The shown list or grid that holds at least count rows of data. */
    static AbsListView waitForList(final Activity activity, final int count) throws Exception {
        final AbsListView[] found = new AbsListView[1];
        waitUntil(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (AbsListView list : lists(activity.getWindow().getDecorView())) {
                    if (list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() >= count) {
                        found[0] = list;
                        return true;
                    }
                }
                return false;
            }
        });
        layout(activity);
        return found[0];
    }

    static List<AbsListView> lists(View view) {
        List<AbsListView> result = new ArrayList<AbsListView>();
        if (view instanceof AbsListView) {
            result.add((AbsListView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return result;
    }

    /** The texts of a data row, as the adapter draws it. */
    static String text(AbsListView list, int position) {
        int headers = list instanceof android.widget.ListView ? ((android.widget.ListView) list).getHeaderViewsCount() : 0;
        View row = list.getAdapter().getView(position + headers, null, list);
        return firstText(row);
    }

    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    static void screenshot(Activity activity, String name) throws Exception {
        layout(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(new File("target/" + name + ".png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
