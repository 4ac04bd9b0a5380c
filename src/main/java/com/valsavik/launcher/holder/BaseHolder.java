/*
 * Builds an item view once in the constructor through createView, tags the view with the holder,
 * and binds items to it through setData and bindData.
 */
package com.valsavik.launcher.holder;

import android.view.View;

/**
 * ListView和GridView中的ViewHolder基类
 */
public abstract class BaseHolder<T> {

    private static final String TAG = BaseHolder.class.getName();

    protected T data;
    protected View view;

    public BaseHolder() {
        // createView runs before subclass fields are initialized, so it must not depend on them.
        view = createView();
        // 以view为Tag
        view.setTag(this);
    }

    protected abstract View createView();

    protected abstract void bindData(T data);

    public final View getView() {
        return view;
    }

    public final void setData(T data) {
        // 传入数据
        this.data = data;
        bindData(data);
    }
}
