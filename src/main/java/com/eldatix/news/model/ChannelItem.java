/*
 * Serializable bean for one channel row. The int constructor and setters box values into Integer
 * fields. getId and getOrderId unbox those fields, so they throw NullPointerException on an item
 * built with the empty constructor whose fields are not yet set.
 */
package com.eldatix.news.model;

import java.io.Serializable;

/**
 * 频道项: one row of the channel table; requestParam is the feed's "type" and the key of the
 * channel's cached list.
 */
public class ChannelItem implements Serializable {

	/**
	 * A fixed version id keeps serialized items readable for as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 栏目对应ID */
	public Integer id;
	/** 栏目对应NAME */
	public String name;
	/** 栏目在整体中的排序顺序 rank */
	public Integer orderId;
	/** 栏目是否选中: 1 mine, 0 more */
	public Integer selected;
	/** 请求参数 */
	public String requestParam;

	/**
	 * ChannelManage.query uses this constructor and then fills all five fields from a table row.
	 */
	public ChannelItem() {
	}

	public ChannelItem(int id, String name, int orderId, int selected, String requestParam) {
		this.id = Integer.valueOf(id);
		this.name = name;
		this.orderId = Integer.valueOf(orderId);
		this.selected = Integer.valueOf(selected);
		this.requestParam = requestParam;
	}

	public int getId() {
		return this.id.intValue();
	}

	public String getName() {
		return this.name;
	}

	public int getOrderId() {
		return this.orderId.intValue();
	}

	public Integer getSelected() {
		return this.selected;
	}

	public String getRequestParam() {
		return this.requestParam;
	}

	public void setId(int id) {
		this.id = Integer.valueOf(id);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderId(int orderId) {
		this.orderId = Integer.valueOf(orderId);
	}

	public void setSelected(Integer selected) {
		this.selected = selected;
	}

	public void setRequestParam(String requestParam) {
		this.requestParam = requestParam;
	}

	@Override
	public String toString() {
		// Prints all five fields; boxed fields that are null print as null.
		return "ChannelItem [id=" + this.id + ", name=" + this.name + ", orderId=" + this.orderId
				+ ", selected=" + this.selected + ", requestParam=" + this.requestParam + "]";
	}
}
