/*
 * Holds one policy rule: title, publishing department, source link, body, attachment name and
 * link, origin flag, insert and publish times, and a delete flag. Fields are read and replaced
 * through plain getters and setters, and toString prints all eleven fields for logging.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 政策规则
 */
public class PolicyRule implements Serializable {

	private static final long serialVersionUID = 2635035911311960296L;
	/**
	 * An int, so an unset id reads 0.
	 */
	private int id;
	// 标题
	private String title;
	// 发布机构
	private String fromDept;
	// 来源URL
	private String fromUrl;
	// 具体内容
	private String content;
	// 附件名称
	private String fileName;
	// 文件URl
	private String fileUrl;
	// 是否来自接口获取
	private String isFromInterface;
	// 插入时间
	private String insertTime;
	// 是否删除 1是 0否
	private String isDelete;
	// 发布时间
	private String publishTime;

	public String getContent() {
		return content;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getFromDept() {
		return fromDept;
	}

	public String getFromUrl() {
		return fromUrl;
	}

	public int getId() {
		return id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getIsDelete() {
		return isDelete;
	}

	/**
	 * A String flag with no default set here, so it stays null until a caller sets it.
	 */
	public String getIsFromInterface() {
		return isFromInterface;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public void setFromDept(String fromDept) {
		this.fromDept = fromDept;
	}

	public void setFromUrl(String fromUrl) {
		this.fromUrl = fromUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsFromInterface(String isFromInterface) {
		this.isFromInterface = isFromInterface;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Builds the text with string concatenation, so a null field prints as the word null; for
	 * example, id 3 with no title gives "PolicyRule [id=3, title=null, ...". The content is
	 * printed whole, so a long body makes a long line. A new field appears here only if it is
	 * added by hand.
	 */
	@Override
	public String toString() {
		return "PolicyRule [id=" + id + ", title=" + title + ", publishTime="
				+ publishTime + ", fromUrl=" + fromUrl + ", fromDept="
				+ fromDept + ", content=" + content + ", insertTime="
				+ insertTime + ", isFromInterface=" + isFromInterface
				+ ", isDelete=" + isDelete + ", fileUrl=" + fileUrl
				+ ", fileName=" + fileName + "]";
	}
}
