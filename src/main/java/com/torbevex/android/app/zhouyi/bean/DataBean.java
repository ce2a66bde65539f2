/*
 * Holds one lable_info row: its index, which also names the page text asset, and its display name.
 */
package com.torbevex.android.app.zhouyi.bean;

public class DataBean {
	private int lable_index;
	private String lable_name;
	public int getLable_index() {
		return lable_index;
	}
	public void setLable_index(int lableIndex) {
		lable_index = lableIndex;
	}
	public String getLable_name() {
		return lable_name;
	}
	public void setLable_name(String lableName) {
		lable_name = lableName;
	}
}
