/*
 * Binds Notice items from the inherited mData list into rows of the active_list layout. Each row's
 * child views are looked up once and kept in a holder stored in the row's tag. On every bind the
 * row gets a click listener for its position, a "[type]title" line and the formatted submit date.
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

public class ActiveAdapter<T> extends BasesListAdapter {
	
    public ActiveAdapter(Context c) {
		super(c);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActiveViewHolder holder;
      // Only a newly inflated row runs the lookups; a recycled row returns its holder from the tag
      // set here.
      if (convertView == null) {
        holder = new ActiveViewHolder(this);
        convertView = mInflater.inflate(R.layout.active_list, null); 
        holder.imageView = (ImageView) convertView.findViewById(R.id.icon2);
        holder.titleView = (TextView) convertView.findViewById(R.id.text);
        holder.subtitleView = (TextView) convertView.findViewById(R.id.time);
        convertView.setTag(holder);
      } else {
    	  holder = (ActiveViewHolder) convertView.getTag();
      }
       
      // A fresh listener is attached on each bind because a recycled row would otherwise keep the
      // position of the item it showed before.
      convertView.setOnClickListener(new ActiveItemClickListener(this,position));
      
      Notice notice  = (Notice) mData.get(position);
      
      // Positions 0, 1 and 2 give style 0, so their text goes through DateUtils.colorText with
      // #FF0000. Position 3 and later give style 1 and plain text; for example, type A and title B
      // show as "[A]B".
      int style = position <3 ?0:1;
      switch(style){
      case 0:
    	 
    	 holder.titleView.setText(DateUtils.colorText("#FF0000", "["+notice.getType()+"]"+notice.getTitle()));
    	 break;
      default:
    	  holder.titleView.setText("["+notice.getType()+"]"+notice.getTitle());
    	  break;
      }
      
      holder.subtitleView.setText(DateUtils.formatDate(notice.getSubmitDate()));
        return convertView;
         }
	

	
}
