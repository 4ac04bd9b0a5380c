package com.valsavik.launcher;

import android.view.View;

/**
 * The end of the reveal open: the folder is open, its content drawn without its layer, its first
 * item focused.
 */
final class OnMaterialOpenEndAction implements Runnable {
    final Folder folder;

    OnMaterialOpenEndAction(Folder folder) {
        this.folder = folder;
    }

    public final void run() {
        folder.setState(Folder.STATE_OPEN);
        // The layer serves only the reveal; the open folder's content draws without it.
        folder.getContent().setLayerType(View.LAYER_TYPE_NONE, null);
        folder.setFocusOnFirstChild();
    }
}
