/*
 * Runs the desktop pet inside a Robolectric launcher and steers it with the main looper's virtual
 * clock, the default time zone (to choose the hour of day), synthetic touches, broadcasts and
 * preference writes. Before each test the petInfo table is emptied and the test registers on
 * EventBus, so onEventMainThread records each visibility flag posted. tearDown unregisters, stops
 * nineoldandroids animators and restores the zone. Helpers lay the window out at 360 by 640 px,
 * find the pet's centre, read the bubble's title, pick menu items and draw screens with their
 * popups to PNG files. Assertions read the pet's fields directly to see which animation is its
 * background.
 */
package com.valsavik.launcher.agganimal;

import com.valsavik.launcher.menu.DesktopSettingFragmentActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.DbManager;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

/**
 * The desktop pet on the launcher, used as a user would: it starts, idles, creeps and sleeps as the
 * clock runs, answers taps, drags, its menu and the battery, hides and comes back, follows the pet
 * settings and keeps a profile with a nickname.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AggAnimalTest {
    /**
     * Milliseconds in a day, 86,400,000, used for the hour offsets in localHour and for ages in
     * whole days.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Captured when the test instance is created, before localHour changes the default, so
     * tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * The flags in order of arrival. Tests read the last one to see the newest visibility.
     */
    private final List<Boolean> events = new ArrayList<Boolean>();
    private ActivityController<Launcher> controller;
    private AggAnimalView pet;

    /** What the settings page hears: the pet's visibility events. */
    public void onEventMainThread(BooleanHolder holder) {
        // After register, EventBus finds this handler by its name and its BooleanHolder parameter.
        // Each flag is appended, so earlier ones are kept.
        events.add(holder.getFlag());
    }

    @Before
    public void setUp() throws Exception {
        // Deletes every PetInfo row in the petInfo database, so no stored profile or hidden-day
        // count carries over from an earlier test.
        x.getDb(new DbManager.DaoConfig().setDbName("petInfo")).delete(PetInfo.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Stops any nineoldandroids animators still running, so none of them carries over into the
        // next test.
        ObjectAnimator.clearAllAnimations();
        TimeZone.setDefault(zone);
    }

    /** Makes the wall clock read the given local hour, so the pet's times of day can be chosen. */
    private static void localHour(int hour) {
        long now = System.currentTimeMillis();
        // Brings the difference into the range 0 to DAY - 1, then into -12 h to +12 h. Example: at
        // 20:00 UTC, now % DAY is 72,000,000 and hour 15 is 54,000,000. The difference of
        // -18,000,000 becomes 68,400,000, which is over half a day, so the result is -18,000,000,
        // that is UTC-5.
        long offset = ((hour * 60L * 60 * 1000 - now % DAY) % DAY + DAY) % DAY;
        if (offset > DAY / 2) {
            offset -= DAY;
        }
        // The extra minute puts the local time just past the hour, 15:01 rather than 15:00. The
        // int cast fits, since the offset is at most about 12 hours.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset + 60 * 1000), "pet"));
    }

    private void startLauncher() {
        controller = Robolectric.buildActivity(Launcher.class).setup();
        // The pet view is read from the new launcher, and the window is laid out so the pet has a
        // size and a place on screen before any touch.
        pet = controller.get().getAggAnimalView();
        layout();
    }

    private void layout() {
        View root = controller.get().getWindow().getDecorView();
        // Exactly 360 by 640 px, matching the mdpi 360dp by 640dp qualifiers set in @Config.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs every task that falls
        // due, which drives the pet's delayed steps and frames.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the start (1 s delay, 3 s of frames) and the 6 s greeting loop: the pet is then silent. */
    private void startedAndSilent() {
        startLauncher();
        // 10.5 s covers the 1 s delay, 3 s of frames and the 6 s greeting, with half a second to
        // spare.
        idle(10500);
        assertNotNull(pet.slientAnimation);
        assertFalse(pet.clickNoEffect);
    }

    private void touch(int action, float x, float y) {
        // The down time and the event time are both now, and the final 0 is the meta state.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        pet.dispatchTouchEvent(event);
        event.recycle();
    }

    private float[] petCentre() {
        int[] at = new int[2];
        pet.getLocationOnScreen(at);
        // The pet's top-left corner on screen plus half its size, for example corner plus (48, 48)
        // for a 96 px pet.
        return new float[] {at[0] + pet.getWidth() / 2f, at[1] + pet.getHeight() / 2f};
    }

    private static PopupWindow latestPopup() {
        // The shadow application keeps the popup most recently shown, whichever view showed it.
        return shadowOf(LauncherApp.getInstance()).getLatestPopupWindow();
    }

    private String bubble() {
        // Null when no bubble exists or it has been dismissed, so tests can assert that the bubble
        // is gone.
        return pet.pop != null && pet.pop.isShowing()
                ? ((TextView) pet.pop.getContentView().findViewById(R.id.title)).getText().toString() : null;
    }

    /** Holds a finger on the pet for the long-press time (the tap test reads the wall clock). */
    private PopupWindow pressAndHold(float[] c) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // Both clocks must move: the idle runs the looper's delayed callbacks, and the sleep moves
        // the real clock past the hold time.
        idle(600);
        Thread.sleep(520);
        return latestPopup();
    }

    private void longPressMenuItem(int position) throws InterruptedException {
        float[] c = petCentre();
        PopupWindow menu = pressAndHold(c);
        // The finger is lifted before the item is tapped, as a user would do.
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        assertTrue(menu.isShowing());
        ListView list = (ListView) menu.getContentView().findViewById(R.id.lv_pet_animal_popu);
        // The menu holds four items. Across these tests 0 teases, 1 plays, 2 opens the profile and
        // 3 hides the pet.
        assertEquals(4, list.getAdapter().getCount());
        // performItemClick needs a row view, so the adapter builds one for the position. The
        // position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertFalse(menu.isShowing());
    }

    /** The pet's settings page writes these when its row is tapped. */
    private static void petSwitch(boolean on, long closeTime) {
        // The two flags are always opposite. Only switching off writes
        // close_pet_animal_current_time; switching on leaves the old value in place.
        PrefsUtils.putBoolean("is_show_desktop_pet_animal", on);
        PrefsUtils.putBoolean("is_hide_pet_animal_forever", !on);
        if (!on) {
            PrefsUtils.putLong("close_pet_animal_current_time", closeTime);
        }
    }

    @Test
    public void petAppearsAndRunsFromStartThroughSilenceToCreepAndSleep() throws Exception {
        localHour(15);
        startLauncher();
        assertEquals(View.VISIBLE, pet.getVisibility());
        // 96 px wide at mdpi.
        assertEquals(96, pet.getWidth());
        idle(1500);
        // At 1.5 s, past the 1 s delay, the start frames are the background.
        assertSame(pet.startAnimation, pet.getBackground());
        assertTrue("no taps while it starts", pet.clickNoEffect);
        idle(3000);
        // At 4.5 s the first message shows, the next at 6.5 s and the third at 8.5 s; silence
        // follows at 11 s.
        assertEquals(LauncherApp.getInstance().getString(R.string.touch_move_to_introduce), bubble());
        assertSame(pet.showMsgAnimation, pet.getBackground());
        idle(2000);
        assertEquals(String.format(LauncherApp.getInstance().getString(R.string.hint), "Kitty"), bubble());
        saveScreen(new File("target/pet-start.png"), pet.pop);
        idle(2000);
        assertEquals(LauncherApp.getInstance().getString(R.string.set_draw_layout_height_failed), bubble());
        idle(2500);
        assertSame(pet.slientAnimation, pet.getBackground());
        assertFalse(pet.isCreeping);

        // An hour of looper time while silent must set the pet creeping and clear its silent
        // frames.
        idle(60 * 60 * 1000);
        assertTrue(pet.isCreeping);
        assertNull(pet.slientAnimation);
        // frames come as the time goes by, so the run is caught while it plays
        ShadowChoreographer.setPaused(true);
        // With frames paused, the looper steps 10 ms at a time, up to 1 s, until the run's frames
        // exist, so that this AnimationDrawable can be kept.
        for (int i = 0; i < 100 && pet.creepAnimation == null; i++) {
            idle(10);
        }
        AnimationDrawable run = pet.creepAnimation;
        ShadowChoreographer.setPaused(false);
        float right = 0;
        // The largest translation is sampled once a second for up to 12 s. 360 - 96 - 8 = 256 px
        // is within 8 px of the right edge for a 96 px pet on a 360 px screen.
        for (int i = 0; i < 12 && right < 360 - 96 - 8; i++) {
            idle(1000);
            right = Math.max(right, ViewHelper.getTranslationX(pet));
        }
        assertTrue("crept to the right edge", right > 360 - 96 - 8);
        float left = right;
        // Then the smallest translation, sampled the same way, must fall below 8 px.
        for (int i = 0; i < 12 && left > 8; i++) {
            idle(1000);
            left = Math.min(left, ViewHelper.getTranslationX(pet));
        }
        assertTrue("and turned back to the left", left < 8);
        // The frames kept from the first run must have their bitmaps recycled once the turn back
        // has started.
        assertTrue("the frames of the run before are freed", ((BitmapDrawable) run.getFrame(0)).getBitmap().isRecycled());

        // After an hour of creeping to and fro it falls asleep.
        pet.count = pet.sceepTotalTime / pet.creepDuration;
        idle(12 * 1000);
        assertTrue(pet.isSleeping);
        assertSame(pet.sleepAnimation, pet.getBackground());
        saveScreen(new File("target/pet-sleep.png"));
    }

    @Test
    public void aRedrawAsTheMessageEndsMeetsNoRecycledFrame() {
        localHour(15);
        startLauncher();
        // 4.5 s brings the pet to its first message. The looper then steps 10 ms at a time, for up
        // to 10 s, until showMsgAnimation is cleared.
        idle(4500);
        for (int i = 0; i < 1000 && pet.showMsgAnimation != null; i++) {
            idle(10);
        }
        assertNull(pet.showMsgAnimation);
        // the silent frames come 50 ms later; a redraw before them must not throw
        pet.draw(new Canvas(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void tapPlaysFavoriteDragMovesAndNightTapOnlyTalks() throws Exception {
        localHour(15);
        startedAndSilent();
        float[] c = petCentre();
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // A down and an up at the same spot make a tap. 400 ms later the favorite animation plays,
        // and 3.5 s after that silence returns.
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        idle(400);
        assertSame(pet.favoriteAnimation, pet.getBackground());
        idle(3500);
        assertSame("back to silence", pet.slientAnimation, pet.getBackground());

        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // A move of (100, 80) px while down drags the pet.
        touch(MotionEvent.ACTION_MOVE, c[0] + 100, c[1] + 80);
        idle(100);
        assertSame("a handstand while dragged", pet.handstandAnimation, pet.getBackground());
        touch(MotionEvent.ACTION_UP, c[0] + 100, c[1] + 80);
        idle(100);
        float[] moved = petCentre();
        // Horizontally the centre must follow the finger within 1 px; vertically it need only have
        // moved more than half the drag.
        assertEquals(c[0] + 100, moved[0], 1f);
        assertTrue(moved[1] > c[1] + 40);
        assertSame(pet.slientAnimation, pet.getBackground());

        // Two quick taps count as none; at night a tap only tells that it sleeps.
        idle(1000);
        touch(MotionEvent.ACTION_DOWN, moved[0], moved[1]);
        touch(MotionEvent.ACTION_UP, moved[0], moved[1]);
        touch(MotionEvent.ACTION_DOWN, moved[0], moved[1]);
        touch(MotionEvent.ACTION_UP, moved[0], moved[1]);
        idle(400);
        assertNull(pet.favoriteAnimation);
        // The zone change makes the next tap a night tap without restarting anything.
        localHour(3);
        touch(MotionEvent.ACTION_DOWN, moved[0], moved[1]);
        touch(MotionEvent.ACTION_UP, moved[0], moved[1]);
        idle(400);
        assertNull(pet.favoriteAnimation);
        assertEquals(LauncherApp.getInstance().getString(R.string.aggsplet), bubble());
    }

    @Test
    public void menuTeasesPlaysAndOpensMyPet() throws Exception {
        localHour(15);
        startedAndSilent();
        float[] c = petCentre();
        // The menu is still shown while the finger is down, so the screenshot catches it.
        PopupWindow menu = pressAndHold(c);
        assertTrue(menu.isShowing());
        saveScreen(new File("target/pet-menu.png"), menu);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        ListView list = (ListView) menu.getContentView().findViewById(R.id.lv_pet_animal_popu);
        // Item 0 is tapped here directly. Items 1 and 2 are reached through longPressMenuItem,
        // which checks the item count and the dismissal.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle(400);
        assertSame(pet.temptAnimation, pet.getBackground());
        idle(3500);
        assertSame(pet.slientAnimation, pet.getBackground());

        longPressMenuItem(1);
        idle(400);
        assertSame(pet.molestAnimation, pet.getBackground());
        idle(3500);

        longPressMenuItem(2);
        // Item 2 starts the profile screen from the launcher.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MyPetAnimalActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void hiddenForAWhileItComesBackAfterTwoHours() throws Exception {
        localHour(15);
        startedAndSilent();
        // Item 3 hides the pet. 11 s later it is gone, the show flag is stored as false and the
        // last event is false.
        longPressMenuItem(3);
        idle(11 * 1000);
        assertEquals(View.GONE, pet.getVisibility());
        assertFalse(PrefsUtils.getBoolean("is_show_desktop_pet_animal", true));
        assertEquals("the settings switch goes off", false, events.get(events.size() - 1));

        // After a pause and resume, the pet must stay hidden for one hour and show again after
        // two, posting true.
        controller.pause().resume();
        idle(60 * 60 * 1000);
        assertEquals("still hidden after an hour", View.GONE, pet.getVisibility());
        idle(60 * 60 * 1000);
        assertEquals(View.VISIBLE, pet.getVisibility());
        assertEquals(true, events.get(events.size() - 1));
        // Once the start sequence has played again, the temporary hide flag has cleared and taps
        // are accepted.
        idle(10500);
        assertFalse(pet.isHideForAMonment);
        assertFalse("taps work again", pet.clickNoEffect);
    }

    @Test
    public void thePetPageLeftOpenDoesNotHideItForGood() throws Exception {
        localHour(15);
        startedAndSilent();
        // Opens the settings page with the same flag extra that the profile's settings button
        // uses, and keeps its pet switch so its state can be read.
        Intent page = new Intent(LauncherApp.getInstance(), DesktopSettingFragmentActivity.class).putExtra("flag", 26518);
        ToggleButton petSwitch = (ToggleButton) Robolectric.buildActivity(DesktopSettingFragmentActivity.class, page)
                .setup().get().findViewById(R.id.tb_switch_pet_animal);
        controller.pause().resume();
        longPressMenuItem(3);
        idle(11 * 1000);
        assertFalse("the page shows it hidden", petSwitch.isChecked());
        // Hiding from the menu while the page is open must not store the permanent hide flag, and
        // a resume two hours later shows the pet.
        assertFalse(PrefsUtils.getBoolean("is_hide_pet_animal_forever", false));
        idle(2 * 60 * 60 * 1000);
        controller.pause().resume();
        assertEquals(View.VISIBLE, pet.getVisibility());
    }

    @Test
    public void settingsSwitchOffAndOnIsFollowedAndTheHiddenDaysCount() throws Exception {
        localHour(15);
        // Sets the package's first install time 40 days back, so the profile's age has a known
        // start.
        shadowOf(LauncherApp.getInstance().getPackageManager()).getInternalMutablePackageInfo(
                LauncherApp.getInstance().getPackageName()).firstInstallTime = System.currentTimeMillis() - 40 * DAY;
        startedAndSilent();

        // Switched off with a close time three days back, so those three days count as hidden.
        petSwitch(false, System.currentTimeMillis() - 3 * DAY);
        controller.pause().resume();
        idle(11 * 1000);
        assertEquals(View.GONE, pet.getVisibility());
        assertEquals(false, events.get(events.size() - 1));
        controller.pause().resume();
        assertEquals("stays off", View.GONE, pet.getVisibility());

        petSwitch(true, 0);
        controller.pause().resume();
        assertEquals(View.VISIBLE, pet.getVisibility());
        assertEquals(true, events.get(events.size() - 1));
        // Polls real time, up to 5 s, until the close time is reset to 0, since that reset does
        // not happen on the main looper.
        for (int i = 0; i < 100 && PrefsUtils.getLong("close_pet_animal_current_time") != 0; i++) {
            Thread.sleep(50);
        }
        idle(10500);
        assertSame(pet.favoriteAnimation, pet.getBackground());

        MyPetAnimalActivity profile = Robolectric.buildActivity(MyPetAnimalActivity.class).setup().get();
        // 40 days since install minus 3 hidden days gives 37.
        assertEquals("37 days", text(profile, R.id.tv_my_pet_age));
        assertEquals("Curious", text(profile, R.id.tv_my_pet_level_name));
        // Shown again, the same three days are not counted twice.
        pet.saveHideDays();
        profile = Robolectric.buildActivity(MyPetAnimalActivity.class).setup().get();
        assertEquals("37 days", text(profile, R.id.tv_my_pet_age));
    }

    @Test
    public void lowBatteryMakesItCryOnceAtEachStepUnlessCharging() {
        localHour(15);
        startedAndSilent();
        // Level 16 of 100 does not make the pet cry, and 15 while charging does not either. Only
        // 15 while discharging makes it cry and show the bubble.
        battery(16, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertNull(pet.cryAnimation);
        battery(15, BatteryManager.BATTERY_STATUS_CHARGING);
        assertNull(pet.cryAnimation);
        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertSame(pet.cryAnimation, pet.getBackground());
        assertEquals(LauncherApp.getInstance().getString(R.string.click_icon_hide_pet), bubble());
        idle(3500);
        assertSame(pet.slientAnimation, pet.getBackground());
        // A second report at the same level 15 must not make it cry again.
        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertNull("once per step", pet.cryAnimation);
    }

    private void battery(int level, int status) {
        // Level is reported out of a scale of 100, with the given charging status. Idling 100 ms
        // lets the receivers run.
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra("level", level);
        intent.putExtra("scale", 100);
        intent.putExtra("status", status);
        LauncherApp.getInstance().sendBroadcast(intent);
        idle(100);
    }

    @Test
    public void morningGreetingComesOnResumeAndScreenOnUntilTheDaysFlagsAreUsed() {
        // 8 a.m. local time.
        localHour(8);
        startedAndSilent();
        // A resume after start must bring the greeting with the favorite animation.
        controller.pause().resume();
        idle(100);
        assertEquals(LauncherApp.getInstance().getString(R.string.double_click_pet_to_open_menu), bubble());
        assertSame(pet.favoriteAnimation, pet.getBackground());
        idle(3500);
        // A screen-on is sent 3.5 s after the greeting. The second one, 3.5 s later, must show no
        // bubble within 100 ms.
        LauncherApp.getInstance().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(3500);
        LauncherApp.getInstance().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle(100);
        assertNull(bubble());
    }

    @Test
    public void myPetShowsAgeAndLevelAndKeepsTheNewNickname() throws Exception {
        // Each row holds days since install, days hidden and the expected level index. The age is
        // days minus hidden days, floored at 0: {45, 10, 3} shows 35 days at level 3, and {3, 9,
        // 0} shows 0 days.
        long[][] daysHiddenAge = {{5, 0, 0}, {6, 0, 1}, {45, 10, 3}, {210, 0, 6}, {211, 0, 7}, {3, 9, 0}};
        String[] levels = LauncherApp.getInstance().getResources().getStringArray(R.array.pet_animal_level_name);
        DbManager db = x.getDb(new DbManager.DaoConfig().setDbName("petInfo"));
        for (long[] c : daysHiddenAge) {
            db.delete(PetInfo.class);
            PetInfo info = new PetInfo();
            info.setNickname("Kitty");
            info.setBirthday("2024-05-01");
            // The extra second keeps the elapsed whole days at c[0] while a few milliseconds pass
            // before the profile reads the clock.
            info.setFirstInstallTime(System.currentTimeMillis() - c[0] * DAY - 1000);
            info.setCloseDayCount(c[1]);
            db.saveOrUpdate(info);
            MyPetAnimalActivity profile = Robolectric.buildActivity(MyPetAnimalActivity.class).setup().get();
            long age = Math.max(0, c[0] - c[1]);
            assertEquals(age + " days", text(profile, R.id.tv_my_pet_age));
            assertEquals(levels[(int) c[2]], text(profile, R.id.tv_my_pet_level_name));
        }

        MyPetAnimalActivity profile = Robolectric.buildActivity(MyPetAnimalActivity.class).setup().get();
        profile.findViewById(R.id.rl_pet_animal_nickname).performClick();
        // The nickname row opens an input popup filled with the stored nickname.
        PopupWindow input = latestPopup();
        idle(100);
        EditText field = (EditText) input.getContentView().findViewById(R.id.inputbox_input);
        assertEquals("Kitty", field.getText().toString());
        field.setText("Mimi");
        saveScreen(profile.getWindow().getDecorView(), new File("target/pet-profile.png"), input);
        input.getContentView().findViewById(R.id.okbtn).performClick();
        assertFalse(input.isShowing());
        assertEquals("Mimi", text(profile, R.id.tv_my_pet_nickname));
        // A newly built profile must read Mimi, so the name was saved and not only shown.
        profile = Robolectric.buildActivity(MyPetAnimalActivity.class).setup().get();
        assertEquals("Mimi", text(profile, R.id.tv_my_pet_nickname));
        // the settings button opens the pet's settings page
        profile.findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(profile).getNextStartedActivity();
        assertEquals(DesktopSettingFragmentActivity.class.getName(), settings.getComponent().getClassName());
        // The settings button's intent must carry flag 26518, the same extra used for the settings
        // page in the earlier test.
        assertEquals(26518, settings.getIntExtra("flag", 0));

        // The pet greets with its new name.
        localHour(15);
        startLauncher();
        // At 6.5 s the second greeting line, which carries the nickname, is showing.
        idle(6500);
        assertEquals(String.format(LauncherApp.getInstance().getString(R.string.hint), "Mimi"), bubble());
        // With the nickname switch off it greets with its default name.
        Robolectric.buildActivity(DesktopSettingFragmentActivity.class, settings).setup().get()
                .findViewById(R.id.ly_pet_nickname).performClick();
        startLauncher();
        idle(6500);
        assertEquals(String.format(LauncherApp.getInstance().getString(R.string.hint),
                LauncherApp.getInstance().getString(R.string.agg_pet_nickname)), bubble());
    }

    private static String text(MyPetAnimalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void saveScreen(File file, PopupWindow... popups) throws Exception {
        layout();
        saveScreen(controller.get().getWindow().getDecorView(), file, popups);
    }

    /** Draws the window and the given popups at their places on the screen. */
    private static void saveScreen(View root, File file, PopupWindow... popups) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is filled with a solid colour first, so transparent parts of the window draw
        // over a fixed colour.
        canvas.drawColor(0xFF2E4A62);
        root.draw(canvas);
        for (PopupWindow popup : popups) {
            View content = popup.getContentView();
            int[] at = new int[2];
            // Popups are separate windows that root.draw does not include, so each popup's content
            // is drawn at its own screen position.
            content.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            content.draw(canvas);
            canvas.restore();
        }
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 has no effect. The stream is closed after
        // the compress returns.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
