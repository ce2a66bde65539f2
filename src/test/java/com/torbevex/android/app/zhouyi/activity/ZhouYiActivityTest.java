/*
 * Checks the chapter list screen. startApp follows the launcher into ZhouYiActivity, and shown
 * builds one row through the adapter and reads one of its text fields. The tests cover the row
 * count and texts, where the banner sits, a start without the launcher, and tapping a row into
 * PageActivity.
 */
package com.torbevex.android.app.zhouyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torbevex.android.app.zhouyi.R;
import com.torbevex.android.app.zhouyi.SI;
import com.torbevex.android.app.zhouyi.ZhouYi;

import net.youmi.android.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZhouYiActivityTest {

	private ZhouYiActivity startApp() {
		ZhouYi launcher = Robolectric.buildActivity(ZhouYi.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		// Built from the launcher's own intent, so the list receives what a real start sends.
		return Robolectric.buildActivity(ZhouYiActivity.class, next).setup().get();
	}

	private String shown(ListView list, int position, int id) {
		// getView with no recycled view builds a fresh row for any position, even one off screen.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEveryStoredRowWithTheBannerAtTheBottom() {
		ZhouYiActivity activity = startApp();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		assertEquals(68, list.getCount());
		// The index column shows position plus one: positions 0, 32 and 67 show 1, 33 and 68.
		assertEquals("1", shown(list, 0, R.id.lable_index));
		assertEquals("《白话易经》序言", shown(list, 0, R.id.lable_name));
		assertEquals("33", shown(list, 32, R.id.lable_index));
		assertEquals("第三十二卦：《恒卦》", shown(list, 32, R.id.lable_name));
		assertEquals("68", shown(list, 67, R.id.lable_index));
		assertEquals("序卦传·白话", shown(list, 67, R.id.lable_name));

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The banner is the content frame's last child; its bottom equal to the frame's height
		// means it sits flush at the bottom.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(content.getHeight(), banner.getBottom());
	}

	@Test
	public void listRestoredWithoutTheLauncherStillShowsTheRows() {
		// Clearing the shared control that ZhouYi sets up means ZhouYiActivity must open the
		// database on its own.
		SI.cc.dbControl = null;
		ZhouYiActivity activity = Robolectric.buildActivity(ZhouYiActivity.class).setup().get();
		assertEquals(68, ((ListView) activity.findViewById(R.id.main_list)).getCount());
	}

	@Test
	public void tappingARowOpensItsChapter() {
		ZhouYiActivity activity = startApp();
		ListView list = (ListView) activity.findViewById(R.id.main_list);
		// Position 1 is the second row, whose chapter number 2 must arrive as the lable_index
		// extra.
		list.performItemClick(null, 1, 1);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(PageActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(2, page.getIntExtra("lable_index", 0));

		PageActivity reader = Robolectric.buildActivity(PageActivity.class, page).setup().get();
		// No toast means the chapter's text was found.
		assertNull(ShadowToast.getLatestToast());
		int dark = 0;
		// Scans the page area for pixels with a red channel under 80; more than 100 of them shows
		// text was drawn on the page bitmap.
		for (int y = 0; y < 765; y++)
			for (int x = 0; x < 480; x++)
				if (Color.red(reader.mCurPageBitmap.getPixel(x, y)) < 80)
					dark++;
		assertTrue(dark > 100);
	}
}
