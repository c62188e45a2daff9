/*
 * Result of a transit query: the candidate lines, a type, a subway flag, and a description text
 * that toString returns.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitResult {
	private boolean 					subWay 	     	= false;	
	private int 						type 			= 0; 	
	private String 						description 	= null;
	private ArrayList<TTransitLine> 	transitLines 	= null;
	
	TTransitResult(){
		super();
		transitLines   =  new ArrayList<TTransitLine>();
	}
	
	/**
	 * Null or empty input gives null without any parsing. Otherwise a fresh TBusRoute built with
	 * null does the parsing, and its parseResult value is returned as is.
	 */
	final public static TTransitResult toObject(String resultStr) {
		if( resultStr == null || resultStr.length() == 0)
			return null;
		TBusRoute route = new TBusRoute(null);
		return route.parseResult(resultStr);
	}

	void setType(int type) {
		this.type  = type;
	}
	
	final void setDescription(String description){
		this.description = description; 
	}
	
	void setTransitLines(ArrayList<TTransitLine> mTransitLines) {
		transitLines = mTransitLines;
	}
	
	void setSubWay(boolean  value) {
		subWay = value;
	}

	 /**
	 * 交通线路列表
	 */					
	public ArrayList<TTransitLine> getTransitLines() {
		return transitLines;
	}
	
	
	/**
	 * 获取交通类型
	 */		
	public int getType() {
		return type;
	}
	
	/**
	 * 是否有地铁
	 */	
	public boolean hasSubWay(){
		return subWay;
	}
	
	@Override
	public String toString() {
		// Returns description as stored, so the text is null unless setDescription was called.
		return description;
	}
}
