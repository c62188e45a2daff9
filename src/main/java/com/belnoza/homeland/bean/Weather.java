/*
 * Read-only reply tree: a date and a list of per-city results. Each result has a current city and
 * a list of weather rows holding date, weather, wind and temperature strings.
 */
package com.belnoza.homeland.bean;

import java.util.List;

/**
 * The weather service's reply: date, and per city its current weather entries.
 */
public class Weather {
	/**
	 * Only getters exist, so nothing in this class can set these fields through a method call.
	 */
	private String date;
	private List<ResultsEntity> results;

	public String getDate() {
		return date;
	}

	public List<ResultsEntity> getResults() {
		return results;
	}

	/**
	 * The nested classes are static, so their instances need no enclosing Weather object.
	 */
	public static class ResultsEntity {
		private String currentCity;
		private List<WeatherDataEntity> weather_data;

		public String getCurrentCity() {
			return currentCity;
		}

		public List<WeatherDataEntity> getWeather_data() {
			return weather_data;
		}

		public static class WeatherDataEntity {
			private String date;
			private String weather;
			private String wind;
			/**
			 * Temperature is kept as text, not as a number.
			 */
			private String temperature;

			public String getDate() {
				return date;
			}

			public String getWeather() {
				return weather;
			}

			public String getWind() {
				return wind;
			}

			public String getTemperature() {
				return temperature;
			}
		}
	}
}
