/*
 * Routes a tap on the MyQueryActivity menu to a query screen chosen by the row's position. Most
 * rows open ResourceQueryActivity with a category id string, a url extra set to the literal text
 * url, and a display name; rows 2 and 4 go through ActivityUtils.startActivityWithExtras, and the
 * rest start dedicated activities. Positions are tied to the menu's item order, so inserting or
 * reordering menu items shifts every case below.
 */
package com.belnoza.homeland.page.query;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.party.PartyScreenActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;

import org.apache.http.message.BasicNameValuePair;

class MyQueryItemClickListener implements AdapterView.OnItemClickListener {
	final MyQueryActivity activity;

	MyQueryItemClickListener(MyQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 to 17 are handled; any other position falls to default and nothing opens.
		switch (position) {
			case 0:
			{
				// Extras are all strings, including the category id, so the receiving screen must
				// read them as strings.
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "1");
				intent.putExtra("url", "url");
				intent.putExtra("name", "职能部门");
				activity.startActivity(intent);
			}
			// The break sits after the block here but behaves the same as the in-block breaks of
			// the other cases.
			break;

			case 1:
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "2");
				intent.putExtra("url", "url");
				intent.putExtra("name", "街道办");
				activity.startActivity(intent);
				break;
			}
			case 2:
			{
				// Category id comes from the communication_categoryid string resource rather than
				// a literal, and item_type is fixed at 2.
				ActivityUtils.startActivityWithExtras(
						activity,
						ScreenActivity.class,
						new BasicNameValuePair(
								"categoryid",
								activity.getResources().getString(
										R.string.communication_categoryid)),
						new BasicNameValuePair("item_type", "2")
				);
				break;
			}
			case 3: 
			{
				// Unlike the other ResourceQueryActivity cases, no url extra is set, and
				// from_street_id is passed as an empty string.
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "30");
				intent.putExtra("name", "派出所");
				intent.putExtra("from_street_id", "");
				activity.startActivity(intent);
				break;
			}
			case 4:
			{
				// Takes the same categoryid resource and item_type as position 2, but opens
				// PartyScreenActivity instead of ScreenActivity.
				ActivityUtils.startActivityWithExtras(
						activity,
						PartyScreenActivity.class,
						new BasicNameValuePair(
								"categoryid",
								activity.getResources().getString(
										R.string.communication_categoryid)),
						new BasicNameValuePair("item_type", "2")
				);
				break;
			}
			case 5: 
			{
				Intent intent = new Intent(activity, VolunteerServiceActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 6:
			{
				Intent intent = new Intent(activity, JWScreenActivity.class);
				activity.startActivity(intent);
				break;
			}
			case 7: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "4");
				intent.putExtra("url", "url");
				intent.putExtra("name", "社区医院");
				activity.startActivity(intent);
				break;
			}
			case 8:
			{
				// Positions 8 and 9 pass only an empty from_street_id, no category or name, to
				// SchoolQueryActivity and YangLaoQueryActivity1.
				Intent intent = new Intent(activity, SchoolQueryActivity.class);
				intent.putExtra("from_street_id", "");
				activity.startActivity(intent);
				break;
			}				
			case 9:
			{
				Intent intent = new Intent(activity, YangLaoQueryActivity1.class);
				intent.putExtra("from_street_id", "");
				activity.startActivity(intent);
				break;
			}
			case 10:
			{
				// From here to position 17 each case repeats the ResourceQueryActivity pattern of
				// case 0 with its own category id, ranging from 15 to 37, and display name.
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "15");
				intent.putExtra("url", "url");
				intent.putExtra("name", "司法所");
				activity.startActivity(intent);
				break;
			}
			case 11:
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "16");
				intent.putExtra("url", "url");
				intent.putExtra("name", "除四害管理站");
				activity.startActivity(intent);
				break;
			}
			case 12: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "17");
				intent.putExtra("url", "url");
				intent.putExtra("name", "家庭服务中心");
				activity.startActivity(intent);
				break;
			}
			case 13:
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "18");
				intent.putExtra("url", "url");
				intent.putExtra("name", "婚育服务机构");
				activity.startActivity(intent);
				break;
			}
			case 14: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "24");
				intent.putExtra("url", "url");
				intent.putExtra("name", "科普基地");
				activity.startActivity(intent);
				break;
			}
			case 15: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "35");
				intent.putExtra("url", "url");
				intent.putExtra("name", "城管执法队");
				activity.startActivity(intent);
				break;
			}
			case 16: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "36");
				intent.putExtra("url", "url");
				intent.putExtra("name", "侨胞之家");
				activity.startActivity(intent);
				break;
			}
			case 17: 
			{
				Intent intent = new Intent(activity, ResourceQueryActivity.class);
				intent.putExtra("categoryid", "37");
				intent.putExtra("url", "url");
				intent.putExtra("name", "法律援助工作站");
				activity.startActivity(intent);
				break;
			}
			default:
				break;
		}
	}

}
