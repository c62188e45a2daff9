/*
 * Serializable leaf of the report tree: one test item's code, name, result and lower and upper
 * reference values, all held as Strings.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 *检验项目
 */
public class ProjectCode implements Serializable{	
	
	private String code;
	private String name;
	private String result;
	/**
	 * Both bounds are text, so any numeric comparison with result needs parsing by the caller,
	 * which must also cope with null or non-numeric values.
	 */
	private String referenceBottom;
	private String referenceTop;
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getReferenceBottom() {
		return referenceBottom;
	}
	public String getReferenceTop() {
		return referenceTop;
	}
	public String getResult() {
		return result;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReferenceBottom(String referenceBottom) {
		this.referenceBottom = referenceBottom;
	}
	public void setReferenceTop(String referenceTop) {
		this.referenceTop = referenceTop;
	}
	public void setResult(String result) {
		this.result = result;
	}
}
