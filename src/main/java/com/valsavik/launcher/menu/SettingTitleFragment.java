/*
 * Title bar fragment with a back button and a text title. It inflates its layout once and keeps it
 * in rootView, so later calls to onCreateView reuse it. Back button clicks go to the host activity
 * when that activity implements FragmentClickListener.
 */
package com.valsavik.launcher.menu;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavik.launcher.R;

public class SettingTitleFragment extends Fragment implements View.OnClickListener {
	
	private View rootView; // 缓存Fragment view
	private ImageView set_title_back_btn;
	private TextView set_title_text;

	/**
	 * Works only after onCreateView has run; before that the text view is null.
	 */
	public final void setTitle(String title) {
		set_title_text.setText(title);
	}

	@Override
	public void onClick(View v) {
		// If the host activity does not implement the interface, the click is ignored.
		if (getActivity() instanceof FragmentClickListener) {
			((FragmentClickListener) getActivity()).onFragmentClick(v);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.simple_title_header,
					container, false);
		}
		// Views are looked up again on each call, so the fields and the click listener follow the
		// cached rootView.
		set_title_back_btn = (ImageView) rootView
				.findViewById(R.id.set_title_back_btn);
		set_title_text = (TextView) rootView.findViewById(R.id.set_title_text);

		set_title_back_btn.setOnClickListener(this);
		return rootView;
	}
}
