/*
 * Reads labels from the SQLite database handed in at construction.
 */
package com.torbevex.android.app.zhouyi.control;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torbevex.android.app.zhouyi.bean.DataBean;

import java.util.List;

public class DBControl {
private SQLiteDatabase db;
	 public DBControl(SQLiteDatabase sqlitedb)
	  {
		 db = sqlitedb;
	  }	 
	/**
	 * Appends one DataBean per lable_info row to the caller's list, in cursor order, without
	 * clearing it first; an empty table adds nothing. Columns are looked up by name, so their
	 * order in the table does not matter.
	 */
	public void getAllList(List<DataBean> list)
	{
		String sql = "select * from lable_info";
		Cursor cur = db.rawQuery(sql, null);
		while(cur.moveToNext())
		{
			DataBean bean = new DataBean();
			int lable_index = cur.getInt(cur.getColumnIndex("lable_index"));
			String lable_name = cur.getString(cur.getColumnIndex("lable_name"));
			bean.setLable_index(lable_index);
			bean.setLable_name(lable_name);
			list.add(bean);
		}
		cur.close();
	}
	 
}
