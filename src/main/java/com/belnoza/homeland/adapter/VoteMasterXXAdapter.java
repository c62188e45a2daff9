/*
 * Shows the same vote topic list as VoteMasterAdapter but inflates a different row layout and has
 * no count badge. Rows reuse a VoteMasterXXViewHolder and carry a VoteMasterXXClickListener bound
 * to the position. Each row shows a 50-character preview of the vote text and loads the vote image
 * through an ImageLoader made in the constructor.
 */
package com.belnoza.homeland.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.imageloader.ImageLoader;
import com.belnoza.homeland.util.DateUtils;

@SuppressLint("ResourceAsColor")
public class VoteMasterXXAdapter<T> extends BasesListAdapter {
	public VoteMasterXXAdapter(Context context) {
		super(context);
		// The field has no initializer, so it is null here and each adapter makes its own loader.
		if (imageLoader == null) {
			imageLoader = new ImageLoader(context);
		}
	}

	private ImageLoader imageLoader;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VoteMasterXXViewHolder holder = null;
		if (convertView == null) {
			holder = new VoteMasterXXViewHolder(this);
			convertView = mInflater.inflate(R.layout.list, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.img);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.content);
			holder.statusView = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (VoteMasterXXViewHolder) convertView.getTag();
		}
		convertView.setOnClickListener(new VoteMasterXXClickListener(this,
				position));

		VoteMaster voteMaster = (VoteMaster) mData.get(position);

		// The vote text must be non-null. Texts over 50 characters are cut to their first 50; for
		// example, 60 characters become characters 0 to 49.
		String start = voteMaster.getVoteContext().toString();
		String result = start;

		if (start.length() > 50) {
			result = start.substring(0, 50);
		} else {
			result = start;
		}

		String path = voteMaster.getVoteImage();
		// A null image name would throw here. The trimmed value only tests for emptiness, while
		// the untrimmed name goes into the address.
		path = path.trim();

		String basePath = "http://portal.example:8080/community/communityImage/vote/";

		if (!TextUtils.isEmpty(path)) {
			imageLoader.displayImage(basePath + voteMaster.getVoteImage(), holder.iconView);
		} else {
			imageLoader.displayImage("", holder.iconView);
		}

		boolean b = false;
		// The flag is true from position 3 on and selects case 1. Positions 0 to 2 fall into case
		// 0 and get a red title, the same outcome as in VoteMasterAdapter.
		if (position >= 3) {
			b = true;
		}

		switch (b ? 1 : 0) {
		case 0:
			holder.titleView.setText(DateUtils.colorText("#FF0000",
					voteMaster.getVoteTitle()));
			holder.timeView.setText(result.trim());
			break;
		default:
			holder.titleView.setText(voteMaster.getVoteTitle());
			holder.timeView.setText(result.trim());
			break;
		}
		// The publish date is formatted by DateUtils.formatDate, and the text preview above is
		// trimmed before it is shown.
		holder.statusView.setText(DateUtils.formatDate(voteMaster
				.getPublishDate()));
		return convertView;
	}
}
