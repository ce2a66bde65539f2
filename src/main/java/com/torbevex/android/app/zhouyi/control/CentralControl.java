/*
 * Process-wide holder for the database access object. create returns one lazily made instance, and
 * init opens the database through DatabaseInit and replaces dbControl with a new DBControl over
 * it. dbControl stays null until init runs.
 */
package com.torbevex.android.app.zhouyi.control;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torbevex.android.app.zhouyi.db.DatabaseInit;

import java.text.SimpleDateFormat;

public class CentralControl {
	private static CentralControl INSTANCE = null;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
	private SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public DBControl dbControl;
	public static CentralControl create() {
		if (INSTANCE == null) {
			INSTANCE = new CentralControl();
		}
		return INSTANCE;
	}

	public void init(Context context) {
		DatabaseInit dbinit = new DatabaseInit(context);
		SQLiteDatabase db = dbinit.getDB();
		dbControl = new DBControl(db);
	}

}
