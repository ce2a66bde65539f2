/*
 * Breaks a text stream into display lines that fit the page's inner width, then shows a window of
 * mLineCount lines starting at m_pageBegin. openbook refills the lines and puts the window back at
 * the top. prePage and nextPage move the window a whole page at a time, and set the first or last
 * flag when they cannot move.
 */
package com.torbevex.android.app.zhouyi.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays a chapter text out in lines that fit the page and draws one page of them at a time.
 */
public class BookPageFactory {
	private int mWidth;
	private int mHeight;
	private int m_fontSize = 24;
	private int marginWidth = 15;
	private int marginHeight = 20;
	private int mLineCount;
	private Paint mPaint;
	private Bitmap m_book_bg;
	private List<String> m_lines = new ArrayList<String>();
	private int m_pageBegin = 0;
	private boolean m_isfirstPage, m_islastPage;

	public BookPageFactory(int w, int h) {
		mWidth = w;
		mHeight = h;
		// Counts the whole lines that fit between the top and bottom margins; an 800-pixel height
		// gives (800 - 40) / 24 = 31.
		mLineCount = (mHeight - marginHeight * 2) / m_fontSize;
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTextSize(m_fontSize);
		mPaint.setColor(Color.BLACK);
	}

	public void setBgBitmap(Bitmap bg) {
		m_book_bg = bg;
	}

	/**
	 * Reads the whole UTF-8 text; a line of the text is broken again wherever it passes the width
	 * inside the margins.
	 */
	public void openbook(InputStream ins) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(ins, "UTF-8"));
		m_lines.clear();
		m_pageBegin = 0;
		String para;
		while ((para = reader.readLine()) != null) {
			do {
				int n = mPaint.breakText(para, true, mWidth - marginWidth * 2, null);
				// At least one character is taken so a glyph wider than the line still advances.
				// An empty text line gives n = 0 and adds one empty line.
				n = Math.min(para.length(), Math.max(1, n));
				m_lines.add(para.substring(0, n));
				para = para.substring(n);
			} while (para.length() > 0);
		}
	}

	public void onDraw(Canvas c) {
		c.drawBitmap(m_book_bg, null, new Rect(0, 0, mWidth, mHeight), null);
		int y = marginHeight;
		for (int i = m_pageBegin; i < m_lines.size() && i < m_pageBegin + mLineCount; i++) {
			// drawText takes the baseline, so y moves down before each line; the first line sits
			// at 20 + 24 = 44.
			y += m_fontSize;
			c.drawText(m_lines.get(i), marginWidth, y, mPaint);
		}
	}

	public void prePage() throws IOException {
		// The flag records whether this call was refused; nextPage never changes it.
		m_isfirstPage = m_pageBegin <= 0;
		if (!m_isfirstPage)
			m_pageBegin -= mLineCount;
	}

	public void nextPage() throws IOException {
		// With 40 lines at 31 a page, the first call moves from 0 to 31, and the next call sets
		// the flag and stays.
		m_islastPage = m_pageBegin + mLineCount >= m_lines.size();
		if (!m_islastPage)
			m_pageBegin += mLineCount;
	}

	public boolean isfirstPage() {
		return m_isfirstPage;
	}

	public boolean islastPage() {
		return m_islastPage;
	}
}
