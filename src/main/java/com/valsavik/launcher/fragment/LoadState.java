/*
 * Outcomes of a data load, each carrying a fixed int code from 2 to 5.
 */
package com.valsavik.launcher.fragment;

public enum LoadState {
    EMPTY(2), ERROR(3), SUCCESS(4), NOTNET(5);

    private int code;

    private LoadState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
