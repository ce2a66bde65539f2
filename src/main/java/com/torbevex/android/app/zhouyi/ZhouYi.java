/*
 * Launch screen: sets up the ad library once when the class loads, opens the shared database
 * through SI.cc, then starts the list screen and closes itself.
 */
package com.torbevex.android.app.zhouyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torbevex.android.app.zhouyi.activity.ZhouYiActivity;

import net.youmi.android.AdManager;

public class ZhouYi extends Activity {
	static
	{
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Runs before ZhouYiActivity starts, since that screen reads the list through
			// SI.cc.dbControl.
			SI.cc.init(this);
			Intent main = new Intent(ZhouYi.this,ZhouYiActivity.class);
			main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ZhouYi.this.startActivity(main);
			// Closing itself keeps this blank screen out of the back stack.
			finish();
		}
}
