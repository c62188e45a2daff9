/*
 * Describes one entry with a title, type, channel, address, phone, transit and station text, a
 * picture reference, detail text and x/y coordinates, held in a serializable bean. The coordinates
 * are strings, so any numeric use needs the caller to parse them, for example with
 * Double.parseDouble on coordinatex.
 */
package com.belnoza.homeland.bean;

import android.content.Context;

import java.io.Serializable;

public class CultureTravel  implements Serializable
{
	/**
	 * Serialization version id. Changing it breaks reading back copies serialized earlier.
	 */
	private static final long serialVersionUID = 2180105245766054354L;

	/**
	 * transient keeps the Android Context out of serialized output. After a serialized copy is
	 * read back, this field is null until setContext is called again.
	 */
	private transient Context context;
	
	private int id;
	
	private String channel;
	
	private String type;
	
	private String title;
	
	private String address;
	
	private String submitDate;
	
	private String phone;
	
	private String transit;
	
	private String station;
	
	private String picture;
	
	/**
	 * Both coordinates are stored as text, and neither is range-checked or parsed here.
	 */
	private String coordinatex;
	
	private String coordinatey;

	private String detail;

	public String getAddress()
	{
		return address;
	}

	public String getChannel()
	{
		return channel;
	}

	/**
	 * Returns null on any copy produced by deserialization until the context is set again.
	 */
	public Context getContext()
	{
		return context;
	}

	public String getCoordinatex()
	{
		return coordinatex;
	}
	
	public String getCoordinatey()
	{
		return coordinatey;
	}

	public String getDetail()
	{
		return detail;
	}

	public int getId()
	{
		return id;
	}

	public String getPhone()
	{
		return phone;
	}

	public String getPicture()
	{
		return picture;
	}

	public String getStation()
	{
		return station;
	}

	public String getSubmitDate()
	{
		return submitDate;
	}

	public String getTitle()
	{
		return title;
	}

	public String getTransit()
	{
		return transit;
	}

	public String getType()
	{
		return type;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}
	
	public void setCoordinatex(String coordinatex)
	{
		this.coordinatex = coordinatex;
	}

	public void setCoordinatey(String coordinatey)
	{
		this.coordinatey = coordinatey;
	}

	public void setDetail(String detail)
	{
		this.detail = detail;
	}
	
	public void setId(int id)
	{
		this.id = id;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setPicture(String picture)
	{
		this.picture = picture;
	}
	
	public void setStation(String station)
	{
		this.station = station;
	}

	public void setSubmitDate(String submitDate)
	{
		this.submitDate = submitDate;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setTransit(String transit)
	{
		this.transit = transit;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
