package com.valsavik.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The picture of the dragged item that follows the finger over the drag layer. The touch stays at
 * (registrationX, registrationY) in the picture.
 */
public class DragView extends View {
    private final Bitmap mBitmap;
    /**
     * Filtering smooths the picture when the view is scaled.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final DragLayer mDragLayer;
    private final int mRegistrationX;
    private final int mRegistrationY;
    private final Rect mDragRegion;
    /**
     * Set on the first draw, so callers can tell the picture has reached the screen.
     */
    private boolean mHasDrawn = false;

    public DragView(Launcher launcher, Bitmap bitmap, int registrationX, int registrationY) {
        super(launcher);
        mDragLayer = launcher.getDragLayer();
        mBitmap = bitmap;
        mRegistrationX = registrationX;
        mRegistrationY = registrationY;
        // The whole bitmap unless changed through getDragRegion.
        mDragRegion = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The part of the picture that shows the item, from its top left corner. */
    public Rect getDragRegion() {
        return mDragRegion;
    }

    public boolean hasDrawn() {
        return mHasDrawn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always the bitmap's size, whatever the parent asks.
        setMeasuredDimension(mBitmap.getWidth(), mBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mHasDrawn = true;
        canvas.drawBitmap(mBitmap, 0.0F, 0.0F, mPaint);
    }

    /** Adds the view to the drag layer with the touch at (touchX, touchY). */
    public void show(int touchX, int touchY) {
        DragLayer.LayoutParams lp = new DragLayer.LayoutParams(mBitmap.getWidth(), mBitmap.getHeight());
        // Laid out once at the layer's corner; moves then only change translation, with no new
        // layout.
        lp.customPosition = true;
        mDragLayer.addView(this, lp);
        move(touchX, touchY);
    }

    /** Puts the picture under the touch at (touchX, touchY) of the drag layer. */
    public void move(int touchX, int touchY) {
        // A touch at (300, 500) with registration (40, 60) puts the picture's corner at (260,
        // 440).
        setTranslationX(touchX - mRegistrationX);
        setTranslationY(touchY - mRegistrationY);
    }

    public void remove() {
        // Does nothing when not shown or already removed, so it may be called more than once.
        if (getParent() != null) {
            mDragLayer.removeView(this);
        }
    }
}
