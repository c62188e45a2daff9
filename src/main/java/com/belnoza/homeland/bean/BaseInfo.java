/*
 * Holds one item record (id, item_name, item_content, item_id, insert time, is_from_interface and
 * item_type) as a Serializable bean with snake_case fields and plain accessors.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class BaseInfo implements Serializable{

	private static final long serialVersionUID = -4628078225130071252L;
	
	private int id;
	private String item_name;
	private String item_content;
	private int item_id;
	private String insert_time;
	/**
	 * is_from_interface and item_type are primitive ints, so unset values read 0 rather than null.
	 */
	private int is_from_interface;
	private int item_type;

	/**
	 * Only constructor, taking no arguments, so every instance starts with zero ints and null
	 * strings and is filled through setters.
	 */
	public BaseInfo(){
		
	}
	
	
	
	public int getId() {
		return id;
	}
	public String getInsert_time() {
		return insert_time;
	}
	public int getIs_from_interface() {
		return is_from_interface;
	}
	public String getItem_content() {
		return item_content;
	}
	public int getItem_id() {
		return item_id;
	}
	public String getItem_name() {
		return item_name;
	}
	public int getItem_type() {
		return item_type;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInsert_time(String insert_time) {
		this.insert_time = insert_time;
	}
	public void setIs_from_interface(int is_from_interface) {
		this.is_from_interface = is_from_interface;
	}
	public void setItem_content(String item_content) {
		this.item_content = item_content;
	}
	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}
	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}
	public void setItem_type(int item_type) {
		this.item_type = item_type;
	}
	
}
