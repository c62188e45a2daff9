package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "date" part of SafetyDynamic: the total count and one page of entries.
 */
public class SafetyDynamic$MyData implements Serializable {
	private String totalnum;
	private List<SafetyDynamic$MyData$MyList> list;

	public String getTotalnum() {
		return totalnum;
	}

	public void setTotalnum(String totalnum) {
		this.totalnum = totalnum;
	}

	public List<SafetyDynamic$MyData$MyList> getList() {
		return list;
	}

	public void setList(List<SafetyDynamic$MyData$MyList> list) {
		this.list = list;
	}
}
