/*
 * Starts the folder open animation on the first frame after the folder is laid out, when its final
 * position is known. It first places the folder over the folder icon, at the icon's scale. It then
 * grows the folder and slides it into place while a black scrim fades in on the drag layer and the
 * workspace page, hotseat and search bar fade out. The animator set is stored in the controller,
 * so cancelCurrentAnimation can stop it, and FolderOpenEndListener completes the open.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

final class FolderOpenPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FolderAnimationController controller;
    private final Folder folder;

    FolderOpenPreDrawListener(FolderAnimationController controller, Folder folder) {
        this.controller = controller;
        this.folder = folder;
    }

    public final boolean onPreDraw() {
        // Removed at once, so this setup runs a single time rather than on every later frame.
        this.folder.getViewTreeObserver().removeOnPreDrawListener(this);
        this.controller.cancelCurrentAnimation();
        // When the window is not active, the controller's showFolder is called with false instead
        // of running the animation.
        if (!this.folder.mLauncher.getWindow().isActive()) {
            this.controller.showFolder(this.folder, false);
        } else {
            this.controller.currentFolder = this.folder;
            Launcher launcher = this.folder.mLauncher;
            Hotseat hotseat = launcher.getHotseat();
            View search = launcher.getSearchBar();
            CellLayout content = (CellLayout) launcher.getWorkspace().getPageAt(launcher.getCurrentWorkspaceScreen());
            this.controller.enableHardwareLayers(true, new View[]{this.folder, hotseat, search});
            FolderIcon folderIcon = this.folder.getmFolderIcon();
            DragLayer dragLayer = launcher.getDragLayer();
            float iconScale = this.folder.mIconScale;
            ArrayList<Animator> animations = new ArrayList<>();
            Rect rect = new Rect();
            dragLayer.getViewRectRelativeToSelf(folderIcon, rect);
            this.controller.folderStartX = rect.left + this.folder.mIconPaddingX;
            this.controller.folderStartY = rect.top + this.folder.mIconPaddingY;
            // The pivot is at the top-left, so scaling keeps that corner on the icon's padded
            // origin. For example, an icon rect left of 200 plus padding 10 gives a start X of
            // 210. A folder laid out at left 40 then starts with translationX 170 and animates
            // back to 0.
            this.folder.setPivotX(0.0f);
            this.folder.setPivotY(0.0f);
            this.folder.setScaleX(iconScale);
            this.folder.setScaleY(iconScale);
            this.folder.setTranslationX(this.controller.folderStartX - this.folder.getLeft());
            this.folder.setTranslationY(this.controller.folderStartY - this.folder.getTop());
            animations.add(AnimatorHelper.ofPropertyValuesHolder(this.folder, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0.0f)));
            this.controller.backgroundDrawable = new ColorDrawable(Color.BLACK);
            this.controller.backgroundDrawable.setAlpha(0);
            dragLayer.setBackground(this.controller.backgroundDrawable);
            // The scrim alpha runs from 0 to 128 out of 255, and the close listener clears this
            // background from the drag layer.
            animations.add(ObjectAnimator.ofInt(this.controller.backgroundDrawable, "alpha", 0, 128));
            animations.add(ObjectAnimator.ofFloat(content, View.ALPHA, 0.0f));
            animations.add(ObjectAnimator.ofFloat(hotseat, View.ALPHA, 0.0f));
            animations.add(ObjectAnimator.ofFloat(search, View.ALPHA, 0.0f));
            AnimatorSet openAnim = new AnimatorSet();
            openAnim.playTogether(animations);
            openAnim.setStartDelay(50);
            openAnim.setDuration(this.folder.getResources().getInteger(R.integer.config_folderExpandDuration));
            openAnim.setInterpolator(this.controller.interpolator);
            openAnim.addListener(new FolderOpenEndListener(this, this.folder));
            this.controller.currentAnimator = openAnim;
            openAnim.start();
        }
        // Returning false cancels this draw pass, so the folder is never drawn at its final layout
        // before the start transform applies.
        return false;
    }
}
