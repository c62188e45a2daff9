/*
 * Holds sixteen String values as a mutable JavaBean; each accessor pair only reads or writes its
 * own field, and nothing is validated.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 信访网上投诉信件要求提交的信息Bean
 * 
 */
public class WriteXFinfo implements Serializable {

	/**
	 * A fixed serialization id that lets instances serialized earlier still load after compatible
	 * changes; altering it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2777297150255427184L;

	/**
	 * The field names start with a capital letter, but bean introspection derives property names
	 * from the accessors. getAddress yields the property address, while getXFUserName and
	 * getUAddress keep XFUserName and UAddress because their first two letters are capitals.
	 */
	private String XFUserName;
	private String Address;
	private String Phone;
	private String Sex;
	private String PaperCode;
	private String UAddress;
	private String Subject;
	private String Content;
	private String IsOpen;
	private String Memo;
	private String PaperType;
	private String Town;
	private String Street;
	private String SubjectType;
	private String PropertiesType;
	private String PetitionLetterState;

	public String getAddress() {
		return Address;
	}

	public String getContent() {
		return Content;
	}

	public String getIsOpen() {
		return IsOpen;
	}

	public String getMemo() {
		return Memo;
	}

	public String getPaperCode() {
		return PaperCode;
	}

	public String getPaperType() {
		return PaperType;
	}

	public String getPetitionLetterState() {
		return PetitionLetterState;
	}

	public String getPhone() {
		return Phone;
	}

	public String getPropertiesType() {
		return PropertiesType;
	}

	public String getSex() {
		return Sex;
	}

	public String getStreet() {
		return Street;
	}

	public String getSubject() {
		return Subject;
	}

	public String getSubjectType() {
		return SubjectType;
	}

	public String getTown() {
		return Town;
	}

	public String getUAddress() {
		return UAddress;
	}

	public String getXFUserName() {
		return XFUserName;
	}

	/**
	 * The setters write the field without this. because the lowercase parameter differs from the
	 * capitalised field. If a parameter were renamed to the field's exact spelling, it would
	 * shadow the field and turn the line into a self-assignment that leaves the field unchanged.
	 */
	public void setAddress(String address) {
		Address = address;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setIsOpen(String isOpen) {
		IsOpen = isOpen;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setPaperCode(String paperCode) {
		PaperCode = paperCode;
	}

	public void setPaperType(String paperType) {
		PaperType = paperType;
	}

	public void setPetitionLetterState(String petitionLetterState) {
		PetitionLetterState = petitionLetterState;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public void setPropertiesType(String propertiesType) {
		PropertiesType = propertiesType;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public void setStreet(String street) {
		Street = street;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public void setSubjectType(String subjectType) {
		SubjectType = subjectType;
	}

	public void setTown(String town) {
		Town = town;
	}

	public void setUAddress(String uAddress) {
		UAddress = uAddress;
	}

	public void setXFUserName(String xFUserName) {
		XFUserName = xFUserName;
	}
}
