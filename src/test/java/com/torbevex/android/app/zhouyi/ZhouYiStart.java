/*
 * Drives the launch chain screen by screen. follow reads the start request the previous activity
 * made and builds that activity, so the launcher leads to the list and a tapped row leads to the
 * next screen. screenshot draws the window's decor view into a bitmap and writes it out as PNG.
 */
package com.torbevex.android.app.zhouyi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host on a 480x800 screen (see README): launches ZhouYi
 * as the launcher would, prints the chapter list and saves target/list.png; with -Drow=N it taps
 * row N and saves target/page.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZhouYiStart {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// ZhouYi hands off at once, so main is the activity it started, not ZhouYi itself.
		Activity main = follow(Robolectric.buildActivity(ZhouYi.class, launch).setup().get());
		ListView list = (ListView) main.findViewById(R.id.main_list);
		for (int i = 0; i < list.getCount(); i++) {
			// Builds each row through the adapter, so rows off screen are printed too.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.lable_index)).getText() + " "
					+ ((TextView) row.findViewById(R.id.lable_name)).getText());
		}
		screenshot(main, "target/list.png");
		String row = System.getProperty("row");
		if (row != null) {
			// The property counts rows from 1 and performItemClick takes a 0-based position, so
			// row=2 clicks position 1.
			list.performItemClick(null, Integer.parseInt(row) - 1, 0);
			screenshot(follow(main), "target/page.png");
		}
	}

	private static Activity follow(Activity from) throws Exception {
		// Only the latest start request is read; the activity must have made one, or next is null.
		Intent next = shadowOf(from).getNextStartedActivity();
		// Resolves the target class from the intent's component, so follow works for whichever
		// screen was started.
		Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static void screenshot(Activity activity, String file) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// The bitmap is sized from the decor view, so setup must already have laid it out.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// try-with-resources closes the file even when compress fails.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
