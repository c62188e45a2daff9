/*
 * Lets the user pick phone-book contacts, lists each of their numbers, and posts the numbers as
 * one string as recommendations. pickContact opens the picker with request code 1.
 * onActivityResult turns the chosen contact into one row per phone number. SubmitClickListener
 * checks the numbers and fills mobileList, which loadData posts along with the user id and name.
 * RecommendSubmitCallback then closes the screen when the server reports success.
 */
package com.belnoza.homeland.page.theme;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 活动推荐
 */
public class AddRecommendMobile extends BaseListActivity {

	AddRecommendMobile$MyAdapter adapter ;
	/**
	 * The index must lie within mData, or the list throws; the refresh redraws the remaining rows
	 * with new positions.
	 */
	public void removeItem(int position){
		this.adapter.mData.remove(position);
		this.adapter.notifyDataSetChanged();
	}

	/**
	 * 获取加载数据
	 */
	@Override
	public void loadData(){
		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);
		params.put("userName", AppConfig.userName);
		params.put("mobileList",this.mobileList);

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/cityhome/activity/addRecommendList/" ,  params, new RecommendSubmitCallback(this));
	}

	ListView listView5 ;

	/**
	 * The joined phone numbers, written by SubmitClickListener; empty until a submit is attempted.
	 */
	String mobileList = "";

	TextView selectContactsView;
	Button submitButton;

	public void pickContact(){
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("vnd.android.cursor.dir/contact");
		// Request code 1 must match the case handled in onActivityResult.
		startActivityForResult(intent, 1);
	}


	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		switch (reqCode) {
		case (1) : {
			if (resultCode == Activity.RESULT_OK) {

				Uri contactData = data.getData();
				// managedQuery ties this cursor to the activity lifecycle, so it is not closed
				// here, unlike the phones cursor below.
				Cursor c =  managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {

					// The picked contact URI ends with the contact id, which filters the phone
					// table below.
					String id = contactData.getLastPathSegment();
					String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

					String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

					// HAS_PHONE_NUMBER arrives as a string. Only "1" maps to "true", so
					// parseBoolean yields true just for contacts with a number.
					if (hasPhone.equalsIgnoreCase("1")) {
						hasPhone = "true";
					}
					else {
						hasPhone = "false";
					}

					if (Boolean.parseBoolean(hasPhone)) {
						// Each phone row becomes its own list entry, so a contact with two numbers
						// adds two rows with the same name.
						Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
						while (phones.moveToNext()) {
							String phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
							AddRecommendMobile$Temp temp = new AddRecommendMobile$Temp(this) ; 
							temp.setName(name);
							// Spaces go first, then the country prefix, e.g. "+86 123 4567"
							// becomes "+861234567", then "1234567".
							phoneNo = phoneNo.replaceAll(" ", "");
							phoneNo = phoneNo.replace("+86", "");
							temp.setPhone(phoneNo);
							adapter.mData.add(temp);
							adapter.notifyDataSetChanged();
						}
						phones.close();
					}
				}
			}
			break;
		}
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_activity_recommend_add);	
		super.bindFinishOnClick(R.id.back); 

		super.bindFinishOnClick(R.id.back);  

		selectContactsView = (TextView)findViewById(R.id.select_contacts);
		submitButton = (Button)findViewById(R.id.btnPost);

		submitButton.setOnClickListener(new SubmitClickListener(this));

		//给listview设置数据源
		adapter = new AddRecommendMobile$MyAdapter<AddRecommendMobile$Temp>(this,this);
		listView5 = (ListView) findViewById(R.id.active_pull_down_view);
		// The adapter starts empty; rows are added only by onActivityResult.
		listView5.setAdapter(adapter);

		selectContactsView.setOnClickListener(new PickContactClickListener(this));
	}

}
