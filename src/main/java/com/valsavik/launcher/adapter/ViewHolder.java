/*
 * Per-row helper that inflates an item layout once, stores itself in the root view's tag, and
 * caches child views by id in a SparseArray so later lookups skip findViewById. Adapters call the
 * static get with the recycled convertView. It either reuses the tagged holder and updates its
 * position, or builds a new holder. Each setter resolves a child through getView and returns the
 * holder, so calls can be chained.
 */
package com.valsavik.launcher.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ViewHolder
{
    private SparseArray<View>	mViews;				//通过SparseArray优化HashMap
    private int					mPosition;			//position : 对应Adapter的位置
    private View				mConvertView;		//mConvertView : 对应Adapter中某一个item的界面

    /**
     * 每个ViewHolder对应一个item的View。
     *
     * @param context
     * @param parent
     * @param layoutId
     * @param position
     */

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position)
    {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        //获得item的View
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //设置Tag，方便复用
        mConvertView.setTag(this);
    }

    /**
     * 提供get方法获得ViewHolder
     *
     * @param context
     * @param convertView
     * @param parent
     * @param layoutId
     * @param position
     * @return
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // The cast requires convertView to have been produced by this class; a view tagged
            // with anything else fails with ClassCastException.
            holder = (ViewHolder)convertView.getTag();
            // Only the position is refreshed. The cached child views still belong to the same
            // inflated layout, so they stay valid.
            holder.mPosition = position;
        }
        return holder;
    }

    /**
     * 获得item的view
     *
     * @return
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 为TextView设置文本
     *
     * @param viewId viewId
     * @param text   TextView的文本
     * @return ViewHolder
     */
    public ViewHolder setTextViewText(int viewId, String text)
    {
        // The generic cast in getView takes effect at this assignment, so an id naming a
        // non-TextView throws ClassCastException here.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
    public ViewHolder setTextViewText(int viewId, int strId)
    {
        TextView view = getView(viewId);
        // strId is a string resource id, so this overload shows the resource text, not the number.
        view.setText(strId);
        return this;
    }

    /**
     * 为TextView设置图标。
     *
     * @param viewId viewId
     * @param left   左部icon
     * @param top    上部icon
     * @param right  右部icon
     * @param bottom 底部icon
     * @return ViewHolder
     */
    public ViewHolder setCompoundDrawables(int viewId, Drawable left, Drawable top, Drawable right, Drawable bottom)
    {
        TextView view = getView(viewId);
        // A compound drawable without bounds is not drawn, so each non-null side is first sized to
        // its minimum width and height. Null sides stay empty.
        if (left != null)
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
        if (top != null)
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        if (right != null)
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        if (bottom != null)
            bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        view.setCompoundDrawables(left, top, right, bottom);
        return this;
    }

    /**
     * 为ImageView设置图标
     *
     * @param viewId
     * @param drawable
     * @return
     */
    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 为RoundedImageView设置图标
     *
     * @param viewId
     * @param drawable
     * @return
     */
    public ViewHolder setRoundedImageViewDrawable(int viewId, Drawable drawable) {
        RoundedImageView view = getView(viewId);
        // drawable must be non-null, because its bounds are set before it is handed to the view.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * 通过viewId获取控件
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId)
    {
        // A null from the cache means the id has not been looked up yet. If findViewById also
        // returns null, that null is cached and the lookup repeats on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides T, so a type mismatch surfaces at the
        // caller's assignment.
        return (T)view;
    }

    public int getmPosition()
    {
        return mPosition;
    }
    /**
     * isVisible takes View visibility constants such as View.GONE, and the id must name a
     * RelativeLayout.
     */
    public ViewHolder setViewTagIsVisible(int id, int isVisible) {
        RelativeLayout relativeLayout = getView(id);
        relativeLayout.setVisibility(isVisible);
        return this;
    }
}
