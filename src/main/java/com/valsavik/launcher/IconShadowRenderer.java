/*
 * Renders drop shadows and glow outlines for launcher icons from their alpha shape.
 * createIconShadow draws a view into a larger bitmap, blurs its alpha and paints that back as two
 * black layers. drawOutlineWithAlphaCut turns a bitmap's shape into inner and outer glows in two
 * colours. A single lazily created instance holds a canvas, paints and blur filters sized from
 * screen density, plus a static rect, and each call reuses and overwrites them.
 */
package com.valsavik.launcher;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region.Op;

public final class IconShadowRenderer {
    private static final Rect tempRect = new Rect();
    static IconShadowRenderer instance;
    private final Canvas canvas;
    private final Paint shadowPaint;
    private final Paint maskPaint;
    private final Paint clearPaint;
    private final BlurMaskFilter outerBlurSmall;
    private final BlurMaskFilter outerBlurTiny;
    private final BlurMaskFilter normalBlurSmall;
    private final BlurMaskFilter normalBlurLarge;
    /**
     * Downward shift of the darker shadow layer, 2 dp in pixels.
     */
    private final int offsetY;
    /**
     * The margin equals the large blur radius, 4 dp in pixels, so the blurred edge around the icon
     * fits inside the padding.
     */
    final int margin;

    private IconShadowRenderer() {
        this.canvas = new Canvas();
        this.shadowPaint = new Paint();
        this.maskPaint = new Paint();
        this.clearPaint = new Paint();

        float density = LauncharConfig.getInstance().getDensity();
        this.outerBlurSmall = new BlurMaskFilter(density * 2.0F, Blur.OUTER);
        this.outerBlurTiny = new BlurMaskFilter(1.0F * density, Blur.OUTER);
        this.normalBlurSmall = new BlurMaskFilter(density * 2.0F, Blur.NORMAL);
        this.normalBlurLarge = new BlurMaskFilter(density * 4.0F, Blur.NORMAL);
        this.offsetY = (int) (2.0F * density);
        this.margin = (int) (4.0F * density);
        this.shadowPaint.setFilterBitmap(true);
        this.shadowPaint.setAntiAlias(true);
        this.maskPaint.setFilterBitmap(true);
        this.maskPaint.setAntiAlias(true);
        // DST_OUT erases the destination wherever this paint draws; the outline code uses it to
        // cut shapes out.
        this.clearPaint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
        this.clearPaint.setFilterBitmap(true);
        this.clearPaint.setAntiAlias(true);
    }

    public static IconShadowRenderer getInstance() {
        if (instance == null) {
            instance = new IconShadowRenderer();
        }

        return instance;
    }

