/*
 * Checks line breaking and paging on a tiny page that holds one two-character line, so the page
 * count equals the line count.
 */
package com.torbevex.android.app.zhouyi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookPageFactoryTest {

	// 64 high less two 20 margins holds one 24-pixel line a page; 90 wide less two 15 margins
	// holds two 24-pixel characters a line.
	private BookPageFactory open(String text) throws Exception {
		BookPageFactory factory = new BookPageFactory(90, 64);
		factory.openbook(new ByteArrayInputStream(text.getBytes("UTF-8")));
		return factory;
	}

	private int pages(BookPageFactory factory) throws Exception {
		// Counts the starting page, then one more for each nextPage that moves; the loop stops at
		// the first call that sets the last flag.
		int pages = 1;
		for (factory.nextPage(); !factory.islastPage(); factory.nextPage())
			pages++;
		return pages;
	}

	@Test
	public void linesBreakAtTheTextsLineBreaksAndAtThePageWidth() throws Exception {
		// Four characters make two lines and the second text line makes a third, giving 3. The
		// empty text line before the final break still makes a line, giving 2.
		assertEquals(3, pages(open("甲乙丙丁\n戊")));
		assertEquals(2, pages(open("甲\n\n")));
	}

	@Test
	public void flagsAreSetAtTheEndsAndClearedByAMove() throws Exception {
		BookPageFactory factory = open("甲\n乙");
		// On page one prePage refuses; the first nextPage moves and the second refuses. Each later
		// move clears only the flag of its own direction.
		factory.prePage();
		assertTrue(factory.isfirstPage());
		factory.nextPage();
		assertFalse(factory.islastPage());
		factory.nextPage();
		assertTrue(factory.islastPage());
		factory.prePage();
		assertFalse(factory.isfirstPage());
		factory.nextPage();
		assertFalse(factory.islastPage());
	}
}
