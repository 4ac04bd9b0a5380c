package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.valsavik.launcher.utils.CustomizeSettings;

/**
 * An app icon with its label below, on one centred, ellipsized line with a small shadow. A hidden
 * label keeps its text and layout but is drawn transparent, so the icon stays where it was.
 */
public class BubbleTextView extends TextView {
    /**
     * The alpha 0x8C is 140 of 255, about 55% black.
     */
    private static final int SHADOW_COLOR = 0x8C000000;
    private static final float SHADOW_RADIUS_DP = 2.0F;
    private static final float SHADOW_DY_DP = 1.0F;

    private int mTextColor;
    private boolean mTextVisible = true;
    private boolean mLabelDisabled;
    private float mShadowRadius;
    private float mShadowDy;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The shadow sizes are kept in px: 2dp at density 3 gives a 6px radius.
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = SHADOW_RADIUS_DP * density;
        mShadowDy = SHADOW_DY_DP * density;
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Goes through the override below. The shadow sizes are already set above, so the shadow
        // applied here has its size.
        setTextColor(CustomizeSettings.getIconTextColor());
    }

    /**
     * Shows the item: the tag becomes info, the label info.title and the icon, from the icon
     * cache, the top compound drawable. promiseStateChanged is kept for the callers; there are no
     * promise icons here.
     */
    public void applyFromShortcutInfo(AppInfo info, IconCache iconCache, boolean promiseStateChanged) {
        Bitmap icon = iconCache.getIcon(info);
        // With no cached icon the top drawable stays empty, and the label still shows.
        Drawable top = icon != null ? new BitmapDrawable(getResources(), icon) : null;
        // Intrinsic bounds draw the bitmap at its own size above the text.
        setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        setText(info.title);
        setTag(info);
    }

    /** Keeps the colour for the label; it is drawn only while the label is visible. */
    @Override
    public void setTextColor(int color) {
        mTextColor = color;
        applyLabelColor();
    }

    /** Shows or hides the label (the setting "show icon text"); the icon stays either way. */
    public void setTextVisibility(boolean visible) {
        mTextVisible = visible;
        applyLabelColor();
    }

    /** Hides the label while true, for instance while a folder animates closed. */
    public void setDisableLabel(boolean disable) {
        mLabelDisabled = disable;
        applyLabelColor();
    }

    private void applyLabelColor() {
        if (mTextVisible && !mLabelDisabled) {
            // Calls super, so the override does not overwrite the stored colour.
            super.setTextColor(mTextColor);
            setShadowLayer(mShadowRadius, 0.0F, mShadowDy, SHADOW_COLOR);
        } else {
            // Transparent rather than empty or gone, so the view keeps its measured size and the
            // icon keeps its place.
            super.setTextColor(Color.TRANSPARENT);
            setShadowLayer(0.0F, 0.0F, 0.0F, Color.TRANSPARENT);
        }
    }
}
