/*
 * Drives view state around a folder close animation. At start it hides the given views, puts the
 * folder on a hardware layer, fades the title to zero, turns off the labels of the folder's cells
 * and marks the folder as animating. At end it undoes each of these. It also restores full alpha
 * on the folder, workspace page, hotseat and search bar, which the open animation faded out. Last,
 * it clears the controller's current animator and folder, so nothing is left recorded as running.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

final class FolderCloseListener extends FolderAnimatorListener {
    final FolderAnimationController controller;
    private final ArrayList<View> views;
    private final Folder folder;
    private final FolderEditText titleEditText;
    private final int cellCount;
    private final ShortcutAndWidgetContainer container;
    private final Launcher launcher;
    private final FolderIcon icon;
    private final CellLayout layout;
    private final Hotseat hotseat;
    private final View searchBar;

    FolderCloseListener(FolderAnimationController controller, ArrayList<View> views, Folder folder, FolderEditText titleEditText,
                        int cellCount, ShortcutAndWidgetContainer container, Launcher launcher, FolderIcon icon,
                        CellLayout layout, Hotseat hotseat, View searchBar) {
        this.controller = controller;
        this.views = views;
        this.folder = folder;
        this.titleEditText = titleEditText;
        this.cellCount = cellCount;
        this.container = container;
        this.launcher = launcher;
        this.icon = icon;
        this.layout = layout;
        this.hotseat = hotseat;
        this.searchBar = searchBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {

        for (View hiddenView : this.views) {
            hiddenView.setVisibility(View.INVISIBLE);
        }

        this.controller.enableHardwareLayers(true, new View[]{this.folder});
        this.titleEditText.setAlpha(0.0F);
        // Only the first cellCount children are touched, capped by how many the container really
        // has; each of them must be a BubbleTextView or the cast throws.
        int count = Math.min(this.cellCount, this.container.getChildCount());

        for (int index = 0; index < count; ++index) {
            BubbleTextView textView = (BubbleTextView) this.container.getChildAt(index);
            // 关闭动画期间禁用图标下方标题
            textView.setDisableLabel(true);
        }

        //标记为动画进行中
        this.folder.setState(Folder.STATE_ANIMATING);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.folder.onCloseComplete();
        this.launcher.getDragLayer().setBackground(null);
        this.icon.setHideIcon(false);

        // Hotseat and search bar may be null, so each view is checked before its alpha goes back
        // to 1.
        for (View v : new View[]{this.folder, this.layout, this.hotseat, this.searchBar}) {
            if (v != null) {
                v.setAlpha(1.0F);
            }
        }

        this.titleEditText.setAlpha(1.0F);
        // Drops the hardware layers that the open path turned on for the folder, hotseat and
        // search bar.
        this.controller.enableHardwareLayers(false, new View[]{this.folder, this.hotseat, this.searchBar});
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            View hiddenView = (View) iterator.next();
            hiddenView.setVisibility(View.VISIBLE);
        }

        int count = Math.min(this.cellCount, this.container.getChildCount());

        for (int index = 0; index < count; ++index) {
            BubbleTextView textView = (BubbleTextView) this.container.getChildAt(index);
            textView.setDisableLabel(false);
        }

        //专门清除了视图关闭动画后不需要的状态
        this.controller.currentAnimator = null;
        this.controller.currentFolder = null;
        // The state goes to NONE only after every view and the controller fields have been
        // restored.
        this.folder.setState(Folder.STATE_NONE);
    }
}
