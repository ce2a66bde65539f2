package com.torbevex.android.app.zhouyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torbevex.android.app.zhouyi.activity.ZhouYiActivity;
import com.torbevex.android.app.zhouyi.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		assertTrue(launcher.isFinishing());
		assertEquals(67, storedRows());

		Robolectric.buildActivity(ZhouYi.class).setup();
		assertEquals(67, storedRows());
	}
}
