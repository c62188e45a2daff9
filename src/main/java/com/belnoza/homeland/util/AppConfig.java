/*
 * Holds process-wide app state and helpers as static members: the signed-in user's profile fields,
 * notice and rule filters copied in at login, server addresses, category and type codes, and small
 * utilities for paths, dates, sharing and toasts. Login code fills the user fields, isLoggedIn and
 * getUserPreferences read userName, and clearSession together with the two clear...Preferences
 * methods reset the in-memory and stored copies. Directory constants are derived once at class
 * load from StorageHelper.getRootPath().
 */
package com.belnoza.homeland.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.CommunityUserRelation;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {
	public static boolean enabled = true;
	private static boolean focusHintEnabled = true;

	/**
	 * Each derived path is null when the root is null, which is why getDcimPath checks dcimDir
	 * before using it.
	 */
	public static final String appDir = StorageHelper.getRootPath()==null?null:StorageHelper.getRootPath()+"app";

	public static final String formatsDir = appDir==null?null:appDir + "/formats/";

	public static final String dcimDir = appDir==null?null:appDir + "/DCIM/";

	/**
	 * 获取相册保存路径
	 * @param context
	 * @return
	 */
	public static String getDcimPath(Context context) {
		// Uses the shared DCIM directory when a storage root exists, otherwise the private cache
		// path; the directory is created if absent and opened to all users with chmod before its
		// absolute path is returned.
		File path= new File(dcimDir == null?getTempCachePath(context):dcimDir);
		if (!path.exists()) {
			path.mkdirs();
		}

		try {
			String command = "chmod 777 "+ path.getAbsolutePath();
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path.getAbsolutePath();
	}

	public static String formatDate(String input) {
		// Normalizes a yyyy-MM-dd date: a single-digit month or day gains a leading zero and text
		// after the date part is dropped; unparsable or null input is returned as it came.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			input = df.format(df.parse(input));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return input;
	}

	/**
	 * Resets the in-memory profile and filter fields to empty values; userToken,
	 * communityUserRelation, pageTitle and the paging fields keep their values.
	 */
	public static void clearSession() {
		userId = "";
		userName = "";
		nickName = "";
		identity = "";
		mobile = "";
		address = "";
		streetId = "";
		member = false;
		partyMember = false;
		permanent = false;
		volunteers= false;
		workHere= false;
		infoCustomId = "";
		typeSceneCategory = false;
		typeNoticeUnit = "";
		typeNoticeStreet = "";
		typeNoticeCategory = "";
		typeRuleCategory = "";
	}

	public static void shareText(Activity activity,String shareTitle,String shareText) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The subject is prefixed with a share label and the body joins title and text with one
		// space.
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享：" + shareTitle);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + " "
				+ shareText);
		activity.startActivity(Intent.createChooser(shareIntent, "选择分享"));
	}

	public static void showToast(Context cxt, String info) {
		Toast.makeText(cxt, info, Toast.LENGTH_SHORT).show();
	}

	public static int getColorMax() {
		return 255;
	}

	public static String pageTitle = null;
	public static boolean typeSceneCategory = false;

	public static String userId = "";
	public static String userName = "";
	public static String userToken;
	public static String nickName = "";
	public static String identity = "";
	public static String mobile = "";
	public static String address = "";
	public static String infoCustomId = "";
	public static String streetId = "";
	public static boolean partyMember=false;
	public static boolean volunteers=false;
	public static boolean permanent=false;
	public static boolean workHere=false;
	public static boolean member=false;
	public static CommunityUserRelation communityUserRelation;

	public static int pageIndex = 0;
	public static String checkNo;// 中医体质辨识的体检号
	public static String selectedIndex = "-1";

	public static int sortOrder = 0;

	public static String typeNoticeUnit = "";
	public static String typeNoticeStreet = "";
	public static String typeNoticeCategory = "";
	public static String typeRuleCategory = "";


	/**
	 * The version file and APK addresses are computed from baseUrl once at class load, so
	 * reassigning baseUrl later does not change them.
	 */
	public static String baseUrl = "http://district.example:8080";
	public static String versionXmlUrl = baseUrl + "/mobileapp/version.xml";
	public static String apkUrl = baseUrl + "/mobileapp/mobileapp.apk";
	/**
	 * tempVersionXmlPath sits inside tempDirPath; keep the two in step if either moves.
	 */
	public static String tempDirPath = "/mnt/sdcard/hztemp";
	public static String tempVersionXmlPath = "/mnt/sdcard/hztemp/version.xml";


	public static String getTempCachePath(Context context) {
		// Private files directory used when no storage root exists; created on demand and opened
		// with chmod 777 like the DCIM path.
		File path = new File(context.getFilesDir(),"HZHomeland_temp_cache/DCIM/");
		if (!path.exists()) {
			path.mkdirs();
		}
		try {
			String command = "chmod 777 "+ path.getAbsolutePath();
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path.getAbsolutePath();
	}

	/**
	 * Each key is committed by its own editor, so each write is synchronous; address and uuid,
	 * written at login, are left as they are.
	 */
	public static void clearLoginPreferences(SharedPreferences sp,Context context) {
		sp.edit().putString("id", null).commit();
		sp.edit().putString("userName", null).commit();
		sp.edit().putString("nickName", null).commit();
		sp.edit().putString("identity", null).commit();
		sp.edit().putString("mobile", null).commit();
		sp.edit().putString("email", null).commit();
		sp.edit().putString("streetId", null).commit();
		sp.edit().putBoolean("partyMember", false).commit();
		sp.edit().putBoolean("volunteers", false).commit();
		sp.edit().putBoolean("permanent", false).commit();
		sp.edit().putBoolean("workHere", false).commit();
		sp.edit().putBoolean("member", false).commit();
	}
	/**
	 * Clears the same keys as clearLoginPreferences plus infoCustomId and the notice, rule and
	 * scene filters saved at login.
	 */
	public static void clearUserPreferences(SharedPreferences sp,Context context) {
		sp.edit().putString("id", null).commit();
		sp.edit().putString("userName", null).commit();
		sp.edit().putString("nickName", null).commit();
		sp.edit().putString("identity", null).commit();
		sp.edit().putString("mobile", null).commit();
		sp.edit().putString("email", null).commit();
		sp.edit().putString("streetId", null).commit();
		sp.edit().putBoolean("partyMember", false).commit();
		sp.edit().putBoolean("volunteers", false).commit();
		sp.edit().putBoolean("permanent", false).commit();
		sp.edit().putBoolean("workHere", false).commit();
		sp.edit().putBoolean("member", false).commit();
		sp.edit().putString("infoCustomId", null).commit();
		sp.edit().putString("typeRuleCategory", null).commit();
		sp.edit().putString("typeNoticeCategory", null).commit();
		sp.edit().putString("typeNoticeStreet", null).commit();
		sp.edit().putString("typeNoticeUnit", null).commit();
		sp.edit().putBoolean("typeSceneCategory", false).commit();
	}
	public static String getVersionName(Context context) {
		PackageManager manager = context.getPackageManager();
		String version ="";
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			// Falls back to an empty string when the package lookup fails.
			version = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return version;
	}


	public static String noticeCategoryCode ="tzgg";
	public static String messageCategoryCode = "wyjd";
	public static String infoCategoryCode ="qzxx";
	public static String policyCategoryCode ="zczx";
	public static String feedbackCategoryCode ="yjfk";
	public static String ruleCategoryCode ="qzlx";
	public static String sceneCategoryCode ="zybjzs";
	public static String serviceCategoryCode ="zwzxwsyy";

	public static String noticeType="NOTICE";
	public static String sceneTrends="SCENETRENDS";
	public static String serviceItemType="SERVICE_ITEM";
	public static String enterpriseGuideType = "ENTERPRISE_GUIDE";// 企业服务指南

	public static String statusOne = "1";
	public static String statusTwo = "2";

	/**
	 * WeChat OAuth endpoint prefixes; the first ends in appid= so the app id must be appended
	 * before use.
	 */
	public static String weixinAccessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=";
	public static String weixinUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?";



	public static boolean isLoggedIn() {
		// A null or empty userName counts as signed out.
		return userName!=null && !"".equals(userName);
	}

	public static SharedPreferences getUserPreferences(Context context) {
		// Picks the store by whether userName equals the empty string: after clearSession it is
		// the no-login store, but a null userName selects user_info, the store handleLoginResponse
		// writes.
		return "".equals(userName)? context.getSharedPreferences("No_Login_user_info", 0):context.getSharedPreferences("user_info", 0);
	}



	/**
	 * 机构类型编号与名称的对应关系
	 */
	public static Map getOrgTypeNames() {
		// Built fresh on each call; keys are organization type codes as strings and match the key
		// set of getOrgTypeIcons, which maps the same 19 codes to drawables.
		Map<String, String> map = new HashMap<String, String>();
		map.put("1", "职能部门");
		map.put("2", "街道办");
		map.put("13", "居委会");
		map.put("4", "社区医院");
		map.put("3", "区内学校");

		map.put("14", "养老机构");
		map.put("15", "司法所");
		map.put("16", "除四害管理站");
		map.put("17", "家庭服务中心");
		map.put("18", "婚育服务机构");
		map.put("24", "科普基地");

		map.put("30", "派出所");
		map.put("31", "街道消息");
		map.put("32", "社区服务网格员");
		map.put("33", "老人订餐");
		map.put("34", "社区党建");
		map.put("201", "党代表工作室");
		map.put("202", "人大代表工作室");
		map.put("203", "政协委员工作室");



		return map;
	}

	/**
	 * 机构类型编号与图标的对应关系
	 */
	public static Map getOrgTypeIcons() {
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("1", R.drawable.my_query1);
		map.put("2", R.drawable.my_query2);
		map.put("13", R.drawable.my_query5);// 居委会
		map.put("4", R.drawable.my_query3);
		map.put("3", R.drawable.my_query4);

		map.put("14", R.drawable.my_query6);
		map.put("15", R.drawable.my_query7);// 司法所
		map.put("16", R.drawable.my_query8);
		map.put("17", R.drawable.my_query9);
		map.put("18", R.drawable.my_query10);
		map.put("24", R.drawable.my_query11);//科普基地

		map.put("30", R.drawable.street3); //派出所
		map.put("31", R.drawable.street1); //街道消息
		map.put("32", R.drawable.my_query12);//社区服务网格员
		map.put("33", R.drawable.my_query17);//老人订餐
		map.put("34", R.drawable.my_query16);//社区党建
		map.put("201", R.drawable.street6);// 党代表工作室
		map.put("202", R.drawable.street7);// 人大代表工作室
		map.put("203", R.drawable.street4);// 政协委员工作室

		return map;
	}

	/**
	 * 设置单个EditText的hint可显示和消失的监听方法
	 *
	 */
	public static void setupHintToggle(EditText editText){
		// The listener stashes the hint in the view's tag, so fields set up here must not use
		// their tag for anything else.
		if(AppConfig.focusHintEnabled){
			editText.setOnFocusChangeListener(new HintFocusListener());
		}
	}


}
