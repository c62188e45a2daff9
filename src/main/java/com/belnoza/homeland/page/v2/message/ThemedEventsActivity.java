/*
 * Themed events screen. onCreate inflates the layout and makes the event image open registration
 * through ThemedEventsRegisterClickListener. loadData shows a loading dialog and posts the current
 * userId to the participation endpoint, with ThemedEventsParticipateCallBack taking the reply.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Bundle;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ThemedEventsActivity extends BaseListActivity{
	ImageView activityImage = null;

	@Override
	public void loadData()
	{
	    // The loading dialog is attached to this screen.
	    super.showDialog("加载中", this);
	    AjaxParams params = new AjaxParams();
	    // Reads AppConfig.userId at call time, so each load sends whatever id is current.
	    params.put("userId", AppConfig.userId);
	    FinalHttp fh = new FinalHttp();
	    fh.post("http://home.example:8080/homeapp/activity/isParticipate", params, new ThemedEventsParticipateCallBack(this));
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.themed_events_layout);
		// The lookup must follow setContentView, or findViewById would find no image to take the
		// listener.
		activityImage = (ImageView)findViewById(R.id.activityImage);
		activityImage.setOnClickListener(new ThemedEventsRegisterClickListener(this));
	}
}
