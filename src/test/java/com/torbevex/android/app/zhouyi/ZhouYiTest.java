/*
 * Checks the database work done by the start activity. The first launch fills the database with 68
 * chapter rows, a second launch adds none, and a version 1 file gets its table rebuilt. storedRows
 * counts the rows through the shared SI.cc.dbControl that the launch sets up.
 */
package com.torbevex.android.app.zhouyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.torbevex.android.app.zhouyi.activity.ZhouYiActivity;
import com.torbevex.android.app.zhouyi.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhouYiTest {

	private int storedRows() {
		List<DataBean> rows = new ArrayList<DataBean>();
		SI.cc.dbControl.getAllList(rows);
		return rows.size();
	}

	@Test
	public void launchOpensTheListOnceTheDatabaseHoldsItsRowsOnce() {
		ZhouYi launcher = Robolectric.buildActivity(ZhouYi.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(ZhouYiActivity.class.getName(), next.getComponent().getClassName());
		// The launcher finishes itself once it has started the list.
		assertTrue(launcher.isFinishing());
		assertEquals(68, storedRows());

		// A second launch must reuse the existing file; filling it again would double the count.
		Robolectric.buildActivity(ZhouYi.class).setup();
		assertEquals(68, storedRows());
	}

	@Test
	public void launchRebuildsTheTableOfAVersionOneDatabase() {
		// Creates the old table by hand and marks the file version 1, so the launch's helper takes
		// its upgrade path.
		SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase(SI.DB_NAME, 0, null);
		old.execSQL("create table lable_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, lable_index INTEGER, lable_name varchar(30))");
		old.setVersion(1);
		old.close();
		Robolectric.buildActivity(ZhouYi.class).setup();
		assertEquals(68, storedRows());
	}
}
