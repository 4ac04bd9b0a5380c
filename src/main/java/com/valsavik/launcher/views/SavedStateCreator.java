/*
 * Parcelable creator for TabSlidingIndicator.SavedState: rebuilds one instance from a parcel and
 * allocates arrays of that type.
 */
package com.valsavik.launcher.views;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object[] newArray(int size) {
		return new TabSlidingIndicator.SavedState[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new TabSlidingIndicator.SavedState(parcel);
	}

}
