/*
 * Serializable bean for a hospital record: six String fields and an Integer id, each with a getter
 * and setter that store and return the value unchanged.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class HospitalModel implements Serializable{  
    
	private String hospitalid;  
    private String hospitalname;  
    /**
     * Boxed Integer, so it stays null until set, and unboxing it into an int before then throws
     * NullPointerException.
     */
    private Integer id;  
    private String info;  
    private String ordertime;  
    private String photo;  
    private String telephone;
	public String getHospitalid() {
		return hospitalid;
	}
	public String getHospitalname() {
		return hospitalname;
	}
	public Integer getId() {
		return id;
	}
	public String getInfo() {
		return info;
	}
	public String getOrdertime() {
		return ordertime;
	}
	public String getPhoto() {
		return photo;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setHospitalid(String hospitalid) {
		this.hospitalid = hospitalid;
	}
	public void setHospitalname(String hospitalname) {
		this.hospitalname = hospitalname;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public void setOrdertime(String ordertime) {
		this.ordertime = ordertime;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
