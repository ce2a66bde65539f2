package com.torbevex.android.app.zhouyi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the named database; DataBasecreation builds and fills it when the file is first created,
 * and builds it again over a version 1 file, whose rows lack a chapter.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Raising this sends an existing file through onUpgrade.
	 */
	private static final int VERSION = 2;

	public DatabaseHelper(Context context, String name) {
		super(context, name, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		new DataBasecreation(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only lable_info is dropped, so DataBasecreation can build and fill it afresh.
		db.execSQL("drop table if exists lable_info");
		new DataBasecreation(db);
	}
}
