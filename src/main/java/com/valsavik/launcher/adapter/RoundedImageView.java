/*
 * Clips the normal ImageView drawing to a rounded rectangle or an oval the size of the view. Both
 * values are read from XML once in the constructor.
 */
package com.valsavik.launcher.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valsavik.launcher.R;

/**
 * An ImageView drawn inside rounded corners (r_corner_radius), or inside an oval (r_oval).
 */
public class RoundedImageView extends ImageView {
	/**
	 * Reused on every draw, so onDraw allocates nothing.
	 */
	private final Path clip = new Path();
	private final RectF bounds = new RectF();
	private float cornerRadius;
	private boolean oval;

	public RoundedImageView(Context context) {
		this(context, null);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageViewAttrs);
		// A missing radius defaults to 0, which gives square corners.
		cornerRadius = a.getDimension(R.styleable.RoundedImageView_r_corner_radius, 0);
		oval = a.getBoolean(R.styleable.RoundedImageView_r_oval, false);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Covers the whole view, padding included, and is recomputed each draw so size changes are
		// picked up.
		bounds.set(0, 0, getWidth(), getHeight());
		clip.reset();
		if (oval) {
			clip.addOval(bounds, Path.Direction.CW);
		} else {
			clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
		}
		// Saving and restoring keeps the clip from affecting anything the canvas draws after this
		// view.
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
