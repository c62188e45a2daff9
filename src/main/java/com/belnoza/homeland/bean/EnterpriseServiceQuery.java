/*
 * Holds one query record as a serializable bean. It has an item code and name, a user id and code,
 * a current link, a deadline string and three java.util.Date timestamps.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.Date;

public class EnterpriseServiceQuery implements Serializable
{
	/**
	 * Serialization version id. Keep it stable so copies serialized earlier still read back.
	 */
	private static final long serialVersionUID = 5676417324934154814L;

	private int id;

	private String item_code;

	private String user_id;

	private String user_code;

	/**
	 * The Date fields hold mutable objects. Getters return and setters store the same reference,
	 * so calling setTime on the Date from getSlsj changes this bean's value too.
	 */
	private Date slsj;

	/**
	 * This deadline is a String while the other times are Date objects, so comparing them requires
	 * parsing it first.
	 */
	private String dead_line;

	private Date announce_finish_time;

	private String current_link;

	private Date insert_time;

	/**
	 * Primitive int: it reads 0 until set and cannot be null.
	 */
	private int is_from_interface;

	private String item_name;

	public int getId()
	{
		return id;
	}

	public String getItem_code()
	{
		return item_code;
	}

	public String getCurrent_link()
	{
		return current_link;
	}

	public Date getInsert_time()
	{
		return insert_time;
	}

	public int getIs_from_interface()
	{
		return is_from_interface;
	}

	public String getItem_name()
	{
		return item_name;
	}

	public String getUser_id()
	{
		return user_id;
	}

	public String getUser_code()
	{
		return user_code;
	}

	public String getDead_line()
	{
		return dead_line;
	}

	public Date getAnnounce_finish_time()
	{
		return announce_finish_time;
	}

	public Date getSlsj()
	{
		return slsj;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setItem_code(String item_code)
	{
		this.item_code = item_code;
	}

	public void setCurrent_link(String current_link)
	{
		this.current_link = current_link;
	}

	/**
	 * Stores the given Date reference, not a copy, so the caller's later changes to it show
	 * through getInsert_time.
	 */
	public void setInsert_time(Date insert_time)
	{
		this.insert_time = insert_time;
	}

	public void setIs_from_interface(int is_from_interface)
	{
		this.is_from_interface = is_from_interface;
	}

	public void setItem_name(String item_name)
	{
		this.item_name = item_name;
	}

	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}

	public void setUser_code(String user_code)
	{
		this.user_code = user_code;
	}

	public void setDead_line(String dead_line)
	{
		this.dead_line = dead_line;
	}

	public void setAnnounce_finish_time(Date announce_finish_time)
	{
		this.announce_finish_time = announce_finish_time;
	}

	/**
	 * Same reference rule as setInsert_time: the caller's Date object becomes this field.
	 */
	public void setSlsj(Date slsj)
	{
		this.slsj = slsj;
	}
}