    final Bitmap createIconShadow(BubbleTextView view) {
        //创建一张比图标更大的bitmap,用于容纳阴影
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() + margin + margin, view.getHeight() + margin + margin + this.offsetY, Bitmap.Config.ARGB_8888);
        //先绘制图标图像,再由其生成阴影
        this.canvas.setBitmap(bitmap);
        Rect clip = IconShadowRenderer.tempRect;
        view.getDrawingRect(IconShadowRenderer.tempRect);
        //只保留标题文字上方的图标区域
        clip.bottom = view.getExtendedPaddingTop() - 3 + view.getLayout().getLineTop(0);
        this.canvas.save();
        // The canvas scales about the view's centre plus the margin, then translates by the
        // margin, so the view lands centred in the padded bitmap. For example, at density 2 the
        // margin is 8 and offsetY is 4, so a 100 by 120 view gets a 116 by 140 bitmap.
        this.canvas.scale(view.getScaleX(), view.getScaleY(), (float) (view.getWidth() / 2 + this.margin), (float) (view.getHeight() / 2 + this.margin));
        this.canvas.translate((float) (-view.getScrollX() + margin), (float) (-view.getScrollY() + margin));
        this.canvas.clipRect(clip, Op.REPLACE);
        //绘制图标图像
        view.draw(this.canvas);
        this.canvas.restore();
        //extractAlpha 返回的偏移量
        int[] offset = new int[2];
        this.maskPaint.setMaskFilter(this.normalBlurLarge);
        // offset receives where the blurred bitmap's top-left sits relative to the source, and the
        // redraw below applies it as a translation.
        Bitmap shadow = bitmap.extractAlpha(this.maskPaint, offset);
        //清空bitmap,只保留模糊后的阴影
        this.canvas.save();
        this.canvas.drawColor(0, Mode.CLEAR);
        this.canvas.translate((float) offset[0], (float) offset[1]);
        //用黑色分两层绘制阴影
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setAlpha(30);
        this.canvas.drawBitmap(shadow, 0.0F, 0.0F, this.shadowPaint);
        // The first layer, at alpha 30, sits at the blur offset, while this one, at alpha 60, is
        // shifted down by offsetY, so the shadow is darker below the icon.
        this.shadowPaint.setAlpha(60);
        this.canvas.drawBitmap(shadow, 0.0F, (float) this.offsetY, this.shadowPaint);
        this.canvas.restore();
        this.canvas.setBitmap(null);
        // The caller owns the returned bitmap; only the intermediate shadow is recycled here.
        shadow.recycle();
        return bitmap;
    }

    //将外发光和内发光绘制到目标位图。这可以用于在不知道形状的情况下为形状生成外发光和内发光。
    final void drawOutline(Bitmap bitmap, Canvas target, int glowColor, int outlineColor) {
        this.drawOutlineWithAlphaCut(bitmap, target, glowColor, outlineColor, true);
    }

    //clipAlpha 为 true 时先清除半透明像素
    final void drawOutlineWithAlphaCut(Bitmap bitmap, Canvas target, int glowColor, int outlineColor, boolean clipAlpha) {
        // setPixels and the later drawing both write into bitmap, so it must be mutable, and its
        // content is replaced by the outline.
        if (clipAlpha) {
            //读取全部像素
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            // >>> 24 gives the alpha byte from 0 to 255; for example, alpha 187 is cleared and 188
            // is kept.
            for (int i = 0; i < pixels.length; ++i) {
                //清除透明度低于阈值的像素
                if (pixels[i] >>> 24 < 188) {
                    pixels[i] = 0;
                }
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        //仅仅从图片中抽取 alpha 信息,得到单一alpha图
        Bitmap alphaBitmap = bitmap.extractAlpha();
        this.maskPaint.setMaskFilter(this.outerBlurSmall); //外发光
        int[] outerOffset = new int[2];
        // Each blurred extractAlpha returns a new bitmap and its offset from alphaBitmap; OUTER
        // keeps only the part of the blur outside the shape, here at 2 dp and then 1 dp.
        Bitmap outerGlow = alphaBitmap.extractAlpha(this.maskPaint, outerOffset);
        this.maskPaint.setMaskFilter(this.outerBlurTiny); //较窄的外发光
        int[] weakOffset = new int[2];
        Bitmap outerWeak = alphaBitmap.extractAlpha(this.maskPaint, weakOffset);
        //反转alpha图
        target.setBitmap(alphaBitmap);
        // SRC_OUT with opaque black leaves alpha only where the shape was transparent, so
        // alphaBitmap now holds the shape's complement.
        target.drawColor(Color.BLACK, Mode.SRC_OUT);
        this.maskPaint.setMaskFilter(this.normalBlurSmall);
        //extractAlpha 返回的偏移量
        int[] innerOffset = new int[2];
        Bitmap innerGlow = alphaBitmap.extractAlpha(this.maskPaint, innerOffset);
        target.setBitmap(innerGlow);
        // Erasing the complement from its own blur leaves only the blur that falls inside the
        // shape, which is the inner glow. The two rects also clear the left and top strips that
        // the negative offset added outside the original bounds.
        target.drawBitmap(alphaBitmap, (float) (-innerOffset[0]), (float) (-innerOffset[1]), this.clearPaint);
        target.drawRect(0.0F, 0.0F, (float) (-innerOffset[0]), (float) innerGlow.getHeight(), this.clearPaint);
        target.drawRect(0.0F, 0.0F, (float) innerGlow.getWidth(), (float) (-innerOffset[1]), this.clearPaint);
        //清空目标bitmap
        target.setBitmap(bitmap);
        target.drawColor(0, Mode.CLEAR);
        //用第一种颜色绘制内发光
        this.shadowPaint.setColor(glowColor);
        target.drawBitmap(innerGlow, (float) innerOffset[0], (float) innerOffset[1], this.shadowPaint);
        //绘制外发光
        target.drawBitmap(outerGlow, (float) outerOffset[0], (float) outerOffset[1], this.shadowPaint);
        //用第二种颜色绘制较窄的外描边
        this.shadowPaint.setColor(outlineColor);
        target.drawBitmap(outerWeak, (float) weakOffset[0], (float) weakOffset[1], this.shadowPaint);
        // target is detached and the four intermediate bitmaps are recycled, so target holds no
        // bitmap when this returns.
        target.setBitmap(null);
        outerWeak.recycle();
        outerGlow.recycle();
        innerGlow.recycle();
        alphaBitmap.recycle();
    }
}
