/*
 * Fills active_list2 rows from the inherited mData list, treating each entry as a Notice. Each row
 * shows its title and formatted submit date, and it caches its views in a holder kept in the row's
 * tag. The first three titles are passed through DateUtils.colorText.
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

public class ActiveAdapter2<T> extends BasesListAdapter {

	public ActiveAdapter2(Context c) {
		super(c);
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
	  ActiveAdapter2ViewHolder holder;
      // Views are inflated and found only for a new row; a reused row brings back the holder
      // stored by setTag below.
      if (convertView == null) {
            holder = new ActiveAdapter2ViewHolder(this);
            convertView = mInflater.inflate(R.layout.active_list2, null); 
            holder.image = (ImageView)convertView.findViewById(R.id.active_icon);
            holder.title=(TextView)convertView.findViewById(R.id.text);
            holder.subtitle=(TextView)convertView.findViewById(R.id.time);														
            convertView.setTag(holder);
        } else {
        	holder = (ActiveAdapter2ViewHolder) convertView.getTag();  
        }
      // The listener is rebuilt on every bind so that it carries the current position, not that of
      // an earlier item.
      convertView.setOnClickListener(new ActiveClickListener(this,position));//添加点击事件
      Notice notice  = (Notice) mData.get(position);
      // Positions below 3 (0, 1, 2) pick style 0 and get the #FF0000 colouring; every later
      // position shows the bare title.
      int style = position <3 ?0:1; 
      switch(style){
      case 0:
    	  holder.title.setText(DateUtils.colorText("#FF0000",notice.getTitle()));
    	  break;
      default:
    	 holder.title.setText(notice.getTitle());		//为文章赋值	
    	  break;
      }
      
    	 holder.subtitle.setText(DateUtils.formatDate(notice.getSubmitDate()));//日期
       
        return convertView;
	}


	
}
