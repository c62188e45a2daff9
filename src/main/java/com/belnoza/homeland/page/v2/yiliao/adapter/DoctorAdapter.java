/*
 * Shows doctor shifts (DoctorBanci) grouped by doctor name in an expandable list, and opens a
 * booking screen when a shift is tapped. The constructor and setData both build the groups by
 * putting each entry's name into a HashSet. Duplicate names therefore become one group, and group
 * order follows the set's iteration order rather than input order. Each group has a single child
 * view holding a ListView, which DoctorListAdapter fills with that group's entries found by
 * getList. Taps in those inner lists come back to onItemClick, which checks the shift's end time,
 * then login, then a bound mobile number, before opening DingdanActivity.
 */
package com.belnoza.homeland.page.v2.yiliao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.bean.DoctorBanci;
import com.belnoza.homeland.bean.HospitalModel;
import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.page.v2.yiliao.DingdanActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressLint("InflateParams")
public class DoctorAdapter extends com.belnoza.homeland.widget.AnimatedExpandableAdapter implements AdapterView.OnItemClickListener {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * The full, ungrouped shift list; getList filters it by name on every call, so a group's
	 * entries are recomputed each time rather than cached.
	 */
	private List<DoctorBanci> addressProvincesList;
	
	/**
	 * Distinct doctor names, one per group, where the index is the group position; the constructor
	 * and setData rebuild it.
	 */
	private List<String> name=new ArrayList<String>();
	/**
	 * Hospital passed unchanged as the "entity" extra when a booking screen is opened.
	 */
	private HospitalModel model;
	public DoctorAdapter(Context context,List<DoctorBanci> list,HospitalModel m) {
		inflater = LayoutInflater.from(context);
        this.context=context;
        model=m;
        addressProvincesList = list;
        List<String> list_ = new ArrayList<String>();
    	Set<String> set = new HashSet<String>();
    	// Example: entries named A, B, A give two groups, A and B, in whatever order the HashSet
    	// yields them.
    	for (int i = 0; i < list.size(); i++) {
			set.add(list.get(i).getName());
		}
    	
    	Iterator<String> interator = set.iterator();
		while(interator.hasNext()){   
			name.add(interator.next().toString());   
			} 
	}
	
	/**
	 * Linear scan that returns every entry whose name equals the group's name, in the order they
	 * appear in the full list; groupPos must be below getGroupCount.
	 */
	private ArrayList<DoctorBanci> getList(int groupPos){
		ArrayList<DoctorBanci> list_ = new ArrayList<DoctorBanci>();
		String s = name.get(groupPos);
		for (int i = 0; i < addressProvincesList.size(); i++) {
			if (s.equals(addressProvincesList.get(i).getName())) {
				list_.add(addressProvincesList.get(i));
			}
		}
		return list_;
	}
	
    @Override
    public ArrayList<DoctorBanci> getChild(int groupPosition, int childPosition) {
    	return getList(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    


    @Override
    public Object getGroup(int groupPosition) {
        return addressProvincesList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return name.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
    	final GroupViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hzzxx_list, parent, false);
            holder = new GroupViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		// The group header shows only the distinct doctor name for this position.
		holder.text.setText(name.get(groupPosition));
		return convertView;
	}
    

    /**
     * A recycled view keeps its ListView, but it gets a new DoctorListAdapter for the current
     * group on each call, with this adapter as click listener, so taps reach onItemClick.
     */
    @Override
    public View getRealChildView(final int groupPosition, final int childPosition,
                                 boolean isLastChild, View view, ViewGroup parent) {
    	final ChildViewHolder holder;
        if (view == null) {
            holder = new ChildViewHolder();
            view =  inflater.inflate(R.layout.item_group_doctor, null);
            holder.listView = (ListView) view.findViewById(R.id.gv_toolbar);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder)view.getTag();
        }
        holder.listView.setAdapter(new DoctorListAdapter(context, getList(groupPosition)));
        holder.listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return 1 ;
    }
    
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The inner list's own adapter supplies the DoctorBanci at the tapped position.
		DoctorBanci banci = (DoctorBanci) parent.getItemAtPosition(position);
		// only the end time of the "start-end" span decides whether booking is possible
		if( banci != null && DoctorListAdapter.isAvailable(banci.getRegTimeSpanPlan().split("-")[1])){
			// Login is checked before the mobile number, and each failed check shows a confirm
			// dialog carrying the intent for the screen that resolves it, instead of booking; taps
			// on null items or on shifts that fail the time check do nothing.
			if (TextUtils.isEmpty(AppConfig.userId)) {
				Intent intent = new Intent(context, LoginActivity2.class);
				DialogUtil.showConfirmDialog(context, intent, null, "用户尚未登录。请先登录");
			} else if (TextUtils.isEmpty(AppConfig.mobile)) {
				Intent intent = new Intent(context, BangDingActivity.class);
				DialogUtil.showConfirmDialog(context, intent, null, "手机号不能为空，现在绑定手机");
			} else {
				// The hospital goes under "entity" and the chosen shift under "doctor".
				context.startActivity(new Intent(context, DingdanActivity.class).putExtra("entity",model).putExtra("doctor", banci));
			}
		}
	}
	
	/**
	 * Replaces the full list and rebuilds the groups the same way the constructor does, then
	 * notifies so the expandable list redraws; name is cleared first so old groups do not remain.
	 */
	public void setData(List<DoctorBanci> list){
		addressProvincesList=list;
		name.clear();
    	List<String> list_ = new ArrayList<String>();
    	Set<String> set = new HashSet<String>();
    	for (int i = 0; i < list.size(); i++) {
			set.add(list.get(i).getName());
		}
    	
    	Iterator<String> interator = set.iterator();
		while(interator.hasNext()){   
			name.add(interator.next().toString());   
			} 
		notifyDataSetChanged();
	}
}
