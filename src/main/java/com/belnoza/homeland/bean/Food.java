/*
 * Holds one dish: id, name, image address and type, each read and written directly through its
 * getter and setter.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 菜品对象
 */
public class Food implements Serializable{
	private int id;
	//菜名
	private String foodName;
	//图片地址
	private String foodImg;
	//类型（荤菜(青菜)1，和汤2）
	private int foodType;
	public String getFoodImg() {
		return foodImg;
	}
	public String getFoodName() {
		return foodName;
	}
	public int getFoodType() {
		return foodType;
	}
	public int getId() {
		return id;
	}
	public void setFoodImg(String foodImg) {
		this.foodImg = foodImg;
	}
	public void setFoodName(String foodName) {
		this.foodName = foodName;
	}
	/**
	 * Any int is stored; a fresh instance reads 0, which is neither listed type.
	 */
	public void setFoodType(int foodType) {
		this.foodType = foodType;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	

}
