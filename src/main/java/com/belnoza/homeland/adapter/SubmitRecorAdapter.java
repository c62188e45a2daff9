/*
 * Shows three BaseBean rows, each with a name and a reply-state string held in its url field, as
 * filled by init. The constructor casts the context to SubmitRecordActivity, so the adapter must
 * be built from that activity or it throws ClassCastException. The constructor then runs a
 * SubmitRecorInitRunnable. getView recycles rows through a SubmitRecorViewHolder, sets a
 * position-bound click listener and colours the state text.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.BaseBean;
import com.belnoza.homeland.page.gc.SubmitRecordActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubmitRecorAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	EditText new_price;

	private int[] colors = new int[] { 0x30FF0000, 0x300000FF };
	public double my_price=0;
	SubmitRecordActivity activity;
	public SubmitRecorAdapter (Context context) {
		mInflater = LayoutInflater.from(context);
		activity = (SubmitRecordActivity)context;
		// run() is called directly, so the runnable executes synchronously inside the constructor
		// on the calling thread rather than on a new one.
		new SubmitRecorInitRunnable(this,context).run();
	}
	
	List<BaseBean> mData = new ArrayList<BaseBean>();
	
	/**
	 * Appends three hard-coded records; the first gets no setId call, and the others get ids 2 and
	 * 3. Calling it again appends three more copies.
	 */
	final void init(Context context){
		BaseBean re= new BaseBean();
		re.setName("协助异地退休人员领取基本养老金资格认证 ");
		re.setUrl("回复");
		mData.add(re);
		re = new BaseBean();
		re.setId(2);
		re.setName("办理城乡居民养老  ");
		re.setUrl("回复");
		mData.add(re);
		re = new BaseBean();
		re.setId(3);
		re.setName("小额担保贷款 ");
		re.setUrl("未回复");
		mData.add(re);
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	public List<BaseBean> getDataList() {
		return mData;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SubmitRecorViewHolder holder = null;
		if (convertView == null) {
			holder = new SubmitRecorViewHolder(this);
			convertView = mInflater
					.inflate(R.layout.submit_recor_list, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.policyFile_context);
			holder.dateView = (TextView) convertView.findViewById(R.id.text_right);
			convertView.setTag(holder);
		} else {
			holder = (SubmitRecorViewHolder) convertView.getTag();
		}
		
		// The listener is replaced on every bind, so a recycled row reports the position it now
		// shows.
		convertView.setOnClickListener(new SubmitRecorItemClickListener(this,position));
		
		BaseBean record=mData.get(position);
		holder.bean=record;
		holder.titleView.setText(record.getName());
		holder.dateView.setText(record.getUrl());
		// The url field holds display text here. Only the exact string compared against is drawn
		// green, and every other value is drawn in opaque black. A null url would throw
		// NullPointerException at this call.
		if(!record.getUrl().equals("暂定回复")){
			holder.dateView.setTextColor(0xff000000);
		}else{
			holder.dateView.setTextColor(0xff00ff00);
		}
		return convertView;
	}

	public static Map<Integer, Boolean> isSelected;  
}
