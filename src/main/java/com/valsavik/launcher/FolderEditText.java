/*
 * Ties the folder name's focus and the back key to the edit lifecycle. Gaining focus starts
 * editing on the folder and shows its outline. Losing focus, or releasing back before the input
 * method sees it, calls the listener's onEditEnd. Without a folder, focus changes reach neither.
 */
package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The folder's name: focused, it is edited with its frame shown; back or the loss of the focus
 * ends the editing, which saves the name.
 */
public class FolderEditText extends EditText {
    private Folder mFolder;
    private NameEditListener mListener;

    public FolderEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFolder(Folder folder) {
        mFolder = folder;
    }

    public void setCutomListener(NameEditListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // With no folder set, even a loss of focus does not reach the listener.
        if (mFolder == null) {
            return;
        }
        if (focused) {
            mFolder.startEditingFolderName();
            mFolder.myshowFolderNameOutline(true);
        } else if (mListener != null) {
            mListener.onEditEnd();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acts only on the key's release, so one press ends once; the event still goes on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mListener != null) {
            mListener.onEditEnd();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
