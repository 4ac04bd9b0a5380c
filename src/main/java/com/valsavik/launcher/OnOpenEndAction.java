package com.valsavik.launcher;

import android.view.View;

/**
 * The end of the scale and fade open: the folder is open, drawn without its layer, its first item
 * focused.
 */
final class OnOpenEndAction implements Runnable {
    final Folder folder;

    OnOpenEndAction(Folder folder) {
        this.folder = folder;
    }

    public final void run() {
        folder.setState(Folder.STATE_OPEN);
        // Here the folder itself carries the layer, not its content as in the reveal open.
        folder.setLayerType(View.LAYER_TYPE_NONE, null);
        folder.setFocusOnFirstChild();
    }
}
