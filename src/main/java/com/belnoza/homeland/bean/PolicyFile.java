/*
 * Holds one policy document: title, category, region, document number, summary, publisher, plain
 * and HTML body, submit date, attachment and picture links, and keywords. Every field except id is
 * a String with a plain getter and setter, so dates and links are stored as given and not checked.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政策文件的bean类
 */
public class PolicyFile implements Serializable {

	/**
	 * Declared so that serialized instances stay readable while the field set changes compatibly;
	 * changing the value breaks reading old ones.
	 */
	private static final long serialVersionUID = -9065416400730330133L;
	/**
	 * A primitive int, so it reads 0 until set, while Party and PolicyAdvisory use a nullable
	 * Long.
	 */
	private int id;
	//标题
	private String title;
	//类别名称
	private String type;
	//所属地区
	private String sy;
	//文号
	private String fileNum;
	//导读
	private String description;
	//发布机构
	private String publisher;
	//详细内容
	private String detail;
	//提交时间
	private String submitDate;
	//附件地址
	private String fileUrl;
	//图片连接
	private String picture;
	//关键字
	private String keywords;
	//html格式内容
	private String htmlDetail;
	public String getDescription() {
		return description;
	}
	public String getDetail() {
		return detail;
	}
	public String getFileNum() {
		return fileNum;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public String getHtmlDetail() {
		return htmlDetail;
	}
	public int getId() {
		return id;
	}
	public String getKeywords() {
		return keywords;
	}
	public String getPicture() {
		return picture;
	}
	public String getPublisher() {
		return publisher;
	}
	public String getSubmitDate() {
		return submitDate;
	}
	public String getSy() {
		return sy;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setFileNum(String fileNum) {
		this.fileNum = fileNum;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	/**
	 * detail and htmlDetail are separate fields; setting one does not update the other, so both
	 * must be filled for the two views to match.
	 */
	public void setHtmlDetail(String htmlDetail) {
		this.htmlDetail = htmlDetail;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}
	public void setSy(String sy) {
		this.sy = sy;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
}
