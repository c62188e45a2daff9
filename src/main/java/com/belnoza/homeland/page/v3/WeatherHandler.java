/*
 * Fills the home fragment's date, city, weather and week views from a Weather object carried in
 * msg.obj, reading only the first result and its first forecast entry. It then stores the parsed
 * temperature in the BaiDu_Weather preferences.
 */
package com.belnoza.homeland.page.v3;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.belnoza.homeland.bean.Weather;
import com.belnoza.homeland.util.DateHelper;

class WeatherHandler extends Handler {
    final HomeFragmentV3 fragment;

    WeatherHandler(HomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Weather data = (Weather) msg.obj;
        String datetime = data.getDate();
        fragment.dateText.setText(datetime);
        // Results and weather_data must each hold at least one entry, because get(0) on an empty
        // list throws.
        String currentCity = ((Weather.ResultsEntity) data.getResults().get(0)).getCurrentCity();
        fragment.cityText.setText(currentCity);
        String weather = ((Weather.ResultsEntity.WeatherDataEntity) ((Weather.ResultsEntity) data
                .getResults().get(0)).getWeather_data().get(0))
                .getWeather();
        // The fragment's weatherIconFor chooses the icon from the weather text.
        fragment.weatherIcon.setImageResource(HomeFragmentV3.weatherIconFor(weather));
        String wind = ((Weather.ResultsEntity.WeatherDataEntity) ((Weather.ResultsEntity) data
                .getResults().get(0)).getWeather_data().get(0)).getWind();
        String temperature = ((Weather.ResultsEntity.WeatherDataEntity) ((Weather.ResultsEntity) data
                .getResults().get(0)).getWeather_data().get(0))
                .getTemperature();
        // The three parts are joined with two spaces each: weather A, wind B and temperature C
        // show as "A  B  C".
        fragment.weatherText.setText(new StringBuilder(String.valueOf(weather)).append("  ").append(wind).append("  ").append(temperature).toString());
        String dateStr = ((Weather.ResultsEntity.WeatherDataEntity) ((Weather.ResultsEntity) data
                .getResults()
                .get(0)).getWeather_data().get(0)).getDate();
        // The forecast date needs at least three space-separated parts, and the third needs a
        // full-width colon. For "W D (X：T)" the week text is "W", and splitting "(X：T)" leaves
        // "T)", which becomes "T" once the closing parenthesis is removed.
        String[] dateStrs = dateStr.split(" ");
        String dateAndTime = dateStrs[2];
        String[] dt = dateAndTime.split("：");
        fragment.weekText.setText(dateStrs[0]);
        fragment.temperatureText.setText(dt[1].replaceAll("\\)", ""));
        fragment.englishWeekText.setText(DateHelper.translateWeek(dateStrs[0]));
        SharedPreferences preferences = fragment.activity.getSharedPreferences(
                "BaiDu_Weather", Activity.MODE_PRIVATE);
        // Each preference write is committed on its own, so the temperature is saved before
        // isFirst is set to true.
        preferences.edit()
                .putString("temperature", dt[1].replaceAll("\\)", "")).commit();
        preferences.edit().putBoolean("isFirst", true).commit();
    }
}
