package com.belnoza.homeland.bean;

import java.util.List;

/**
 * 预约时段 (the periods of one booking date), read with Gson from examinationPeriod.
 */
public class CalendarYysj {

	private List<PeriodEntity> period;

	public List<PeriodEntity> getPeriod() {
		return period;
	}

	public void setPeriod(List<PeriodEntity> period) {
		this.period = period;
	}

	public static class PeriodEntity {

		/** The id of an int, sent as text. */
		private String id;
		private String name;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
