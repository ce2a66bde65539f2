/*
 * Drives PageActivity through touches on its page widget. open starts it with a chapter number,
 * and drag sends one down, move and up sequence. The tests check which drags turn a page and that
 * a missing chapter refuses both directions.
 */
package com.torbevex.android.app.zhouyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;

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
public class PageActivityTest {

	private PageActivity open(int lable_index) {
		Intent intent = new Intent().putExtra("lable_index", lable_index);
		return Robolectric.buildActivity(PageActivity.class, intent).setup().get();
	}

	/** A drag across the page; true when the widget took its touch. */
	private boolean drag(PageActivity reader, float fromX, float toX) {
		// The page widget is the first child of the content frame.
		View widget = ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
		// A drag counts as refused when the widget rejects the down, and then move and up are not
		// sent.
		if (!widget.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 400, 0)))
			return false;
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 400, 0));
		widget.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 400, 0));
		return true;
	}

	@Test
	public void dragsTurnPagesAndStopAtTheFirstAndLastPage() throws Exception {
		PageActivity reader = open(2);
		StringBuilder text = new StringBuilder();
		for (int i = 1; i <= 40; i++)
			text.append("第").append(i).append("行\n");
		// Replaces the chapter with forty short lines, which fill exactly two pages here; the
		// drags below rely on that.
		reader.pagefactory.openbook(new ByteArrayInputStream(text.toString().getBytes("UTF-8")));

		// A right drag on the first page is refused.
		assertFalse(drag(reader, 50, 400));
		// A left drag turns to page two, after which the next-page bitmap must differ from the
		// current one.
		assertTrue(drag(reader, 400, 50));
		assertFalse(reader.mNextPageBitmap.sameAs(reader.mCurPageBitmap));
		// Page two is last, so another left drag is refused. A right drag returns to page one,
		// where a second right drag is refused.
		assertFalse(drag(reader, 400, 50));
		assertTrue(drag(reader, 50, 400));
		assertFalse(drag(reader, 50, 400));
	}

	@Test
	public void missingChapterShowsTheToastAndHasNoPageToTurn() {
		PageActivity reader = open(99);
		// Chapter 99 has no text, so opening it shows the activity's toast.
		assertEquals("电子书不存在,请将《test.txt》放在SD卡根目录下", ShadowToast.getTextOfLatestToast());
		assertFalse(drag(reader, 400, 50));
		assertFalse(drag(reader, 50, 400));
	}
}
