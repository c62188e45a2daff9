/*
 * List adapter that binds each Party in the inherited mData list to a row showing its name and
 * address, with a phone button and a map button. Row views are recycled through a PartyViewHolder
 * stored as the view tag. Every bind attaches fresh call, map and detail listeners that capture
 * the current position, so a recycled row acts on the Party it now shows.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Party;

class PartyListAdapter<T> extends BasesListAdapter {
	final PartyListActivity2 activity;
	
	public PartyListAdapter(PartyListActivity2 activity,Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PartyViewHolder holder;
		// Only a new row inflates the layout and looks up its child views; a recycled row reuses
		// the holder kept in its tag.
		if (convertView == null) {
			holder = new PartyViewHolder(this);
			convertView = mInflater.inflate(R.layout.ge_ddb_list, null);
			holder.mapButton = (ImageView) convertView.findViewById(R.id.ge_map);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ge_linearlayout);
			holder.phoneButton = (ImageView) convertView.findViewById(R.id.phone_call);
			holder.nameView = (TextView) convertView.findViewById(R.id.ge_left);
			holder.addressView = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			holder = (PartyViewHolder) convertView.getTag();
		}
		
		Party area = (Party) mData.get(position);
		
		// Both visibility branches run on every bind because a recycled row may still carry
		// another Party's state. An empty or null mobile hides the button.
		if(TextUtils.isEmpty(area.getPartyMobile())){
			holder.phoneButton.setVisibility(View.GONE);
		}else {
			holder.phoneButton.setVisibility(View.VISIBLE);
			holder.phoneButton.setBackgroundResource(R.drawable.xl_phone);
			holder.phoneButton.setEnabled(true);
		}
		holder.phoneButton.setOnClickListener(new PartyCallClickListener(this,position));
		
		if(TextUtils.isEmpty(area.getPoint())){
			holder.mapButton.setVisibility(View.GONE);
		}else {
			holder.mapButton.setVisibility(View.VISIBLE);
			holder.mapButton.setBackgroundResource(R.drawable.mylocat);
			holder.mapButton.setEnabled(true);
		}
		holder.mapButton.setOnClickListener(new PartyMapClickListener(this,position));
		
		convertView.setOnClickListener(new PartyDetailClickListener(this,position));
		
		holder.nameView.setText(area.getPartyName());
		holder.addressView.setText(area.getPartyAddress());
		return convertView;
	}
}
