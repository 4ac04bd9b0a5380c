/*
 * Overlay that shows one of three states: a loading animation, a no-network panel or a bad-network
 * panel. It hides itself once inflated. Each show method makes the overlay visible, shows one
 * panel and hides the others. The two error panels come from ViewStubs that are inflated the first
 * time they are needed. The views found in onFinishInflate must exist before any show method runs.
 */
package com.eldatix.news.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eldatix.news.R;

public class LoadingViewLib extends RelativeLayout {
    private ImageView iv_fly;
    private View LoadingText;
    private ViewStub viewStubNoNetView, viewStubBadNetView;
    /**
     * notNetView and badNetView stay null until their stub has been inflated.
     */
    private View notNetView, badNetView, isLoadingView;

    public LoadingViewLib(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        isLoadingView = findViewById(R.id.ll_is_loading_view);
        LoadingText = findViewById(R.id.loading_text_msg);
        iv_fly = (ImageView) findViewById(R.id.iv_is_loading_fly);
        // Starts hidden, so callers must call a show method to display anything.
        hide();
    }

    public void setTextVisibility(boolean visiable) {
        // True shows the text; false gives GONE.
        LoadingText.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void showBadNetView() {
        this.show();
        // A ViewStub removes itself from the hierarchy when inflated. Later calls therefore find
        // null and reuse the badNetView kept from the first call.
        viewStubBadNetView = ((ViewStub) findViewById(R.id.stu_bad_net_view));
        if (viewStubBadNetView != null) {
            viewStubBadNetView.inflate();
            badNetView = findViewById(R.id.ll_bad_net_view);
        }
        // If the stub id is missing from the layout on the first call, badNetView is still null
        // here.
        badNetView.setVisibility(View.VISIBLE);
        if (notNetView != null) {
            notNetView.setVisibility(View.GONE);
        }
        isLoadingView.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        this.show();
        isLoadingView.setVisibility(View.VISIBLE);
        // The cast below needs loading_animation to be an animation-list drawable.
        iv_fly.setImageResource(R.drawable.loading_animation);
        AnimationDrawable anim = (AnimationDrawable) iv_fly.getDrawable();
        anim.start();
        if (notNetView != null) {
            notNetView.setVisibility(View.GONE);
        }
        if (badNetView != null) {
            badNetView.setVisibility(View.GONE);
        }
    }


    public void showNoNetView() {
        this.show();
        // Same pattern as the bad-network stub: inflate once, then keep using the stored
        // notNetView.
        viewStubNoNetView = ((ViewStub) findViewById(R.id.stu_no_net_view));
        if (viewStubNoNetView != null) {
            viewStubNoNetView.inflate();
            notNetView = findViewById(R.id.ll_no_net_view);
        }
        notNetView.setVisibility(View.VISIBLE);
        if (badNetView != null) {
            badNetView.setVisibility(View.GONE);
        }
        isLoadingView.setVisibility(View.GONE);
    }


}
