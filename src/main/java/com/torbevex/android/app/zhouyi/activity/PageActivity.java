/*
 * Shows one text asset as a book with a page-turn animation. onCreate draws the first page of the
 * asset named by the lable_index extra onto the current-page bitmap. Each touch-down then lets
 * PageWidget pick the dragged corner, redraws the current page, moves the BookPageFactory one page
 * back or forward, and draws that page onto the next-page bitmap before the widget animates
 * between the two. The two 480x765 bitmaps match the page size the factory is built with, and the
 * touch listener shares them with onCreate.
 */
package com.torbevex.android.app.zhouyi.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.torbevex.android.app.zhouyi.R;
import com.torbevex.android.app.zhouyi.adapter.BookPageFactory;
import com.torbevex.android.app.zhouyi.adapter.PageWidget;

import java.io.IOException;
import java.io.InputStream;

public class PageActivity extends Activity {
	private PageWidget mPageWidget;
	Bitmap mCurPageBitmap, mNextPageBitmap;
	Canvas mCurPageCanvas, mNextPageCanvas;
	BookPageFactory pagefactory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mPageWidget = new PageWidget(this);
		setContentView(mPageWidget);

		mCurPageBitmap = Bitmap.createBitmap(480, 765, Bitmap.Config.ARGB_8888);
		mNextPageBitmap = Bitmap.createBitmap(480, 765, Bitmap.Config.ARGB_8888);

		mCurPageCanvas = new Canvas(mCurPageBitmap);
		mNextPageCanvas = new Canvas(mNextPageBitmap);

		pagefactory = new BookPageFactory(480, 765);

		pagefactory.setBgBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.background));

		try {
			// Defaults to 0 when the extra is absent, so a bare launch opens 0.text.
			int lable_index = getIntent().getIntExtra("lable_index",0);
			String filename = lable_index + ".text";
			InputStream ins = getAssets().open(filename);
			pagefactory.openbook(ins);
			ins.close();
			pagefactory.onDraw(mCurPageCanvas);
		} catch (IOException e1) {
			e1.printStackTrace();
			Toast.makeText(this, "电子书不存在,请将《test.txt》放在SD卡根目录下",
					Toast.LENGTH_SHORT).show();
		}

		mPageWidget.setBitmaps(mCurPageBitmap, mCurPageBitmap);

		mPageWidget.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent e) {

				if (v == mPageWidget) {
					if (e.getAction() == MotionEvent.ACTION_DOWN) {
						mPageWidget.abortAnimation();
						mPageWidget.calcCornerXY(e.getX(), e.getY());

						// Repaints the page the factory points at before it moves, so the current
						// bitmap shows where the turn starts.
						pagefactory.onDraw(mCurPageCanvas);
						// A rightward drag steps back a page; if isfirstPage then holds, false is
						// returned and the widget never sees this gesture.
						if (mPageWidget.DragToRight()) {
							try {
								pagefactory.prePage();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							if (pagefactory.isfirstPage())
								return false;
							pagefactory.onDraw(mNextPageCanvas);
						} else {
							try {
								pagefactory.nextPage();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							// Same guard going forward: at the last page no next page is drawn and
							// no turn animates.
							if (pagefactory.islastPage())
								return false;
							pagefactory.onDraw(mNextPageCanvas);
						}
						mPageWidget.setBitmaps(mCurPageBitmap, mNextPageBitmap);
					}

					// Every event of the gesture, not only the down, goes to the widget so it can
					// track and animate the drag.
					return mPageWidget.doTouchEvent(e);
				}
				return false;
			}

		});
	}
}
