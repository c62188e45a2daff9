/*
 * Holds one picked contact's name, one phone number and a highlight flag. onActivityResult creates
 * these, and the add-recommendation adapter lists them.
 */
package com.belnoza.homeland.page.theme;

import java.io.Serializable;

/**
 * 活动用户推荐临时实体类
 * field 电话
 */
public class AddRecommendMobile$Temp implements Serializable{

	  /**
	   * The creating screen; no shown method reads it.
	   */
	  final AddRecommendMobile activity ;
	  public AddRecommendMobile$Temp(AddRecommendMobile activity){
		  this.activity  = activity ; 
	  }

	private static final long serialVersionUID = -8442356905693502865L;
	
	private String name ;
	private String phone ;
	/**
	 * Non-zero draws the row cyan; the shown code sets it only to 1, after a phone fails
	 * validation.
	 */
	private int isHighlighted ;
	
	public int getIsHighlighted() {
		return isHighlighted;
	}
	public String getName() {
		return name;
	}
	public String getPhone() {
		return phone;
	}
	public void setIsHighlighted(int is_hightlighted) {
		this.isHighlighted = is_hightlighted;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
}
