package com.valsavik.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import com.valsavik.launcher.utils.ThemeIconUtils;

/**
 * Makes icon bitmaps of the theme's size and shape.
 */
public final class BitmapProcessor {

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The icon scaled to the theme's mask and cut to its shape; null gives null.
     */
    public static Bitmap processIcon(Bitmap icon) {
        if (icon == null) {
            return null;
        }
        Bitmap mask = ThemeIconUtils.getMaskBitmap();
        if (mask == null) {
            // With no theme mask, the icon is returned as it is, unscaled.
            return icon;
        }
        // The result takes the mask's size whatever the icon's size. ARGB_8888 keeps the alpha
        // channel that the mask cuts with.
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // A null source rect draws the whole icon, stretched over the full result.
        canvas.drawBitmap(icon, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        // DST_IN keeps the icon's pixels only where the mask is opaque, scaling their alpha by the
        // mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        return result;
    }

    /** The icon at the theme's icon size, without the mask. */
    public static Bitmap createIconBitmap(Bitmap icon) {
        Bitmap mask = ThemeIconUtils.getMaskBitmap();
        if (icon == null || mask == null) {
            return icon;
        }
        // filter true smooths the scaling instead of picking the nearest pixels.
        return Bitmap.createScaledBitmap(icon, mask.getWidth(), mask.getHeight(), true);
    }
}
