package com.torbevex.android.app.zhouyi.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * Shows the current page over the next one; a drag slides the current page off, and on release
 * the slide runs to its end so the next page is left showing.
 */
public class PageWidget extends View {
	private Bitmap mCurPageBitmap, mNextPageBitmap;
	private int mCornerX;
	private float mTouchX;
	private int mOffset;
	private Scroller mScroller;

	public PageWidget(Context context) {
		super(context);
		mScroller = new Scroller(context);
	}

	public void setBitmaps(Bitmap cur, Bitmap next) {
		mCurPageBitmap = cur;
		mNextPageBitmap = next;
	}

	/** Picks the side of the view nearest the touch; only its left or right decides the drag. */
	public void calcCornerXY(float x, float y) {
		// Only 0 or the full width; a touch exactly at the middle counts as left.
		mCornerX = x <= getWidth() / 2 ? 0 : getWidth();
	}

	/** A touch on the left drags to the right, back to the previous page. */
	public boolean DragToRight() {
		return mCornerX == 0;
	}

	public boolean doTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mTouchX = event.getX();
			mOffset = 0;
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
			int dx = (int) (event.getX() - mTouchX);
			// The offset is clamped to the picked direction, so a drag the other way leaves the
			// page in place.
			mOffset = DragToRight() ? Math.max(0, dx) : Math.min(0, dx);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int end = DragToRight() ? getWidth() : -getWidth();
			// Release always finishes the turn over 500 ms, even after no drag: an offset of -100
			// on a 480-wide view slides -380 more to -480.
			mScroller.startScroll(mOffset, 0, end - mOffset, 0, 500);
		}
		invalidate();
		return true;
	}

	public void abortAnimation() {
		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
			// Aborting jumps the scroller to its end, so the page is left fully off, not midway.
			mOffset = mScroller.getCurrX();
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			mOffset = mScroller.getCurrX();
			// Each redraw calls computeScroll again, which keeps the slide going until the
			// scroller finishes.
			postInvalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The next page goes first so the current one covers it; only the strip it has slid off
		// shows the next page.
		canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
		canvas.drawBitmap(mCurPageBitmap, mOffset, 0, null);
	}
}
