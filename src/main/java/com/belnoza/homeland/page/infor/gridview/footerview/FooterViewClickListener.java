/*
 * Forwards clicks to the FooterView's ml listener when one is set; while ml is null, clicks are
 * ignored.
 */
package com.belnoza.homeland.page.infor.gridview.footerview;

import android.view.View;

class FooterViewClickListener
		implements View.OnClickListener {
	
	final FooterView footerView;

	
	FooterViewClickListener(FooterView paramFooterView) {
		this.footerView = paramFooterView;
	}

	
	@Override
	public void onClick(View paramView) {
		if (this.footerView.ml != null)
			this.footerView.ml.onClick(paramView);
	}
}
