/*
 * Handler that turns message codes into speech-bubble popups on AggAnimalView, some paired with an
 * expression animation. Each case reads only msg.what, and codes not listed are ignored. The
 * greeting case queries the first PetInfo record from the petInfo database on the thread the
 * handler runs on.
 */
package com.valsavik.launcher.agganimal;

import android.os.Handler;
import android.os.Message;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.PrefsUtils;

import org.xutils.DbManager;
import org.xutils.x;

final class AggAnimalHandler extends Handler {
    final AggAnimalView animalView;

    AggAnimalHandler(AggAnimalView petAnimalView) {
        this.animalView = petAnimalView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Shows the greeting formatted with the stored nickname, or the default nickname when
            // the nickname switch is off or no record can be read.
            case AggAnimalView.OPEN_SHOW_MESSAGE_1:
                PetInfo petinfo = null;
                try {
                    petinfo = x.getDb(new DbManager.DaoConfig()
                            .setDbName("petInfo")).findFirst(PetInfo.class);
                } catch (Exception e) {

                }

                String hint = animalView.getResources().getString(R.string.hint);
                // hint is used as a format pattern taking one string argument. The default
                // nickname resource fills it unless a stored nickname applies.
                String defaultGreeting = String.format(hint, animalView.getResources().getString(R.string.agg_pet_nickname));
                // The boolean resource is passed as the fallback used when no preference is saved
                // under this key.
                boolean showNickname = PrefsUtils.getBoolean("is_show_desktop_pet_animal_nickname",
                        animalView.getResources().getBoolean(R.bool.is_show_desktop_pet_animal_nickname));
                String greeting = petinfo != null && showNickname ? String.format(hint, petinfo.getNickname()) : defaultGreeting;
                // The last argument differs by case: 1.5 for the greeting and the layout-failure
                // message, 3.0 for the tip messages.
                animalView.showPopWindows(animalView.mContext, greeting,
                        1.5f);
                break;
            case AggAnimalView.SHOW_DESKTOP_PET_ANIMAL:
                // This code carries no text; it only asks the view to show the pet again.
                animalView.petAnimalShowAfterHide();
                break;
            case AggAnimalView.OPEN_SHOW_MESSAGE_2:
                animalView.showPopWindows(animalView.mContext,
                        animalView.mContext.getString(R.string.set_draw_layout_height_failed),
                        1.5f);
                break;
            case AggAnimalView.OPEN_SHOW_MESSAGE_MORNING:
                // The morning, night and lunch codes all call smoothToFavorite before their tip.
                // Only the charge code uses smoothToCry.
                animalView.smoothToFavorite();
                animalView.showPopWindows(animalView.mContext,
                        animalView.mContext.getString(R.string.double_click_pet_to_open_menu),
                        3.0f);
                break;
            case AggAnimalView.OPEN_SHOW_MESSAGE_NIGHT:
                animalView.smoothToFavorite();
                animalView.showPopWindows(animalView.mContext,
                        animalView.mContext.getString(R.string.slip_open_menu),
                        3.0f);
                break;
            case AggAnimalView.OPEN_SHOW_MESSAGE_CHARGE:
                animalView.smoothToCry();
                animalView.showPopWindows(animalView.mContext,
                        animalView.mContext.getString(R.string.click_icon_hide_pet),
                        3.0f);
                break;
            case AggAnimalView.OPEN_SHOW_MESSAGE_LUNCH:
                animalView.smoothToFavorite();
                animalView.showPopWindows(animalView.mContext,
                        animalView.mContext.getString(R.string.long_click_move_drawer),
                        3.0f);
                break;
        }
    }
}
