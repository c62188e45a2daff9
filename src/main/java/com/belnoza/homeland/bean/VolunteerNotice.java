/*
 * Holds eighteen values in a mutable JavaBean, with one plain getter and one setter per field and
 * no logic between them. Field and accessor names keep underscores, and bean introspection derives
 * property names from the accessors. For example, getOrder_id exposes a property called order_id,
 * so renaming an accessor renames that property for any code that looks it up by name.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 需求信息通知Bean
 * 
 */
public class VolunteerNotice implements Serializable {

	/**
	 * An explicit serialization id; keep it unchanged to keep reading instances serialized
	 * earlier, since a different value makes deserialization throw InvalidClassException.
	 */
	private static final long serialVersionUID = 806018662169583583L;

	/**
	 * Primitive, so it is 0 on a fresh instance. The Integer fields such as notice_type,
	 * popularize_type and is_delete start as null and throw NullPointerException if unboxed before
	 * being set.
	 */
	private int id;
	private String order_id;
	private String title;
	private String content;
	private String linkman;
	private String phone;
	private Integer notice_type;
	private String link;
	/**
	 * The time fields, including deadline, start_time and end_time, are stored as raw Strings and
	 * never parsed here, so any comparison of them would be textual rather than by date.
	 */
	private String post_time;
	private String presentation;
	private String deadline;
	private Integer popularize_type;
	private Integer popularize_scope;
	private String update_time;
	private String address;
	private String end_time;
	private String start_time;
	private Integer is_delete;
	
	public String getAddress() {
		return address;
	}

	public String getContent() {
		return content;
	}

	public String getDeadline() {
		return deadline;
	}

	public String getEnd_time() {
		return end_time;
	}

	public int getId() {
		return id;
	}

	public Integer getIs_delete() {
		return is_delete;
	}

	public String getLink() {
		return link;
	}

	public String getLinkman() {
		return linkman;
	}

	public Integer getNotice_type() {
		return notice_type;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getPhone() {
		return phone;
	}

	public Integer getPopularize_scope() {
		return popularize_scope;
	}

	public Integer getPopularize_type() {
		return popularize_type;
	}

	public String getPost_time() {
		return post_time;
	}

	public String getPresentation() {
		return presentation;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_delete(Integer is_delete) {
		this.is_delete = is_delete;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setNotice_type(Integer notice_type) {
		this.notice_type = notice_type;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPopularize_scope(Integer popularize_scope) {
		this.popularize_scope = popularize_scope;
	}

	public void setPopularize_type(Integer popularize_type) {
		this.popularize_type = popularize_type;
	}

	public void setPost_time(String post_time) {
		this.post_time = post_time;
	}

	public void setPresentation(String presentation) {
		this.presentation = presentation;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

}
