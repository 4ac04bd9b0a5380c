/*
 * Lets an activity receive clicks forwarded from a hosted fragment's views.
 */
package com.valsavik.launcher.menu;

import android.view.View;

public interface FragmentClickListener
{
  public abstract void onFragmentClick(View v);
}
