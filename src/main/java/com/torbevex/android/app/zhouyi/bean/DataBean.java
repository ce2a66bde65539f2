package com.torbevex.android.app.zhouyi.bean;

/**
 * One row of lable_info: its index, which also names the text asset, and its display name.
 */
public class DataBean {
	private int lable_idnex;
	private String lable_name;
	public int getLable_idnex() {
		return lable_idnex;
	}
	public void setLable_idnex(int lableIdnex) {
		lable_idnex = lableIdnex;
	}
	public String getLable_name() {
		return lable_name;
	}
	public void setLable_name(String lableName) {
		lable_name = lableName;
	}
}
