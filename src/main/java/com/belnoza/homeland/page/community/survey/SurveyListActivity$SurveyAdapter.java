/*
 * Binds SurveyMaster records to rows of the survey list, reusing row views through
 * SurveyViewHolder. Each bind sets the title, the content with HTML stripped, the survey image and
 * a vote flag. It also attaches an ItemClickListener that opens the detail screen for that row.
 * One FinalBitmap loader, configured once in the constructor with the same placeholder for loading
 * and failure, serves every row.
 */
package com.belnoza.homeland.page.community.survey;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;

public class SurveyListActivity$SurveyAdapter<T> extends BasesListAdapter{
	
	final SurveyListActivity activity;
	private FinalBitmap bitmapLoader = null;
	
	public SurveyListActivity$SurveyAdapter(SurveyListActivity activity,Context ctx){
		super(ctx);
		this.activity = activity;
		 bitmapLoader = FinalBitmap.create(ctx);
		 bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		 bitmapLoader.configLoadfailImage(R.drawable.empty_photo);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SurveyViewHolder holder;  
        // A new row is inflated and its views looked up only once. Later binds read them back from
        // the tag, so the holder must be stored as the tag here.
        if (convertView == null) {
        	holder=new SurveyViewHolder(this);  
            convertView = mInflater.inflate(R.layout.survey_list, null);
            holder.icon = (ImageView)convertView.findViewById(R.id.img);
            holder.title = (TextView)convertView.findViewById(R.id.title);
            holder.content = (TextView)convertView.findViewById(R.id.content);
            holder.voteFlag = (TextView)convertView.findViewById(R.id.isVote);
            convertView.setTag(holder);  
        	} else {
        		holder = (SurveyViewHolder)convertView.getTag();
        	}

        final SurveyMaster bean = (SurveyMaster)this.mData.get(position);
        
        final Integer countNum = bean.getCountNum();
        
        // A fresh listener is set on every bind because a recycled row may now show a different
        // survey and position.
        convertView.setOnClickListener(new ItemClickListener(this,bean,position));
        
        holder.title.setText(bean.getSurveyTitle());
        // Two ideographic spaces indent the first line of the summary.
        holder.content.setText("\u3000\u3000"+DateUtils.stripHtml(bean.getSurveyContext()));
        bitmapLoader.configLoadingImage(R.drawable.empty_photo);
        // Surveys with no image name pass an empty address instead of a built one.
        bitmapLoader.display(holder.icon,bean.getSurveyImage()!=null&&bean.getSurveyImage().trim().length()>0?"http://community.example:8080/portal/communityImage/survey/"+bean.getSurveyImage():"");
        
        // Both branches set visibility and text, because a recycled row may still show the flag
        // from a voted survey. A countNum above 0 marks a survey the user voted on, as set by the
        // broadcast receiver after a post.
        if(countNum!=null && countNum.intValue()>0){
        	holder.voteFlag.setVisibility(View.VISIBLE);
	        holder.voteFlag.setText("已投票");
        }else{
        	holder.voteFlag.setVisibility(View.GONE);
	        holder.voteFlag.setText("");
        }
        
        return convertView;
	}

}
