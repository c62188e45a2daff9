/*
 * One transfer segment of a transit line: its start and end stations, a type and the detailed
 * TTransitSegmentLine list. Package code fills it through the setters, and callers read it through
 * the public getters.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * 换乘段信息列表，用于返回某一换乘段信息
 *
 */
public class TTransitSegmentInfo {
	private int 							type 		 = 0;
	private TBusStationInfo 				start        = null;
	private TBusStationInfo 				end    	  	 = null;
	private ArrayList<TTransitSegmentLine>  segmentLine  = null;
	
	TTransitSegmentInfo() {
		super();
		segmentLine = new ArrayList<TTransitSegmentLine>();
	}
	
	void setType(int mType) {
		type = mType;
	}
	
	void setStart(TBusStationInfo mStart) {
		start = mStart;
	}
	
	/**
	 * Replaces the empty list made by the constructor with the caller's list, so getSegmentLine
	 * returns exactly that list, or null if null was passed.
	 */
	void setSegmentLine(ArrayList<TTransitSegmentLine> mSegmentLine) {
		segmentLine = mSegmentLine;
	}
	
	void setEnd(TBusStationInfo mEnd) {
		end = mEnd;
	}
	
	   /**
	    * 获取目标站点
	    */			
	    public TBusStationInfo getEnd() {
			return end;
		}
	    
	   /**
	    * 获取换乘段最详细的线路信息
	    */		
	    public ArrayList<TTransitSegmentLine> getSegmentLine() {
			return segmentLine;
	    }
	    
	   /**
	    * 获取起始站点
	    */		
	    public TBusStationInfo getStart() {
			return start;
		}
	    
	   /**
	    * 获取换乘段类型
	    */	
	    public int getType() {
			return type;
		}
	    
	}
