package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.ThemeIconUtils;

/**
 * A folder on the desktop: the theme's folder picture with its first items (4 or 9, as the folder
 * snapshot setting says) over the folder's name. A tap opens its Folder; an item dropped on it
 * joins the folder.
 */
public class FolderIcon extends FrameLayout implements FolderListener {
    private static final int DESTROY_ANIMATION_DURATION = 200;

    private Launcher mLauncher;
    private Folder mFolder;
    private FolderInfo mInfo;
    private BubbleTextView mFolderName;
    private Drawable mPreview;
    private boolean mHideIcon;

    public FolderIcon(Context context) {
        super(context);
    }

    /** Makes the icon of the folder, with its Folder bound to the folder's items. */
    static FolderIcon fromXml(Launcher launcher, FolderInfo info) {
        FolderIcon icon = new FolderIcon(launcher);
        icon.mLauncher = launcher;
        icon.mInfo = info;
        // The folder's info travels with the view as its tag.
        icon.setTag(info);
        icon.mFolderName = (BubbleTextView) launcher.getLayoutInflater().inflate(R.layout.application, icon, false);
        icon.mFolderName.setText(info.title);
        icon.mFolderName.setTextVisibility(ConfigStore.isShowIconText());
        // The name view fills the icon; the preview is drawn above its text as its top drawable.
        icon.addView(icon.mFolderName, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        icon.setOnClickListener(launcher);
        Folder folder = Folder.fromXml(launcher);
        folder.setDragController(launcher.getDragController());
        folder.setFolderIcon(icon);
        folder.bind(info);
        icon.mFolder = folder;
        // Items added or removed redraw the preview.
        info.addListener(icon);
        icon.updatePreview();
        return icon;
    }

    public Folder getFolder() {
        return mFolder;
    }

    public TextView getTitleText() {
        return mFolderName;
    }

    /** Hides the picture while the folder is open over it. */
    public void setHideIcon(boolean hide) {
        mHideIcon = hide;
        if (mPreview != null) {
            // Alpha 0 hides the picture while keeping it; the name view redraws to show the
            // change.
            mPreview.setAlpha(hide ? 0 : 255);
        }
        mFolderName.invalidate();
    }

    /** Draws the folder picture with the first items in a 2 x 2 or 3 x 3 grid. */
    private void updatePreview() {
        // A setting of 9 or more gives 9 items, anything else 4.
        int count = CustomizeSettings.getFolderSnapshotCount() >= 9 ? 9 : 4;
        int columns = count == 9 ? 3 : 2;
        IconCache iconCache = LauncherApp.getInstance().getIconCache();
        Bitmap first = mInfo.contents.isEmpty() ? null : iconCache.getIcon(mInfo.contents.get(0));
        // As big as the first item's icon; an empty folder, or one with no icon for that item,
        // gets 48 dp, 96 pixels at density 2.
        int size = first != null ? first.getWidth() : (int) (48 * getResources().getDisplayMetrics().density);
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Drawable background = ThemeIconUtils.getFolderIcon();
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        }
        // Size 96 gives padding 9 and cells of 39 in two columns, 26 in three.
        int padding = size / 10;
        int cell = (size - 2 * padding) / columns;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect dst = new Rect();
        // At most count items, fewer when the folder holds fewer; an item with no icon leaves its
        // cell empty.
        for (int i = 0; i < count && i < mInfo.contents.size(); i++) {
            Bitmap itemIcon = iconCache.getIcon(mInfo.contents.get(i));
            if (itemIcon == null) {
                continue;
            }
            int left = padding + (i % columns) * cell;
            int top = padding + (i / columns) * cell;
            // One pixel in on each side keeps a gap between cells.
            dst.set(left + 1, top + 1, left + cell - 1, top + cell - 1);
            canvas.drawBitmap(itemIcon, null, dst, paint);
        }
        mPreview = new BitmapDrawable(getResources(), preview);
        // A new picture keeps the hidden state.
        mPreview.setAlpha(mHideIcon ? 0 : 255);
        mFolderName.setCompoundDrawablesWithIntrinsicBounds(null, mPreview, null, null);
    }

    /** Fades the icon out, then onCompleteRunnable puts the folder's last item in its place. */
    public void performDestroyAnimation(View finalView, Runnable onCompleteRunnable) {
        // withEndAction runs only when the fade finishes, not when it is cancelled.
        animate().alpha(0.0F).setDuration(DESTROY_ANIMATION_DURATION).withEndAction(onCompleteRunnable);
    }

    /** The dragged item joins the folder, in its first free cell, and the drag view flies into the icon. */
    public void onDrop(DropTarget.DragObject d) {
        AppInfo item = (AppInfo) d.dragInfo;
        // -1 leaves the folder to pick the item's cell.
        item.cellX = -1;
        item.cellY = -1;
        mFolder.notifyDrop();
        mInfo.add(item);
        // Nothing to fly when the drag view has already left the layer; otherwise the icon is
        // hidden until it arrives.
        if (d.dragView.getParent() != null) {
            mLauncher.getDragLayer().animateViewIntoPosition(d.dragView, this, null, null);
        }
    }

    @Override
    public void onAdd(AppInfo item) {
        updatePreview();
    }

    @Override
    public void onRemove(AppInfo item) {
        updatePreview();
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        mFolderName.setText(title);
    }

    @Override
    public void onItemsChanged() {
        updatePreview();
    }

    /**
     * A folder icon never scrolls, so these do nothing and never take the scroll area.
     */
    @Override
    public void scrollLeft() {
    }

    @Override
    public void scrollRight() {
    }

    @Override
    public boolean onEnterScrollArea(int x, int y, int direction) {
        return false;
    }

    @Override
    public boolean onExitScrollArea() {
        return false;
    }
}
