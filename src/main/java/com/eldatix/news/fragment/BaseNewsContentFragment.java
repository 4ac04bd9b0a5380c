/*
 * An empty Fragment subclass that adds no behaviour to android.app.Fragment.
 */
package com.eldatix.news.fragment;

import android.app.Fragment;

public class BaseNewsContentFragment extends Fragment {
}
