/*
 * Drives a folder's open and close transitions and holds the state that its listeners read through
 * the controller passed to them. openFolder stores the icon-to-folder scale on the folder and
 * defers the start to a pre-draw listener. closeFolder cancels any running animation first, then
 * plays one set that shrinks the folder toward folderStartX and folderStartY and brings the
 * desktop back.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.valsavik.launcher.utils.CustomizeSettings;

import java.util.ArrayList;

/**
 * Opens a folder from its icon over a darkened desktop, and closes it back into the icon; one
 * animation at a time.
 */
final class FolderAnimationController {
    private static final int CLOSE_DURATION = 200;

    /**
     * Holds the running close set, so that cancelCurrentAnimation can stop it before another
     * starts.
     */
    Animator currentAnimator;
    Folder currentFolder;
    /**
     * Drag-layer point that the folder's top left shrinks toward on close.
     */
    float folderStartX;
    float folderStartY;
    /**
     * When set, its alpha goes to 0 on close; when null, that step is skipped.
     */
    ColorDrawable backgroundDrawable;
    TimeInterpolator interpolator = new DecelerateInterpolator(1.5F);
    private final Launcher launcher;

    FolderAnimationController(Launcher launcher) {
        this.launcher = launcher;
    }

    void enableHardwareLayers(boolean enable, View[] views) {
        for (View v : views) {
            if (v != null) {
                v.setLayerType(enable ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
            }
        }
    }

    void cancelCurrentAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }

    /**
     * The folder, just added to the drag layer, grows from its icon before its first draw; it starts
     * at the icon's size.
     */
    void openFolder(Folder folder) {
        FolderIcon icon = folder.getmFolderIcon();
        // Worked example: a 96 px icon and a 480 px folder give a scale of 0.2. A layout width
        // below 1 divides by 1 instead.
        folder.mIconScale = (float) icon.getWidth() / Math.max(1, folder.getLayoutParams().width);
        icon.setHideIcon(true);
        // Attached before the first draw, so the folder can be set to the icon's size before it
        // appears.
        folder.getViewTreeObserver().addOnPreDrawListener(new FolderOpenPreDrawListener(this, folder));
    }

    /** Shows the folder open; animate lets it open by its own animation, otherwise at once. */
    void showFolder(Folder folder, boolean animate) {
        currentFolder = folder;
        if (animate) {
            folder.animateOpen();
        } else {
            // Clears any scale or translation left by an earlier close, so the folder shows at
            // full size in place.
            folder.setScaleX(1.0F);
            folder.setScaleY(1.0F);
            folder.setTranslationX(0.0F);
            folder.setTranslationY(0.0F);
            folder.setState(Folder.STATE_OPEN);
            folder.setFocusOnFirstChild();
        }
    }

    /**
     * The folder shrinks back into its icon while the desktop shows again; its items past the
     * icon's picture stay hidden meanwhile.
     */
    void closeFolder(Folder folder) {
        cancelCurrentAnimation();
        currentFolder = folder;
        FolderIcon icon = folder.getmFolderIcon();
        CellLayout content = (CellLayout) launcher.getWorkspace().getPageAt(launcher.getCurrentWorkspaceScreen());
        Hotseat hotseat = launcher.getHotseat();
        View search = launcher.getSearchBar();
        int cellCount = CustomizeSettings.getFolderSnapshotCount();
        ArrayList<View> hidden = new ArrayList<View>();
        ArrayList<View> items = folder.getItemsInReadingOrder();
        // Items from index cellCount on are not in the icon's picture. With 12 items and a count
        // of 9, items 9 to 11 are hidden; with fewer items than the count, none are.
        for (int i = cellCount; i < items.size(); i++) {
            hidden.add(items.get(i));
        }
        // A pivot of 0,0 makes the scale shrink toward the top left, which the translation below
        // then moves onto folderStartX and folderStartY.
        folder.setPivotX(0.0F);
        folder.setPivotY(0.0F);
        ArrayList<Animator> animations = new ArrayList<Animator>();
        // The translation is relative to the laid-out position. For example, with folderStartX at
        // 100 and a left of 40, translationX goes to 60.
        animations.add(AnimatorHelper.ofPropertyValuesHolder(folder,
                PropertyValuesHolder.ofFloat(View.SCALE_X, folder.mIconScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, folder.mIconScale),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, folderStartX - folder.getLeft()),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, folderStartY - folder.getTop())));
        if (backgroundDrawable != null) {
            animations.add(ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0));
        }
        // Fades the current page, the dock and the search bar back to full alpha; any of them that
        // is null is skipped.
        for (View v : new View[]{content, hotseat, search}) {
            if (v != null) {
                animations.add(ObjectAnimator.ofFloat(v, View.ALPHA, 1.0F));
            }
        }
        AnimatorSet closeAnim = new AnimatorSet();
        closeAnim.playTogether(animations);
        closeAnim.setDuration(CLOSE_DURATION);
        closeAnim.setInterpolator(interpolator);
        closeAnim.addListener(new FolderCloseListener(this, hidden, folder, folder.mFolderName, cellCount,
                folder.getContent().getShortcutsAndWidgets(), launcher, icon, content, hotseat, search));
        currentAnimator = closeAnim;
        closeAnim.start();
    }
}
