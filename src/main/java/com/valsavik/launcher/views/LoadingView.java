/*
 * Overlay that switches between a loading animation, a no-network view and a bad-network view, and
 * starts hidden once inflated. The two network views live in ViewStubs inflated on first use; an
 * inflated stub leaves the hierarchy, so later lookups return null and the view found the first
 * time is reused. Each of the three state methods makes the overlay visible and hides the other
 * states it knows of.
 */
package com.valsavik.launcher.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.valsavik.launcher.R;

public class LoadingView extends RelativeLayout {

	private View isLoadingView;
	private View notNetView;
	private View badNetView;
	private View LoadingText;
	private ViewStub viewStubNoNetView;
	private ViewStub viewStubBadNetView;
	private ImageView iv_fly;
	
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		isLoadingView = findViewById(R.id.is_loading);
		LoadingText = findViewById(R.id.loading_view_text);
		iv_fly = (ImageView) findViewById(R.id.iv_fly);

		hide();
	}

	/**
	 * true hides the text but keeps its space in the layout; false removes it from the layout.
	 */
	public void setTextVisibility(boolean invisible) {

		if (invisible)
			LoadingText.setVisibility(View.INVISIBLE);
		else
			LoadingText.setVisibility(View.GONE);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void showBadNetView() {
		show();
		viewStubBadNetView = (ViewStub) findViewById(R.id.bad_net_viewsub);
		// The stub is found only on the first call; the reload button it inflates is kept in
		// badNetView for later calls.
		if (viewStubBadNetView != null) {
			viewStubBadNetView.inflate();
			badNetView = findViewById(R.id.btn_reload);
		}
		badNetView.setVisibility(View.VISIBLE);
		if (notNetView != null)
			notNetView.setVisibility(View.GONE);
		isLoadingView.setVisibility(View.GONE);
	}

	public void showLoadingView() {
		show();
		isLoadingView.setVisibility(View.VISIBLE);
		// Setting the animation resource and starting its AnimationDrawable on each call plays the
		// frames from the start every time.
		iv_fly.setImageResource(R.drawable.loading_animation);
		AnimationDrawable d = (AnimationDrawable) iv_fly.getDrawable();
		d.start();
		if (notNetView != null)
			notNetView.setVisibility(View.GONE);
		if (badNetView != null)
			badNetView.setVisibility(View.GONE);
	}

	public void showNoNetView() {
		show();
		viewStubNoNetView = (ViewStub) findViewById(R.id.no_net_viewstub);
		if (viewStubNoNetView != null) {
			viewStubNoNetView.inflate();
			notNetView = findViewById(R.id.not_net_viewstub);
		}
		notNetView.setVisibility(View.VISIBLE);
		if (badNetView != null)
			badNetView.setVisibility(View.GONE);
		isLoadingView.setVisibility(View.GONE);
	}
}
