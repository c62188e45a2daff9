/*
 * Fetches the current weather for one location and hands it to the fragment. It first calls
 * showDateAndWeather, then posts a form asking for JSON output with an API key. The reply is
 * parsed into a Weather bean and sent through the fragment's cityHandler.
 */
package com.belnoza.homeland.page.v3;

import android.os.Message;

import com.belnoza.homeland.bean.Weather;
import com.belnoza.homeland.util.GsonHelper;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class WeatherFetchTask implements Runnable {
    final HomeFragmentV3 fragment;
    private final String location;

    WeatherFetchTask(HomeFragmentV3 fragment, String location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public void run() {
        try {
            fragment.showDateAndWeather();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("output", "json"));
            params.add(new BasicNameValuePair("ak", "YOUR_BAIDU_AK"));
            // The location is appended to the query string as passed, without encoding.
            Weather weather = GsonHelper.fromJson(HttpHelper.postForm("http://api.map.baidu.com/telematics/v3/weather?location=" + location,
                    params), Weather.class);
            // The message's what stays 0 and its obj carries the Weather; if any step throws, the
            // stack trace is printed and no message is sent.
            Message cityMsg = Message.obtain();
            cityMsg.obj = weather;
            fragment.cityHandler.sendMessage(cityMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
