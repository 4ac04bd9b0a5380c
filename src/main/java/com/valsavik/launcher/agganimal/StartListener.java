/*
 * Plays the pet's one-shot entrance of fifteen frames while its animator runs. When that animator
 * ends, it frees those frames, shows the first introduction tip in a popup, queues two later
 * messages on the view's delay handler and moves the pet into its message pose. The message pose
 * then ends in the silent state, which leads into creeping, so this listener begins the chain that
 * the other listeners continue.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.valsavik.launcher.R;

final class StartListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    StartListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        //入场动画
        if (view.startAnimation == null) {
            view.startAnimation = new AnimationDrawable();
            // One shot, so after fifteen frames of 200 ms, three seconds in all, the last frame
            // stays until onAnimationEnd changes the background.
            view.startAnimation.setOneShot(true);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/1.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/2.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/3.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/4.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/5.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/6.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/7.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/8.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/9.png"), 200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/10.png"),
                            200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/11.png"),
                            200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/12.png"),
                            200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/13.png"),
                            200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/14.png"),
                            200);
            view.startAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/15.png"),
                            200);
        }

        view.setBackground(view.startAnimation);
        view.startAnimation.stop();
        // stop() first lets start() play the sequence from frame 0 again.
        view.startAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.startAnimation != null) {
            view.startAnimation.stop();
            view.tryRecycleAnimationDrawable(view.startAnimation);
            view.startAnimation = null;
        }

        // firstAnimation becomes the background only if it already exists; it is not built here.
        if (view.firstAnimation != null) {
            view.setBackground(view.firstAnimation);
        }

        // The intro tip is shown at once; the two follow-up messages come after their own delays,
        // and the delay handler handles them.
        view.showPopWindows(view.mContext,
                view.mContext.getString(R.string.touch_move_to_introduce), 1.5f);
        view.delayHandler.sendEmptyMessageDelayed(AggAnimalView.OPEN_SHOW_MESSAGE_1, view.SHOW_INTRODUCE_DELAY);
        view.delayHandler.sendEmptyMessageDelayed(AggAnimalView.OPEN_SHOW_MESSAGE_2, view.SHOW_TOUCH_MOVE_DELAY);

        // Reuses cached message frames if present, otherwise smoothToShowMsg sets them up;
        // ShowMsgListener later clears clickNoEffect when that pose ends.
        if (view.showMsgAnimation != null) {
            view.setBackground(view.showMsgAnimation);
            view.showMsgAnimation.stop();
            view.showMsgAnimation.start();
        } else {
            view.smoothToShowMsg();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Unlike the other listeners, cancel here only stops the frames and leaves any popup in
        // place; the end callback that follows still shows the tip and queues the messages.
        if (view.startAnimation != null) {
            view.startAnimation.stop();
        }
    }
}
