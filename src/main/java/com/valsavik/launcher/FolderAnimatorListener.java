package com.valsavik.launcher;

import android.animation.AnimatorListenerAdapter;

/**
 * Base of the listeners of the folder's open and close animations.
 */
abstract class FolderAnimatorListener extends AnimatorListenerAdapter {
}
