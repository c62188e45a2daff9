/*
 * Gives list adapters a BaseAdapter with empty defaults: no rows, null items and views, and an
 * addItem for each bean type that does nothing. Subclasses override only the members they use, for
 * example the addItem(ServiceProduct) overridden by the screen adapters. Code holding a
 * BasesAdapter reference can then call addItem with any of these beans. Because every default is
 * empty, an unoverridden call has no effect instead of failing.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnoza.homeland.base.EnterpriseGuideDetail;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.BizarchivesShow;
import com.belnoza.homeland.bean.Business;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.bean.CultureTravel;
import com.belnoza.homeland.bean.DenizenOrg;
import com.belnoza.homeland.bean.DenizenServiceItem;
import com.belnoza.homeland.bean.EnterpriseItem;
import com.belnoza.homeland.bean.EnterpriseServiceQuery;
import com.belnoza.homeland.bean.GdbsFwda;
import com.belnoza.homeland.bean.Guide;
import com.belnoza.homeland.bean.GuideType;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.bean.PolicyUnit;
import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.bean.ServiceOrg;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.bean.TicketsBean;
import com.belnoza.homeland.bean.VolunteerNotice;
import com.belnoza.homeland.bean.WriteXFinfo;

public class BasesAdapter extends BaseAdapter {

	/**
	 * Reporting 0 rows means the list view never calls getView on an instance that doesn't
	 * override this.
	 */
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Returns null; any subclass that reports rows through getCount must override this.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
	
    public void addItem(TicketsBean bean) {
		
	}
    
    /**
     * Overloads are chosen at compile time from the argument's static type. A bean passed as
     * Object lands here and not in a typed overload, even if a subclass overrides that typed
     * overload.
     */
    public void addItem(Object obj){
    	
    }

	/**
	 * Each typed addItem is an empty hook; it does something only in a subclass that overrides
	 * that exact parameter type.
	 */
	public void addItem(Business bean) {
		
	}

	public void addItem(Guide bean) {
	}

	public void addItem(GuideType guideType) {
	}

	public void addItem(EnterpriseGuideDetail guideDetail) {
	}

	public void addItem(ServiceProduct serviceProduct) {
	}

	public void addItem(ServiceOrg serviceOrg) {
	}

	public void addItem(WriteXFinfo xfInfo) {
	}

	public void addItem(Complain archivesContainer) {
	}

	public void addItem(Notice notice) {
	}

	public void addItem(NoticeUserRelation relation) {
	}

	
	public void addItem(DenizenOrg mode) {
	}

	
	public void addItem(DenizenServiceItem service) {
	}

	
	public void addItem(EnterpriseItem item) {
	}

	public void addItem(PolicyFile file) {
	}

	public void addItem(PolicyAdvisory advisory) {
	}

	public void addItem(PolicyUnit unit) {
	}

	public void addItem(Reserve reserve) {
	}

	public void addItem(ReceiveXFinfo item) {

	}

	/**
	 * Distinct names rather than overloads, so which method a call reaches depends only on the
	 * name used.
	 */
	public void addItemCultureTravel(CultureTravel item) {
		
	}

	public void addItemBizarchiveShow(BizarchivesShow item) {
		
	}

	public void addItemAreaResources(AreaResources item) {
		
	}

	public void addItemEnterpriseServiceQuery(EnterpriseServiceQuery item) {
		
	}

	public void addItemGdbsFwda(GdbsFwda item) {
		
	}

	public void addItemVolunteerNotice(VolunteerNotice volunteerNotice) {
		
	}

}
