/*
 * Abstract base for the settings pages that maps fragment callbacks onto the subclass hooks.
 * onCreateView returns createView. onViewCreated calls initViews and then setListeners, so
 * subclasses can look up child views first and attach listeners to them afterwards. Every click is
 * forwarded to handleClick.
 */
package com.valsavik.launcher.menu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDesktopSettingFragment extends Fragment implements View.OnClickListener {
    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract String getTitle();

    public abstract void handleClick(View view);

    protected abstract void initViews();

    protected abstract void setListeners();

    @Override
    public void onClick(View v) {
        handleClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses cache their view, so this returns the same view each time the fragment is
        // shown again.
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
    }
}
