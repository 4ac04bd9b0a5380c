package com.valsavik.launcher.download;

import android.database.Cursor;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

/**
 * States of a download task. The database keeps the state as the int of {@link #value()}.
 */
public enum DownloadState {
	/**
	 * The numbers are what the database stores, so renumbering a state changes how rows saved
	 * earlier read back.
	 */
	WAITING(0), STARTED(1), LOADING(2), STOPPED(3), ERROR(4), FINISHED(5);

	private final int value;

	DownloadState(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * The state stored as {@code value}; an unknown value reads as STOPPED.
	 */
	public static DownloadState valueOf(int value) {
		for (DownloadState state : values()) {
			if (state.value == value) {
				return state;
			}
		}
		return STOPPED;
	}

	/**
	 * Lets xUtils keep a DownloadState column as an INTEGER; registered by DownloadManager
	 * before the database is opened.
	 */
	public static final class StateConverter implements ColumnConverter<DownloadState> {

		@Override
		public DownloadState getFieldValue(Cursor cursor, int index) {
			// A NULL column stays null rather than turning into STOPPED through valueOf.
			return cursor.isNull(index) ? null : valueOf(cursor.getInt(index));
		}

		@Override
		public Object fieldValue2DbValue(DownloadState fieldValue) {
			// Stored as value(), never the ordinal or name, so reordering the constants is
			// harmless.
			return fieldValue == null ? null : fieldValue.value();
		}

		@Override
		public ColumnDbType getColumnDbType() {
			return ColumnDbType.INTEGER;
		}
	}
}
