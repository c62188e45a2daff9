/*
 * Serializable holder for one user's view settings: the street, categories, notice types and units
 * the user chose to see. Every selection is stored and returned as a raw value. Nothing here
 * splits the comma-separated lists or checks the 0/1 flags, so that parsing belongs to whoever
 * reads the bean.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 信息自定义
 */
public class InfoCustom implements Serializable {

	/**
	 * Explicit serialization id; changing it breaks reading of instances serialized with the
	 * current value.
	 */
	private static final long serialVersionUID = -6221465721858283565L;

	// id 自增主键
	// user_id 用户的id
	// user_name 用户提交的名称
	// user_street_id 用户所街道id
	// type_street 是否选择查看用户所在街道的信息，1 查看，0 否
	// type_scene_category 是否选择查看用户所在街道的分类，1 查看，0 否
	// type_rule_category 选择查看的类别模块，分类之间，号隔开，例如，1，3，5，7，9（现行没有)
	// type_notice_category 选择查看的公告模块，分类之间，号隔开，例如1，2，3，4（公告1系统通知，2街道公告，3个人通知，4应急通知）
	// type_notice_street 选择查看的类型每一个公告类别下选择的街道，分类之间，号隔开，例如，11，22，33（每一个数字由两位构成，前面的数表示公告的类型，后面的数表示街道
	// ）（街道：1皑裳， 2枣阳）
	// type_notice_unit 选择查看的公告单位，分类之间，号隔开，例如，11，22，33（每一个数字由两位构成，前面的数表示公告的类型，后面的数表示单位）
	// cre_time 用户提交的时间
	// is_delete 是否删除
	// others 其他
	private Integer id;// 自增主键

	/**
	 * Integer wrapper, so the flag may be null when no value was set; unboxing a null into int
	 * throws NullPointerException.
	 */
	private Integer isDelete;// 是否删除

	private String creTime;// 用户提交的时间

	private String others;// 其他

	/**
	 * Kept as the raw comma-separated string; an empty or null value is stored as is, and no
	 * default selection is applied.
	 */
	private String typeNoticeCategory;// 选择查看的公告模块

	/**
	 * Stored unparsed, so splitting on commas and then splitting each entry into its two codes is
	 * left to whoever reads this field.
	 */
	private String typeNoticeStreet;// 选择查看的类型每一个公告类别下选择的街道

	private String typeNoticeUnit;// 选择查看的公告单位

	private String typeRuleCategory;// 选择查看的类别模块

	/**
	 * Unlike the list fields, the two view flags are single Integer values, not strings.
	 */
	private Integer typeSceneCategory;// 是否选择查看用户所在街道的分类，1 查看，0 否

	private Integer typeStreet;// 是否选择查看用户所在街道的信息，1 查看，0 否

	private Integer userId;// 用户的id

	private String userName;// 用户提交的名称

	/**
	 * Stored as a String even though userId is an Integer, so comparing it with numeric ids needs
	 * a conversion.
	 */
	private String userStreetId;// 用户所街道id

	public String getCreTime() {
		return creTime;
	}

	public Integer getId() {
		return id;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public String getOthers() {
		return others;
	}

	public String getTypeNoticeCategory() {
		return typeNoticeCategory;
	}

	public String getTypeNoticeStreet() {
		return typeNoticeStreet;
	}

	public String getTypeNoticeUnit() {
		return typeNoticeUnit;
	}

	public String getTypeRuleCategory() {
		return typeRuleCategory;
	}

	public Integer getTypeSceneCategory() {
		return typeSceneCategory;
	}

	public Integer getTypeStreet() {
		return typeStreet;
	}

	public Integer getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserStreetId() {
		return userStreetId;
	}

	public void setCreTime(String creTime) {
		this.creTime = creTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public void setTypeNoticeCategory(String typeNoticeCategory) {
		this.typeNoticeCategory = typeNoticeCategory;
	}

	public void setTypeNoticeStreet(String typeNoticeStreet) {
		this.typeNoticeStreet = typeNoticeStreet;
	}

	public void setTypeNoticeUnit(String typeNoticeUnit) {
		this.typeNoticeUnit = typeNoticeUnit;
	}

	public void setTypeRuleCategory(String typeRuleCategory) {
		this.typeRuleCategory = typeRuleCategory;
	}

	public void setTypeSceneCategory(Integer typeSceneCategory) {
		this.typeSceneCategory = typeSceneCategory;
	}

	public void setTypeStreet(Integer typeStreet) {
		this.typeStreet = typeStreet;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserStreetId(String userStreetId) {
		this.userStreetId = userStreetId;
	}

}
