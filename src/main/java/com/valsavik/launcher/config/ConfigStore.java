package com.valsavik.launcher.config;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

/**
 * The settings that the desktop reads, each with its default from the resources.
 */
public final class ConfigStore {

    private static boolean get(String key, int defaultRes) {
        // The resource default applies only while the key has never been saved.
        return PrefsUtils.getBoolean(key, AppUtils.getResources().getBoolean(defaultRes));
    }

    public static boolean isFavoritesTitleHidden() {
        // The saved keys say "show", and the two title methods return the opposite.
        return !get("is_show_favorites_title", R.bool.is_show_favorites_title);
    }

    public static boolean isHotseatTitleHidden() {
        return !get("is_show_hotseat_title", R.bool.is_show_hotseat_title);
    }

    /** Whether the desktop's icons show their labels. */
    public static boolean isShowIconText() {
        // Labels follow the favorites title setting only; the hotseat setting plays no part.
        return !isFavoritesTitleHidden();
    }

    public static boolean isLoopSliderOpen() {
        return get("is_loop_slider_open", R.bool.is_loop_slider_open);
    }

    public static boolean isFlowWallpaper() {
        return get("is_flow_wallpaper", R.bool.is_flow_wallpaper);
    }

    public static boolean isShowNews() {
        return get("is_show_news_plugin", R.bool.is_show_news_plugin);
    }

    // The desktop pet: shown, hidden for good from its settings, and the restart flags its view reads.

    public static boolean isShowDesktopPetAnimal() {
        return get("is_show_desktop_pet_animal", R.bool.is_show_desktop_pet_animal);
    }

    /** The user hid the pet for good (the pet settings' switch off). */
    public static boolean isHideDesktopPetAnimalForever() {
        return get("is_hide_pet_animal_forever", R.bool.is_hide_desktop_pet_animal_forever);
    }

    public static boolean isPhoneShutdown() {
        // This is the one setting whose default is a fixed false rather than a resource.
        return PrefsUtils.getBoolean("is_shutdown_phone", false);
    }

    public static boolean isRestartDesktop() {
        return get("is_restart_desktop", R.bool.is_restart_desktop);
    }
}
