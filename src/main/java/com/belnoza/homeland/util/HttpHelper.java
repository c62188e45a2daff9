/*
 * Shared HTTP helpers: a blocking form POST on Apache HttpClient that returns the body as text,
 * FinalHttp calls whose results go to callbacks, and handling of a login response.
 * handleLoginResponse copies the user and infoCustom objects into AppConfig's static fields,
 * mirrors them into the user_info preferences, then opens the main screen and finishes the calling
 * activity. The reporting helpers post to fixed server paths and ignore the replies.
 */
package com.belnoza.homeland.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/**
 * 该类实现基于HTTP协议的一些公用访问
 */
public class HttpHelper {
    static BitmapFactory.Options decodeOptions = null;

    static {
        decodeOptions = new BitmapFactory.Options();
        // A sample size of 8 makes decoded bitmaps 1/8 as wide and high, so 1/64 of the pixels.
        decodeOptions.inSampleSize = 8;
    }

    /**
     * Copies the stream in 1024-byte chunks into memory and decodes the bytes with the platform
     * default charset.
     */
    private static String readStreamToString(InputStream input) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] cache = new byte[1024];
        int readBytes = 0;
        while ((readBytes = input.read(cache)) != -1) {
            bos.write(cache, 0, readBytes);
        }
        byte[] buffer = bos.toByteArray();
        String result = new String(buffer);
        return result;
    }

    public static String postForm(String url, List<NameValuePair> params) throws Exception {
        HttpParams http_params = new BasicHttpParams();

        // Connect and read both time out after 10 seconds; timeouts and other I/O failures
        // propagate to the caller as exceptions.
        HttpConnectionParams.setConnectionTimeout(http_params, 10000);
        HttpConnectionParams.setSoTimeout(http_params, 10000);

        HttpClient client = new DefaultHttpClient(http_params);
        HttpPost post = new HttpPost(url);
        // Parameters are sent form-encoded in UTF-8, for example userName=a and pwd=b become
        // userName=a&pwd=b.
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);

        post.setEntity(entity);

        HttpResponse response = client.execute(post);

        // Any status other than 200 yields null instead of a body, so callers must check for null.
        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
            return null;
        }

        String data = readStreamToString(response.getEntity().getContent());

        return data;
    }

    public static void getWithCallback(Context context, String url, Handler handler, int msgWhat) {
        FinalHttp finalHttp = new FinalHttp();

        // The context, message code and handler go to HandlerCallBack, which receives the GET
        // result.
        finalHttp.get(url, new HandlerCallBack(context, msgWhat, handler));
    }


    /**
     * When login is false only an error toast is shown; otherwise loginResp must contain user and
     * infoCustom objects, and context must be an Activity because it is cast and finished.
     */
    public static void handleLoginResponse(JSONObject loginResp, boolean login, Context context) {
        if (login) {
            // 获取返回获取的user 信息
            JSONObject user = loginResp.getJSONObject("user");
            // userName is set first; from here on isLoggedIn reports true and getUserPreferences
            // returns user_info.
            AppConfig.userName = user.getString("userName");
            AppConfig.nickName = user.getString("nickName");
            AppConfig.identity = user.getString("identity");
            AppConfig.mobile = user.getString("mobile");
            AppConfig.address = user.getString("address");
            AppConfig.streetId = user.getString("streetId");
            AppConfig.userId = user.getString("id");
            // Flags arrive as integers; any nonzero value means true, and a missing value reads as
            // 0 and so false.
            AppConfig.partyMember = user.getIntValue("partyMember") != 0;
            AppConfig.volunteers = user.getIntValue("volunteers") != 0;
            AppConfig.permanent = user.getIntValue("permanent") != 0;
            AppConfig.workHere = user.getIntValue("workHere") != 0;
            AppConfig.member = user.getIntValue("member") != 0;

            // 保存user 信息到本地 sharedPreference
            SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            // Each commit is its own synchronous write to user_info.
            sp.edit().putString("id", AppConfig.userId).commit();
            sp.edit().putString("userName", AppConfig.userName).commit();
            sp.edit().putString("nickName", AppConfig.nickName).commit();
            sp.edit().putString("identity", AppConfig.identity).commit();
            sp.edit().putString("mobile", AppConfig.mobile).commit();
            // uuid comes straight from the response's imeiCode and has no AppConfig field.
            sp.edit().putString("uuid", user.getString("imeiCode")).commit();
            sp.edit().putString("address", AppConfig.address).commit();
            sp.edit().putString("streetId", AppConfig.streetId).commit();
            sp.edit().putBoolean("partyMember", AppConfig.partyMember).commit();
            sp.edit().putBoolean("volunteers", AppConfig.volunteers).commit();
            sp.edit().putBoolean("permanent", AppConfig.permanent).commit();
            sp.edit().putBoolean("workHere", AppConfig.workHere).commit();
            sp.edit().putBoolean("member", AppConfig.member).commit();

            //保存登录后返回的 infoCustom
            JSONObject infoCustom = loginResp.getJSONObject("infoCustom");
            AppConfig.infoCustomId = infoCustom.getString("id");

            AppConfig.typeSceneCategory = (infoCustom.getIntValue("typeSceneCategory") == 0 ? false : true);
            AppConfig.typeNoticeUnit = infoCustom.getString("typeNoticeUnit");
            AppConfig.typeNoticeStreet = infoCustom.getString("typeNoticeStreet");
            AppConfig.typeNoticeCategory = infoCustom.getString("typeNoticeCategory");
            AppConfig.typeRuleCategory = infoCustom.getString("typeRuleCategory");

            sp.edit().putString("infoCustomId", AppConfig.infoCustomId).commit();
            sp.edit().putBoolean("typeSceneCategory", AppConfig.typeSceneCategory).commit();
            sp.edit().putString("streetId", AppConfig.streetId).commit();
            sp.edit().putString("typeNoticeUnit", AppConfig.typeNoticeUnit).commit();
            sp.edit().putString("typeNoticeStreet", AppConfig.typeNoticeStreet).commit();
            sp.edit().putString("typeNoticeCategory", AppConfig.typeNoticeCategory).commit();
            sp.edit().putString("typeRuleCategory", AppConfig.typeRuleCategory).commit();

            // 跳转到首页
            Intent intent = new Intent(context, MainIndicatorActivity.class);
            // Opens the main screen with the mch extra set to false, then finishes the login
            // activity so back does not return to it.
            intent.putExtra("mch", false);
            context.startActivity(intent);
            ((Activity) context).finish();

        } else {
            Toast.makeText(context, "您输入的帐号或密码不正确，请重新输入", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 上报当前使用的版本号到服务器
     *
     * @param versionCode
     */
    public static void reportVersionCount(String versionCode) {
        AjaxParams params = new AjaxParams();
        // Fire-and-forget: UpdateCountCallBack ignores the reply.
        params.put("versionCode", versionCode);
        FinalHttp fh = new FinalHttp();
        fh.post("http://district.example:8080/portal/appUpdateCount/updateAppCount",
                params,
                new UpdateCountCallBack());

    }

    /**
     * @param messageType 消息对应的类型
     * @param id          消息对应的消息id
     */

    public static void markMessageRead(String messageType, String id) {
        AjaxParams params = new AjaxParams();
        // Identifies the message by type and id; MessageReadCallBack ignores the reply.
        params.put("messageType", messageType);
        params.put("id", id);
        FinalHttp fh = new FinalHttp();
        fh.post("http://district.example:8080/portal/appmessage/messageread", params, new MessageReadCallBack());
    }

}
