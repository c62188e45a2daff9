/*
 * Lists vote topics with an image, a title, a preview of the vote text, the publish date and a
 * count badge. getView reuses rows through a VoteMasterViewHolder and attaches a
 * VoteMasterClickListener bound to the position. It loads the image through an ImageLoader created
 * in the constructor. The first three titles are shown in red, and the badge appears only when the
 * count is non-zero.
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
public class VoteMasterAdapter<T> extends BasesListAdapter {
	public VoteMasterAdapter(Context context) {
		super(context);
		if (imageLoader == null) {
			imageLoader = new ImageLoader(context);
		}
	}

	private ImageLoader imageLoader;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		VoteMasterViewHolder holder = null;
		if (convertView == null) {
			holder = new VoteMasterViewHolder(this);
			convertView = mInflater.inflate(R.layout.vote_master_list, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.img);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.content);
			holder.statusView = (TextView) convertView.findViewById(R.id.time);
			holder.countView = (TextView) convertView
					.findViewById(R.id.right_top);
			convertView.setTag(holder);
		} else {
			holder = (VoteMasterViewHolder) convertView.getTag();
		}
		convertView.setOnClickListener(new VoteMasterClickListener(this,
				position));

		VoteMaster voteMaster = (VoteMaster) mData.get(position);

		// The vote text must be non-null. The preview keeps at most the first 50 characters, so an
		// 80-character text shows characters 0 to 49 and a 30-character text is shown whole.
		String start = voteMaster.getVoteContext().toString();
		String result = start;

		if (start.length() > 50) {
			result = start.substring(0, 50);
		} else {
			result = start;
		}

		String path = voteMaster.getVoteImage();
		// The image name must be non-null, since trim is called on it. The trimmed value only
		// decides emptiness, while the untrimmed name is what gets appended to the address.
		path = path.trim();

		// Fixed base address that the image name is appended to.
		String basePath = "http://portal.example:8080/community/communityImage/vote/";

		if (!TextUtils.isEmpty(path)) {
			imageLoader.displayImage(basePath + voteMaster.getVoteImage(), holder.iconView);
		} else {
			// An empty name is still passed to the loader, so every bind issues a load for this
			// row's ImageView, including rows that have no image.
			imageLoader.displayImage("", holder.iconView);
		}

		boolean b = false;
		// Positions 0, 1 and 2 select case 0, which wraps the title in red through
		// DateUtils.colorText; position 3 and later show plain text.
		if (position < 3) {
			b = true;
		}

		switch (b ? 0 : 1) {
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
		holder.statusView.setText(DateUtils.formatDate(voteMaster
				.getPublishDate()));
		// The badge is shown only for a non-null, non-zero count, and GONE also removes the space
		// it takes.
		if ((voteMaster.getCountNum()!=null&&voteMaster.getCountNum()!=0)) {
			holder.countView.setVisibility(View.VISIBLE);
		} else {
			holder.countView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
