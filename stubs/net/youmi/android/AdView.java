/*
 * Stand-in for the youmi ad SDK's banner: no ad is fetched; it shows a plain placeholder with a word.
 */
package net.youmi.android;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setPadding(0, 12, 0, 12);
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF555555);
	}
}
