/*
 * Checks PageWidget without an activity. widget lays one out at 480 by 800 so its width is known,
 * and solid makes single-color page bitmaps whose pixels show which page is drawn where.
 */
package com.torbevex.android.app.zhouyi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageWidgetTest {

	private PageWidget widget() {
		PageWidget widget = new PageWidget(RuntimeEnvironment.getApplication());
		// calcCornerXY and the end of the release scroll both read getWidth, which stays 0 until
		// layout.
		widget.layout(0, 0, 480, 800);
		return widget;
	}

	private Bitmap solid(int color) {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	@Test
	public void theCornerOfTheTouchPicksTheDirection() {
		PageWidget widget = widget();
		// x 50 is left of the middle at 240 and x 430 is right of it; y plays no part.
		widget.calcCornerXY(50, 700);
		assertTrue(widget.DragToRight());
		widget.calcCornerXY(430, 100);
		assertFalse(widget.DragToRight());
	}

	@Test
	public void aFinishedFlipLeavesTheNextPageShowing() {
		PageWidget widget = widget();
		widget.setBitmaps(solid(Color.RED), solid(Color.BLUE));
		widget.calcCornerXY(400, 400);
		widget.doTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 400, 0));
		// A right-side touch dragged 100 pixels left gives offset -100, so the red page ends at x
		// 380 and x 470 shows the blue page beneath.
		widget.doTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 400, 0));
		Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		widget.draw(new Canvas(screen));
		assertEquals(Color.RED, screen.getPixel(10, 400));
		assertEquals(Color.BLUE, screen.getPixel(470, 400));

		// Release starts a 500 ms scroll to -480. Idling a second lets it finish, and
		// computeScroll copies the final offset, so the red page has left the screen.
		widget.doTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 400, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		widget.computeScroll();
		widget.draw(new Canvas(screen));
		assertEquals(Color.BLUE, screen.getPixel(10, 400));
	}
}
