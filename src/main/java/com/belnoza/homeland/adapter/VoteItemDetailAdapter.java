/*
 * Shows the results of one vote. Each VoteItem row has its text, a progress bar scaled to the
 * total vote count passed to the constructor, and the item's count with its percentage. The list
 * and the total are fixed at construction. Progress bar drawables rotate through ten styles by a
 * counter kept across getView calls, so the style a row gets depends on the order in which rows
 * are drawn, not on their positions. Unlike most adapters here, getItem returns the item and
 * getItemId returns the position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;

import java.text.NumberFormat;
import java.util.List;

public class VoteItemDetailAdapter extends BaseAdapter {

	/**
	 * Index of the next progress style, from 0 to 9. It advances once per getView call, whatever
	 * the position.
	 */
	int styleIndex = 0;

	private List<VoteItem> voteItemList;
	private Context context;
	/**
	 * Total votes across all items, used both as the bar maximum and as the divisor for
	 * percentages.
	 */
	private int voteItemSum;

	public VoteItemDetailAdapter(Context con,List<VoteItem> mVoteItem,int sum) {

		context = con;
		voteItemList = mVoteItem;
		voteItemSum = sum;

	}

	public int getCount() {
		return voteItemList.size();
	}

	public Object getItem(int position) {
		return voteItemList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		VoteItemDetailViewHolder holder = null;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.voteitem_detail_item, null);
			holder = new VoteItemDetailViewHolder(this);
			holder.titleView = (TextView)convertView.findViewById(R.id.voteItemContext);
			holder.progressBar = (ProgressBar)convertView.findViewById(R.id.voteProgressBar);
			holder.percentView = (TextView)convertView.findViewById(R.id.votePercentage);
			convertView.setTag(holder);
		}else{
			holder = (VoteItemDetailViewHolder)convertView.getTag();
		}
		
		// A missing vote count is shown as 0 instead of unboxing null, which would throw.
		int voteNum = voteItemList.get(position).getVoteNum()==null?0:voteItemList.get(position).getVoteNum();
			
		holder.titleView.setText(voteItemList.get(position).getVoteItemContext());
		System.out.println(voteItemList.get(position).getVoteItemContext()+" p="+styleIndex);

		// 进度条样式在10种之间循环
		if(styleIndex>9){
			styleIndex=0;
		}
		// Each case loads its drawable and bumps the index, so the next call takes the next style.
		// For example, if three rows bind in order, they get styles 1, 2 and 3 and the index ends
		// at 3. After style 10 the index reaches 10 and is reset to 0 on the next call.
		switch (styleIndex) {
		case 0:
			Drawable draw1 = context.getResources().getDrawable(R.drawable.progress_style1);
			holder.progressBar.setProgressDrawable(draw1);
			styleIndex++;
			break;
		case 1:
			Drawable draw2 = context.getResources().getDrawable(R.drawable.progress_style2);
			holder.progressBar.setProgressDrawable(draw2);
			styleIndex++;
			break;
		case 2:
			Drawable draw3 = context.getResources().getDrawable(R.drawable.progress_style3);
			holder.progressBar.setProgressDrawable(draw3);
			styleIndex++;
			break;
		case 3:
			Drawable draw4 = context.getResources().getDrawable(R.drawable.progress_style4);
			holder.progressBar.setProgressDrawable(draw4);
			styleIndex++;
			break;
		case 4:
			Drawable draw5 = context.getResources().getDrawable(R.drawable.progress_style5);
			holder.progressBar.setProgressDrawable(draw5);
			styleIndex++;
			break;
		case 5:
			Drawable draw6 = context.getResources().getDrawable(R.drawable.progress_style6);
			holder.progressBar.setProgressDrawable(draw6);
			styleIndex++;
			break;
		case 6:
			Drawable draw7 = context.getResources().getDrawable(R.drawable.progress_style7);
			holder.progressBar.setProgressDrawable(draw7);
			styleIndex++;
			break;
		case 7:
			Drawable draw8 = context.getResources().getDrawable(R.drawable.progress_style8);
			holder.progressBar.setProgressDrawable(draw8);
			styleIndex++;
			break;
		case 8:
			Drawable draw9 = context.getResources().getDrawable(R.drawable.progress_style9);
			holder.progressBar.setProgressDrawable(draw9);
			styleIndex++;
			break;
		case 9:
			Drawable draw10 = context.getResources().getDrawable(R.drawable.progress_style10);
			holder.progressBar.setProgressDrawable(draw10);
			styleIndex++;
			break;
		default:
			Drawable draw = context.getResources().getDrawable(R.drawable.progress_style1);
			holder.progressBar.setProgressDrawable(draw);			
		}
		
		// The maximum is set before the progress, so the count is judged against the vote total;
		// for example, 3 of 12 votes fills a quarter of the bar.
		holder.progressBar.setMax(voteItemSum);
		holder.progressBar.setProgress(voteNum);
		// A zero total would make the float division give NaN or infinity, so the label is left
		// blank instead.
		if(voteItemSum!=0){
			holder.percentView.setText(voteNum+"("+percentgaeValue(voteNum, voteItemSum)+"%)");
		}else{
			holder.percentView.setText("");
		}
		
		return convertView;
	}

	/**
	 * Uses float division times 100, formatted in the default locale with at most two decimals.
	 * For example, 1 of 3 gives 33.33 and 1 of 4 gives 25, so a row with 2 of 8 votes shows
	 * 2(25%).
	 */
	String percentgaeValue(int count, int sum) {
		NumberFormat df = NumberFormat.getInstance();
		df.setMaximumFractionDigits(2);
		return df.format((float) count / sum * 100);
	}
}
