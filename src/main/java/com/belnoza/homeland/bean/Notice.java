/*
 * Serializable bean for one published notice: title, body, publisher, street and department,
 * attachment and link, time window, read count and several status flags. The bean only stores
 * values. Code that reads it must therefore handle nulls and the mix of String and Integer flag
 * types.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 新闻公告（本地为公告类型）
 */
public class Notice implements Serializable {

	/**
	 * Explicit serialization id; changing it stops earlier serialized notices from deserializing.
	 */
	private static final long serialVersionUID = 6528450000020624622L;

	// departmentId 信息发布的ID（由哪个部门发布）
	// detail 信息文本内容
	// endTime 结束时间
	// fileName 附件名称
	// fileUrl 附件的URL地址
	// id 信息序号
	// itemType2 物资类别
	// itemType3 事件类别 例如 事件类别
	// link 外部链接
	// picture 图片地址
	// publishUser 信息发布人
	// readCount 阅读次数
	// startTime 开始时间
	// streetId 信息发布ID（哪个街道信息）
	// streetName 信息发布街道的名称
	// submitDate 信息发布时间
	// title 信息标题
	// type 信息类型 1：系统防汛，2：街道防汛，3：人工防汛，4：应急预案
	// isFromInterface 是否来自接口端 1：手机端，2：网页门户端 默认为1
	// isEnd 是否结束 0表示未结束，1表示以结束
	// isBegin 是否开始 0表示未开始，1表示以开始
	private String departmentId;// 信息发布的ID

	private String detail;// 信息文本内容

	private String endTime;// 结束时间

	private String fileName;// 附件名称

	private String fileUrl;// 附件的URL地址

	/**
	 * Primitive int, so an unset id reads as 0; uuid is a separate String, and the bean never ties
	 * the two together.
	 */
	private int id;// 信息序号

	/**
	 * isBegin and isEnd are Integer wrappers that may be null; unboxing them into int throws
	 * NullPointerException, so check for null first.
	 */
	private Integer isBegin;// 是否开始

	/**
	 * isDelete and isFromInterface are Strings, unlike the Integer isBegin and isEnd, so compare
	 * them with string equality such as "1".equals(value).
	 */
	private String isDelete;// 是否删除

	private Integer isEnd;// 是否结束

	private String isFromInterface;// 是否来自接口端

	private String itemType2;// 物资类别

	private String itemType3;// 事件类别

	private String link;// 外部链接

	private String picture;// 图片地址

	private String publishUser;// 信息发布人

	/**
	 * A count kept as a String; to increment it, parse it and write it back through setReadCount.
	 */
	private String readCount;// 阅读次数

	/**
	 * Start and end times are stored as strings separately from isBegin and isEnd; setting a time
	 * does not update those flags.
	 */
	private String startTime;// 开始时间

	private String streetId;// 信息发布ID

	private String streetName;// 信息发布街道的名称

	private String submitDate;// 信息发布时间

	private String title;// 信息标题

	/**
	 * Type code stored as text; any string is accepted, with no check against a set of codes.
	 */
	private String type;// 信息类型

	private String uuid;

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDetail() {
		return detail;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public int getId() {
		return id;
	}

	public Integer getIsBegin() {
		return isBegin;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public Integer getIsEnd() {
		return isEnd;
	}

	public String getIsFromInterface() {
		return isFromInterface;
	}

	public String getItemType2() {
		return itemType2;
	}

	public String getItemType3() {
		return itemType3;
	}

	public String getLink() {
		return link;
	}

	public String getPicture() {
		return picture;
	}

	public String getPublishUser() {
		return publishUser;
	}

	public String getReadCount() {
		return readCount;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStreetId() {
		return streetId;
	}

	public String getStreetName() {
		return streetName;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returned exactly as set; null until setUuid is called.
	 */
	public String getUuid() {
		return uuid;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsBegin(Integer isBegin) {
		this.isBegin = isBegin;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsEnd(Integer isEnd) {
		this.isEnd = isEnd;
	}

	public void setIsFromInterface(String isFromInterface) {
		this.isFromInterface = isFromInterface;
	}

	public void setItemType2(String itemType2) {
		this.itemType2 = itemType2;
	}

	public void setItemType3(String itemType3) {
		this.itemType3 = itemType3;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setPublishUser(String publishUser) {
		this.publishUser = publishUser;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStreetId(String streetId) {
		this.streetId = streetId;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
