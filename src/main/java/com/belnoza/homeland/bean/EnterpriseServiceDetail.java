/*
 * Holds one processing record for an approval item as a serializable bean. It has the item's name
 * and code, a control sequence, a status name, acceptance and finish times, and a vote grade with
 * its display name. Fields and accessors keep underscores, so the JavaBeans property names derived
 * from getters like getItem_code are the snake_case names themselves, for example item_code.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class EnterpriseServiceDetail implements Serializable
{
	/**
	 * Serialization version id. Changing it breaks deserialization of records written earlier.
	 */
	private static final long serialVersionUID = -3241803775184978742L;

	private int id;

	private String insert_time;

	private String approve_item;

	private String control_seq;

	private String status_name;

	/**
	 * The dates and time limits are strings and are never parsed here.
	 */
	private String accept_date;

	private String finish_time_limit;

	private String announce_finish_time;

	private String item_code;

	/**
	 * Primitive ints: an unset value reads 0, which cannot be told apart from an explicit 0.
	 */
	private int is_from_interface;

	private int vote_grade;

	/**
	 * Set separately from vote_grade. Nothing here keeps this name in step with the number.
	 */
	private String vote_grade_name;

	public String getAccept_date()
	{
		return accept_date;
	}

	public String getAnnounce_finish_time()
	{
		return announce_finish_time;
	}

	public String getApprove_item()
	{
		return approve_item;
	}

	public String getControl_seq()
	{
		return control_seq;
	}

	public String getFinish_time_limit()
	{
		return finish_time_limit;
	}

	public int getId()
	{
		return id;
	}

	public String getInsert_time()
	{
		return insert_time;
	}

	public int getIs_from_interface()
	{
		return is_from_interface;
	}

	public String getItem_code()
	{
		return item_code;
	}

	public String getStatus_name()
	{
		return status_name;
	}

	public int getVote_grade()
	{
		return vote_grade;
	}

	public String getVote_grade_name()
	{
		return vote_grade_name;
	}

	public void setAccept_date(String accept_date)
	{
		this.accept_date = accept_date;
	}

	public void setAnnounce_finish_time(String announce_finish_time)
	{
		this.announce_finish_time = announce_finish_time;
	}

	public void setApprove_item(String approve_item)
	{
		this.approve_item = approve_item;
	}

	public void setControl_seq(String control_seq)
	{
		this.control_seq = control_seq;
	}

	public void setFinish_time_limit(String finish_time_limit)
	{
		this.finish_time_limit = finish_time_limit;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setInsert_time(String insert_time)
	{
		this.insert_time = insert_time;
	}

	public void setIs_from_interface(int is_from_interface)
	{
		this.is_from_interface = is_from_interface;
	}

	public void setItem_code(String item_code)
	{
		this.item_code = item_code;
	}

	public void setStatus_name(String status_name)
	{
		this.status_name = status_name;
	}

	/**
	 * Changing the grade does not update vote_grade_name. A caller changing one must set the other
	 * too.
	 */
	public void setVote_grade(int vote_grade)
	{
		this.vote_grade = vote_grade;
	}

	public void setVote_grade_name(String vote_grade_name)
	{
		this.vote_grade_name = vote_grade_name;
	}
}
