/*
 * Binds each DataBean of a list shared with the caller to a row inflated from the vlist layout,
 * showing its index and name. Row views are reused through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a row is first inflated and not on every scroll.
 */
package com.torbevex.android.app.zhouyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbevex.android.app.zhouyi.R;
import com.torbevex.android.app.zhouyi.bean.DataBean;

import java.util.List;

public class PrefaceAdapter extends BaseAdapter {
	private List<DataBean> dataList;
	private LayoutInflater layoutInflater;
	public PrefaceAdapter(Context context, List<DataBean> dataList){
		this.dataList = dataList;
		this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
        // A null convertView means no recycled row is available and a new one must be built.
        if (convertView == null) {
            convertView = this.layoutInflater.inflate(R.layout.vlist, null);
            viewHolder = new ViewHolder();
            viewHolder.lable_index= convertView.findViewById(R.id.lable_index);
            viewHolder.lable_name= convertView.findViewById(R.id.lable_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DataBean db = dataList.get(position);
        
        // Joining with an empty string turns the int into text; passing the int alone would make
        // TextView treat it as a string resource id.
        viewHolder.lable_index.setText(""+db.getLable_index());
        viewHolder.lable_name.setText(db.getLable_name());
		return convertView;
	}

	class ViewHolder {
        TextView lable_index;
        TextView lable_name;
    }

}
