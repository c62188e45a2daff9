/*
 * Shows Notice entries from the inherited mData list in active_list rows, with each row's title
 * and formatted submit date. A holder kept in the view's tag stores the icon, title and time
 * views, so they are looked up only when a row is first inflated. Every bind attaches an
 * ActiveClickListener2 for the row's position and colours the first three titles.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.DateUtils;

public class ActiveAdapter3<T> extends BasesListAdapter {

	public ActiveAdapter3(Context c) {
		super(c);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActiveViewHolder2 holder;
		        // A null convertView means no row can be recycled, so one is inflated and its
		        // holder filled. Otherwise the holder is read back from the tag.
		        if (convertView == null) {
		            holder = new ActiveViewHolder2(this);
		            convertView = mInflater.inflate(R.layout.active_list, null); 
		            holder.iconView = (ImageView) convertView.findViewById(R.id.icon2);//图标
		            holder.titleView = (TextView) convertView.findViewById(R.id.text); //大标题            
		            holder.timeView = (TextView) convertView.findViewById(R.id.time);//小标题
		            convertView.setTag(holder);
		        } else {
		            holder = (ActiveViewHolder2)convertView.getTag();
		        } 
		        // A new listener is created on each bind because recycled rows move between
		        // positions.
		        convertView.setOnClickListener(new ActiveClickListener2(this,position));//添加点击事件
		        Notice notice  = (Notice) mData.get(position);      
		             
		        // Style 0 covers positions 0 to 2 and wraps the title with
		        // DateUtils.colorText("#FF0000", ...); position 3 onward falls to the default
		        // branch and plain text.
		        int style = position <3 ?0:1;     
		            switch(style){
		            case 0:
		            	holder.titleView.setText(DateUtils
		           	.colorText("#FF0000",notice.getTitle()));
		              break;
		            default:
		            	holder.titleView.setText(notice.getTitle());		//为文章赋值	
		           	  break;
		           }
		           
		            // The date is set outside the switch, so both styles show it.
		            holder.timeView.setText(DateUtils.formatDate(notice.getSubmitDate()));//日期
		              
		               return convertView;
		                }


	

	
}
