/*
 * Main list screen: fills dataList from the lable_info rows through SI.cc.dbControl and shows them
 * with PrefaceAdapter. A tap opens PageActivity with that row's lable_index as the extra that
 * names the text asset. An ad banner is added on create and again on each restart.
 */
package com.torbevex.android.app.zhouyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.torbevex.android.app.zhouyi.R;
import com.torbevex.android.app.zhouyi.SI;
import com.torbevex.android.app.zhouyi.adapter.PrefaceAdapter;
import com.torbevex.android.app.zhouyi.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

import net.youmi.android.AdView;

public class ZhouYiActivity extends Activity implements AdapterView.OnItemClickListener {

	private ListView listView;
	private List<DataBean> dataList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		this.listView = findViewById(R.id.main_list);
		this.dataList = new ArrayList<DataBean>();
		// Opens the database here too when the system restores this screen without the launcher.
		if (SI.cc.dbControl == null)
			SI.cc.init(this);
		// getAllList appends into dataList, and the adapter reads that same list, so the rows are
		// already in place when it is set.
		SI.cc.dbControl.getAllList(dataList);
		PrefaceAdapter prefaceAdapter = new PrefaceAdapter(this,dataList);
		listView.setAdapter(prefaceAdapter);
		listView.setOnItemClickListener(this);
		initYoumi();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent pagact = new Intent(ZhouYiActivity.this,PageActivity.class);
		pagact.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// position indexes dataList because the adapter shows rows in list order; the row's
		// lable_index, not its position, picks the asset file.
		pagact.putExtra("lable_index", dataList.get(position).getLable_index());
		ZhouYiActivity.this.startActivity(pagact);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Adds a new banner each time the screen comes back from being stopped.
		this.initYoumi();
	}
	private void initYoumi()
	{
		AdView adView = new AdView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// addContentView lays the banner over the list, full width, pinned to the bottom.
		params.gravity = Gravity.BOTTOM|Gravity.RIGHT;
		addContentView(adView, params);
	}
}
