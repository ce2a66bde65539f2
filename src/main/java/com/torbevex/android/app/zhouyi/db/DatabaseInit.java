/*
 * Opens the database named zhouyi through DatabaseHelper once, in the constructor, and returns
 * that same writable handle from every getDB call.
 */
package com.torbevex.android.app.zhouyi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseInit {
	private SQLiteDatabase db;

	public DatabaseInit(Context c) {
		DatabaseHelper dbHelper = new DatabaseHelper(c, "zhouyi");
		db = dbHelper.getWritableDatabase();
	}

	public SQLiteDatabase getDB() {
		return db;
	}
}
