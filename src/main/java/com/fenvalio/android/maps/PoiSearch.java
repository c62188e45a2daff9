/*
 * Runs map searches (nearby, keyword in a city, bounding box or single uuid) on a background
 * thread and turns the JSON reply into a SearchResult of POIs or an admin-region tree. Each public
 * search builds a SearchParams and hands it to startSearch. startSearch starts a SearchThread,
 * which adds startNum and pageSize, calls the requester, parses the reply into the shared field
 * result and posts message 1 unless it was cancelled. The handler then passes result, keyword and
 * resultType to the listener. Parsing also writes allCount, resultType and keyword, so these
 * fields describe the most recently parsed reply.
 */
package com.fenvalio.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.fenvalio.android.model.SearchParams;
import com.fenvalio.android.tile.SearchClient;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoiSearch {

    /**
     * resultType 1 in the reply means a POI list, read by parsePrompt and parsePois.
     */
    private static final int TYPE_POI=1;
    /**
     * resultType 2 means an admin statistics tree, which is flattened into result cities.
     */
    private static final int TYPE_ADMIN=2;
    /**
     * Sent as queryType for keyword searches, both the city search and the bounding-box fallback.
     */
    private static final int TYPE_KEYWORD=7;
    private static final int TYPE_NEARBY=4;
    /**
     * poiType value whose POIs carry station bus-line data; parseSingleResult also stamps it on
     * POIs that have line data.
     */
    private static final int TYPE_BUS_LINE = 102;
    
    OnGetPoiResultListener listener = null;
    /**
     * The latest worker thread, kept so that cancelSearch can flag it.
     */
    private SearchThread searchThread = null;
    /**
     * Static, so it is shared by every instance; it is sent as request.count.
     */
    static int pageSize = 300;
    /**
     * Set from the reply's resultType and passed to the listener; a cancelled search resets it to
     * 0.
     */
    int resultType = 0;
    protected Context context = null;
    /**
     * Sent as request.start; a value of 0 also turns on prompt parsing for POI results.
     */
    int startNum = 0;
    /**
     * Total hit count from the last list reply; it keeps its old value when count is missing or
     * not numeric.
     */
    private int allCount=0;
    /**
     * Cleared when each search starts and set only from the statistics block of admin results,
     * then passed to the listener.
     */
    String keyword = null;
    /**
     * Written by the worker thread and read on the handler's thread; null stands for no hits, a
     * parse failure or a network error.
     */
    SearchResult result = null;
    SearchClient requester = null;
    private MapView mapView = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds PoiSearch, so the
     * listener runs on that thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
            // Sent only by a worker that was not cancelled; a null result still reaches the
            // listener as nulls, so failures are reported too.
            case 1:
                if (result == null){
                	listener.OnGetPoiResult(null, null, keyword, resultType);
                } else {
                	listener.OnGetPoiResult(result.pois, result.cities, keyword, resultType);
                }
                break;
            }
        }
    };
    
    
    
    public PoiSearch(Context context, OnGetPoiResultListener listener, MapView mapView) {
        super();
        this.context = context;
        this.listener = listener;
        // The requester is built on the same mapView, which setViewBounds reads, while the zoom
        // level for box searches comes from mapView directly.
        this.requester = new SearchClient(mapView);
        this.mapView = mapView;
    }
    
    /**
     * Adds one ProvinceInfo per array element to city.children and recurses into each element's
     * childAdmins; it returns city, or null with city untouched when array is null.
     */
    private PoiSearch$ProvinceInfo parseProvinceArray(JSONArray array, PoiSearch$ProvinceInfo city){
    	PoiSearch$ProvinceInfo ret = null;
    	if(array!=null){
    		for(int i = 0; i < array.length(); i++){
    			JSONObject jsonobj = null;
    			try {
					jsonobj = array.getJSONObject(i);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
    			PoiSearch$ProvinceInfo child = new PoiSearch$ProvinceInfo();
    			// A missing name, adminCode or count leaves that field null instead of stopping
    			// the loop.
    			try{
    				child.mStrName = jsonobj.getString("name");
    			}catch(JSONException e){
    				e.printStackTrace();
    			}
    			try{
    				child.mStrCode = jsonobj.getString("adminCode");
    			}catch(JSONException e){
    				e.printStackTrace();
    			}
    			try{
    				child.mStrNum = jsonobj.getString("count");
    			}catch(JSONException e){
    				e.printStackTrace();
    			}
    			JSONArray jsonarray1 = null;
    			try {
					jsonarray1 = jsonobj.getJSONArray("childAdmins");
				} catch (JSONException e) {
					e.printStackTrace();
				}
    			// A leaf without childAdmins gets an empty children list, so the recursion depth
    			// follows how deep the JSON is nested.
    			if(jsonarray1!=null){
    				this.parseProvinceArray(jsonarray1, child);
    			}
    			city.children.add(child);
    		}
    		ret=city;
    	}
    	return ret;
    }
        
    private SearchResult parseSearchResult(SearchParams request, String response) {
        SearchResult ret = new SearchResult(this);
        // A non-empty uuid marks a single-POI lookup, whose reply has its own shape; the
        // SearchResult built above is replaced in both branches, and both parsers can return null.
        if(request.uuid != null && !request.uuid.equals(""))
        {
        	ret = parseSingleResult(response);
        }
        else
        {
        	ret = parseResult(response);
        }
        return ret;
    }
    
    /**
     * Returns null for an empty, "null" or malformed reply, or when count is 0; otherwise it
     * switches on resultType: 1 gives POIs, 2 gives cities, 3 gives one area in pois, and any
     * other type gives an empty result.
     */
    private SearchResult parseResult(String response){
    	SearchResult res = null;
    	if (response == null || response.equals("null") || response.equals("")) {
            return res;  
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
            return res;
        }
        
        try {
            allCount=Integer.parseInt(jsonObj.getString("count"));
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // When count can't be read, allCount still holds the previous search's value, and that
        // value decides this check.
        if(allCount==0){
            return res;
        }
        
        // -51 stays when resultType is missing; it matches no case, so an empty result is
        // returned.
        int msgType = -51;
        try {
        	msgType = Integer.parseInt(jsonObj.getString("resultType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        this.resultType = msgType;
        res = new SearchResult(this);
        switch (msgType){
        case TYPE_POI:
        	if (this.startNum == 0){ // 首页才解析结果提示
	            parsePrompt(jsonObj, res.pois);
        	}
        	// Prompt admin entries are added before the POIs in the same list, so pois index 0 is
        	// not always a real POI.
        	parsePois(jsonObj, res.pois);
            break;
        case TYPE_ADMIN:
        	// An entry with code 156000000 is replaced by copies of its children and ends the
        	// loop. For example, [root, A, X(children B, C), D] gives cities [root, A, B, C], and
        	// D is dropped.
        	ArrayList<PoiSearch$ProvinceInfo> provList = this.parseStatistics(jsonObj);
        	if (provList != null){            		
		        for(int i = 0; i<provList.size(); i++){
					if(provList.get(i).mStrCode.equals("156000000")){
						for(int j=0;j<provList.get(i).children.size();j++){
		            		PoiSearch$ProvinceInfo cityinfo =new PoiSearch$ProvinceInfo();
							// parseProvinceArray only creates ProvinceInfo children, so the cast
							// holds for trees built here.
							PoiSearch$ProvinceInfo prov=(PoiSearch$ProvinceInfo) provList.get(i).children.get(j);
						
		            		cityinfo.mStrCode = prov.mStrCode;
		            		cityinfo.mStrName = prov.mStrName;
		            		cityinfo.mStrNum = prov.mStrNum;
		            		// The copy gets a new list, but the grandchild nodes in it are the
		            		// same objects as in the original tree.
		            		cityinfo.children.addAll(prov.children);
		            		res.cities.add(cityinfo);
						}
						break;
					}
		        	 res.cities.add(provList.get(i));
				}
        	}
            break;
        case 3:
        	// Case 3 has no named constant; it fills pois with a single area entry.
        	this.parseArea(jsonObj, res.pois);
            break;
        }
        return res;
    }
    
    /**
     * Type 1 puts the whole array under a made-up root with code -1; any other type gives one
     * top-level entry per element, holding its childAdmins. Returns null when arr is null.
     */
    private ArrayList<PoiSearch$ProvinceInfo> parseAdminList(int type, JSONArray arr)
    {
        ArrayList<PoiSearch$ProvinceInfo> ret = null;
        if(arr!=null){
        	ret = new ArrayList<PoiSearch$ProvinceInfo>();
        	if(type==1){
        		PoiSearch$ProvinceInfo cityRoot = new PoiSearch$ProvinceInfo();
        		cityRoot.mStrName = "城市列表";
        		cityRoot.mStrCode = "-1";
        		// The root's count is the number of elements, so 5 priority cities give "5", not
        		// the sum of their counts.
        		cityRoot.mStrNum = String.valueOf(arr.length());
        		this.parseProvinceArray(arr, cityRoot);
        		ret.add(cityRoot);
        	}else{
        		for(int i=0; i<arr.length(); i++){
        			JSONObject jsonobj = null;
        			try {
						jsonobj = arr.getJSONObject(i);
					} catch (JSONException e) {
						e.printStackTrace();
					}
        			PoiSearch$ProvinceInfo itemInfo = new PoiSearch$ProvinceInfo();
        			try{
        				itemInfo.mStrName = jsonobj.getString("name");
        			}catch(JSONException e){
        				e.printStackTrace();
        				
        			}
        			try{
        				itemInfo.mStrCode = jsonobj.getString("adminCode");
        			}catch(JSONException e){
        				e.printStackTrace();
        				
        			}
        			try{
        				itemInfo.mStrNum = jsonobj.getString("count");
        			}catch(JSONException e){
        				e.printStackTrace();
        				
        			}    			
        			JSONArray jsonarray1 = null;
        			try {
						jsonarray1 = jsonobj.getJSONArray("childAdmins");
					} catch (JSONException e) {
						e.printStackTrace();
					}
        			// parseProvinceArray accepts a null array, so an element without childAdmins
        			// is still added, just without children.
        			this.parseProvinceArray(jsonarray1, itemInfo);
        			ret.add(itemInfo);
        		}
        	}
        }
        return ret;
    }
    
    /**
     * Builds the admin list with the priority-city root first and the all-admins entries after it,
     * and stores statistics.keyword in keyword, or null if it is absent.
     */
    private ArrayList<PoiSearch$ProvinceInfo> parseStatistics(JSONObject jsonObj)
    {
        ArrayList<PoiSearch$ProvinceInfo> ret = null;
        JSONObject dataObj = null;
		try {
			dataObj = jsonObj.getJSONObject("statistics");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        JSONArray priorityCities = null;
        try {
			priorityCities = dataObj.getJSONArray("priorityCitys");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        ret = new ArrayList<PoiSearch$ProvinceInfo>();
        ArrayList<PoiSearch$ProvinceInfo> curList = this.parseAdminList(1, priorityCities);
        if(curList!=null){
        	ret.addAll(curList);
        }
        JSONArray allAdminsArray = null;
        try {
			allAdminsArray = dataObj.getJSONArray("allAdmins");
		} catch (JSONException e) {
			e.printStackTrace();
		}
        curList =this.parseAdminList(0, allAdminsArray);
        if(curList!=null){
        	ret.addAll(curList);
        }
        try {
			this.keyword = dataObj.getString("keyword");
		} catch (JSONException e) {
			e.printStackTrace();
			keyword = null;
		}
        return ret;
    }
    
    /**
     * Records the station uuid and adds one TBusLineInfo per stationData entry, taking its name
     * from lineName and its id from uuid.
     */
    private void parseStationInfo(PoiInfo info,JSONObject jsonObject){
    	try {
			info.mStationUuid = jsonObject.getString("stationUuid");
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	    JSONArray busLinesObject = null;
		try {
			busLinesObject = jsonObject.getJSONArray("stationData");
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		int count = busLinesObject.length();
    	for (int i=0; i<count; i++) {
    		JSONObject linesObject = null;
			try {
				linesObject = busLinesObject.getJSONObject(i);
			} catch (JSONException e2) {
				e2.printStackTrace();
			}
			TBusLineInfo lineInfo = new TBusLineInfo();
			try {
				lineInfo.setName(linesObject.getString("lineName"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				lineInfo.setId(linesObject.getString("uuid"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			info.mBusLine.add(lineInfo);
    	}
    }
    
    /**
     * Turns the admins of leading prompt entries of type "1" into PoiInfo items holding only name
     * and code. Types ["1","1","2","1"] handle just the first two entries; a missing prompt array
     * adds nothing.
     */
    private void parsePrompt(JSONObject obj, ArrayList<PoiInfo> infos){
    	JSONArray promptArray =null;
    	try {
			promptArray = obj.getJSONArray("prompt");
			
		} catch (JSONException e) {
			return;
		}
		for(int i=0; i<promptArray.length(); i++){
			JSONObject jsObj =null;
			try {
				jsObj = promptArray.getJSONObject(i);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String type = null;
			try {
				type = jsObj.getString("type");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			if(type.equals("1")){
				JSONArray adminsArray=null;
				try {
					adminsArray = jsObj.getJSONArray("admins");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				for(int j=0; j<adminsArray.length(); j++){
					JSONObject admObj =null;
					try {
						admObj = adminsArray.getJSONObject(j);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					PoiInfo info = new PoiInfo();
					try{
						info.mStrName = admObj.getString("name");
					}catch(JSONException e){
						e.printStackTrace();
						
					}
					try{
						info.mStrCode = admObj.getString("adminCode");
					}catch(JSONException e){
						e.printStackTrace();
						
					}
					infos.add(info);
				}
			}else{
				// The first entry of another type ends the scan, so later type-1 entries are
				// ignored.
				break;
			}
		}
    }

    /**
     * Returns true at once and delivers the result later through the handler. keyword is cleared
     * first, so non-admin results report a null keyword.
     */
    private boolean startSearch(final SearchParams params) {
        this.keyword = null;
        // An earlier thread is not flagged here; cancelSearch only reaches the thread stored last.
        searchThread = new SearchThread(this) {
            @Override
            public void run() {
                request = new SearchParams();
                // The caller's params object is used directly, so start and count are written into
                // it.
                request = params;
                cancelled = false;
                    try {
                        // startNum and pageSize are read when the thread runs, not when search()
                        // was called.
                        request.start = startNum;
                        request.count = pageSize;
                        String response = requester.search(request, 1);
                        // parseSearchResult can return null, and result then holds null.
                        SearchResult ret = parseSearchResult(params, response);
                        result = ret;
                    } catch (ClientProtocolException e) {
                        e.printStackTrace();
                        result = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = null;
                    }
                // 检索被取消时丢弃结果，不再回调
                if (cancelled) {
                    result = null;
                    resultType = 0;
                }else
                {
                    // obtainMessage ties the message to handler, so handleMessage reads result on
                    // the handler's thread after this write.
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        };
        searchThread.start();
        return true;
    }
    
    /**
     * 解析单个兴趣点检索返回的结果
     */
    private SearchResult parseSingleResult(String response)
    {
    	// Builds one PoiInfo from lonlat, name and linedata, and returns null only when the reply
    	// is not valid JSON.
    	SearchResult ret = new SearchResult(this);
    	JSONObject jsonObj = null;
        try {
	        jsonObj = new JSONObject(response);
        } catch (JSONException e) {
	        e.printStackTrace();
	        return null;
        }
        PoiInfo info = new PoiInfo();
    	String posGeo = null;
		try {
			posGeo = jsonObj.getString("lonlat");
		} catch (JSONException e) {
			e.printStackTrace();
		}  
        // Here lonlat is "lon,lat" with a comma, and the second value goes to GeoPoint first, both
        // scaled by 1e6 and truncated: "116.5,40.25" gives GeoPoint(40250000, 116500000), mDx
        // 116.5 and mDy 40.25. Without a comma no point is set.
        int xpos=posGeo.indexOf(",");
        if (xpos != -1) {
            double dx = Double.parseDouble(posGeo.substring(0, xpos));
            double dy = Double.parseDouble(posGeo.substring(xpos+1));
            info.mPoint=new GeoPoint((int)(dy*1000000), (int)(dx*1000000));
            info.mDx = dx;
            info.mDy = dy;
        }
    	try {
			info.mStrName = jsonObj.getString("name");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	JSONArray lineArray = null;
		try {
			lineArray = jsonObj.getJSONArray("linedata");
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing linedata becomes an empty array, so the POI is still returned, just
			// without lines.
			lineArray = new JSONArray();
		}
	    for (int i=0; i<lineArray.length(); i++) {
			TBusLineInfo busLineInfo = new TBusLineInfo();
			JSONObject linesObject = null;
			try {
				linesObject = lineArray.getJSONObject(i);
			} catch (JSONException e2) {
				e2.printStackTrace();
			}
			try {
				busLineInfo.setName(linesObject.getString("name"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				busLineInfo.setId(linesObject.getString("uuid"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Having any line data marks the POI as type 102; with none, mPoiType keeps PoiInfo's
			// default.
			info.mPoiType = 102;
			info.mBusLine.add(busLineInfo);
	    }
    	ret.pois.add(info);
    	return ret;
    }
    
    /**
     * 解析行政区域查询结果
     */
    private void parseArea(JSONObject jsonObj, ArrayList<PoiInfo> pois)
    {
        // Adds one PoiInfo for the area object, or nothing when it is missing; address and phone
        // are set empty because area data has neither.
        JSONObject areaObj = null;
        try {
            areaObj = jsonObj.getJSONObject("area");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        
        PoiInfo itemInfo = new PoiInfo();
        try{
	        itemInfo.mLevel = Integer.parseInt(areaObj.getString("level"));
        }catch(JSONException e){
        	e.printStackTrace();
        }
        try{
	        String posGeo = areaObj.getString("lonlat");
        
	        int xpos=posGeo.indexOf(",");
	        if (xpos != -1) {
	            double dx = Double.parseDouble(posGeo.substring(0, xpos));
	            double dy = Double.parseDouble(posGeo.substring(xpos+1));
	            itemInfo.mPoint=new GeoPoint((int)(dy*1000000), (int)(dx*1000000));
	            itemInfo.mDx = dx;
	            itemInfo.mDy = dy;
	        }
        }catch(Exception e){
        	itemInfo.mDx = 0;
            itemInfo.mDy = 0;
        	e.printStackTrace();
        }
        
        try{
        	itemInfo.mStrName = areaObj.getString("name");
        }catch(JSONException e){
        	itemInfo.mStrName = "";
        	e.printStackTrace();
        }
        itemInfo.mStrAdd = "";
		itemInfo.mStrTel = "";
        pois.add(itemInfo);
    }
    
    /**
     * Converts each pois element into a PoiInfo, and returns without adding anything when the key
     * is absent. Here lonlat is separated by a space, for example "116.5 40.25"; a missing
     * address, name or phone becomes "".
     */
    private void parsePois(JSONObject jsonObj, ArrayList<PoiInfo> pois) {
        JSONArray jsonPois = null;
        JSONObject jsonObject = null;
        try {
            jsonPois = jsonObj.getJSONArray("pois");
        } catch (JSONException e) {
        	return;
        }
        
        int count = jsonPois.length();
        for (int i = 0; i < count; i++) {
            try {
                jsonObject = jsonPois.getJSONObject(i);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            
            PoiInfo itemInfo = new PoiInfo();
            String strPos = null;
            try {
				strPos = jsonObject.getString("lonlat");
	            int pos=strPos.indexOf(" ");
	            if (pos != -1) {
	                double dx = Double.parseDouble(strPos.substring(0, pos));
	                double dy = Double.parseDouble(strPos.substring(pos+1));
	                // Same scaling as the single-POI parser, with the value after the space passed
	                // to GeoPoint first.
	                itemInfo.mPoint=new GeoPoint((int)(dy*1e6), (int)(dx*1e6));
	                itemInfo.mDx = dx;
	                itemInfo.mDy = dy;
	            } 
			} catch (JSONException e) {
				itemInfo.mDx = 0;
	            itemInfo.mDy = 0;
				e.printStackTrace();
			}           
            try{
                itemInfo.mStrAdd = jsonObject.getString("address");
            }catch(JSONException e){
            	itemInfo.mStrAdd = "";
            	e.printStackTrace();
            }
            try{
                itemInfo.mStrName = jsonObject.getString("name");
            }catch(JSONException e){
            	itemInfo.mStrName = "";
            	e.printStackTrace();
            }
            try{
                itemInfo.mStrTel = jsonObject.getString("phone");
            }catch(JSONException e){
            	itemInfo.mStrTel = "";
            	e.printStackTrace();
            }
            String distance = null;
            try {
				distance = jsonObject.getString("distance");
			} catch (JSONException e) {
				e.printStackTrace();
			}
    		// Distance is set only when present and non-empty; otherwise mDistance keeps PoiInfo's
    		// default.
    		if(distance != null && !distance.equals(""))
    		{
    			itemInfo.mDistance = Integer.parseInt(distance);
    		}
    		// A missing or non-numeric poiType becomes -1, so the station check below does not
    		// match.
    		try {
    			itemInfo.mPoiType = Integer.parseInt(jsonObject.getString("poiType"));
    		}catch (NumberFormatException e) {
    			itemInfo.mPoiType = -1;
				e.printStackTrace();
			} catch (JSONException e) {
				itemInfo.mPoiType = -1;
				e.printStackTrace();
			}
    		if(itemInfo.mPoiType == TYPE_BUS_LINE)
    		{
    			// Bus-station POIs also get their lines from stationData.
    			this.parseStationInfo(itemInfo, jsonObject);
    		}
    		pois.add(itemInfo);
        }
    }
    
    /**
     * Only sets the flag, so the running request still completes but sends no callback;
     * searchThread is dropped, so a second call does nothing.
     */
    public void cancelSearch() {
        if (searchThread != null) {
            searchThread.cancelled = true;
        }
        searchThread = null;
    }
    
    /** 
     * 获取检索结果的总数
     */
    public int getAllCount() {
    	// Comes from the last list reply and is not reset when a new search starts.
    	return allCount;
    }
    
    /**
     * 获取返回的城市列表，没有检索结果时返回null
     */
    public ArrayList<PoiSearch$ProvinceInfo> getCityList() {
    	// Called from the listener, this returns the same cities list that the callback received.
    	if (result == null)
    		return null;
    	return result.cities;
	}
    
    
    /** 周边检索接口
     * @param keyword 检索的周边关键字，例如“餐厅”
     * @param pt 检索的周边中心点的地理坐标
     * @param radius 检索的周边范围半径
     */
    public void search(String keyword,  GeoPoint pt, int radius){
    	SearchParams request = new SearchParams();
        request.keyWord = keyword;
        // The region is left empty and setViewBounds fills in view-based fields before the nearby
        // parameters are set.
        request.region = "";
        this.requester.setViewBounds(request);
        // Nearby searches send queryType 3, and the radius as a string.
        request.queryType = String.valueOf(3);
        request.queryRadius = String.valueOf(radius);
        // Location is "lon,lat" in degrees, e.g. E6 values 116390000 and 39910000 give
        // "116.39,39.91".
        request.pointLonlat = String.valueOf(pt.getLongitudeE6() / 1E6) + ",";
        request.pointLonlat += pt.getLatitudeE6() / 1E6;
         this.startSearch(request);
    }
    
    /** Poi检索接口
     * @param cityName 检索的城市
     * @param keyword 检索的关键字，例如“餐厅”
	 */
    public void search(String cityName, String keyword){
    	SearchParams request = new SearchParams();
        // Keyword search that uses cityName as the region.
        request.queryType = String.valueOf(TYPE_KEYWORD);
        request.keyWord = keyword;
        request.region = cityName;
        
        this.requester.setViewBounds(request);
        this.startSearch(request);
    }
    
    /**bound检索接口(矩形框)
     * @param keyword 检索的关键字，例如“餐厅”
     * @param leftBottom 检索的左下角geo
     * @param rightTop 检索的右上角geo
     */
    public void search(String keyword, GeoPoint leftBottom, GeoPoint rightTop){
    	SearchParams request = new SearchParams();
    	request.keyWord = keyword;
        request.region = "";
    	// Without both corners this becomes a keyword search over the current view.
    	if (leftBottom == null || rightTop == null){
    		request.queryType = String.valueOf(TYPE_KEYWORD);
    		this.requester.setViewBounds(request);
    	}else{
    		// The order is leftBottom lon, rightTop lat, rightTop lon, leftBottom lat: corners
    		// (116.0, 39.5) and (117.0, 40.5) give "116.0,40.5,117.0,39.5".
    		request.mapBound = String.valueOf(leftBottom.getLongitudeE6() / 1E6)+",";
	        request.mapBound+=(String.valueOf(rightTop.getLatitudeE6() / 1E6) + ",");
	        request.mapBound+=(String.valueOf(rightTop.getLongitudeE6() / 1E6)+ ",");
	        request.mapBound+=String.valueOf(leftBottom.getLatitudeE6() / 1E6);
	        // Sends the map's current zoom level along with queryType 2.
	        request.level = String.valueOf(this.mapView.getZoomLevel());
	        request.queryType = "2";
    	}
        startSearch(request);
    }
    
    /** 根据poi的uuid检索
     */
    public void search(String uid)
    {
    	SearchParams request = new SearchParams();
        // Only uuid is set, and that is what makes parseSearchResult choose parseSingleResult for
        // the reply.
        request.uuid = uid;
        startSearch(request);
    }
    
    /** 设置页的大小，默认300条
     */
    public void setCount(int count)
    {
    	// Static, so the new size applies to every instance and to any search whose thread hasn't
    	// run yet.
    	PoiSearch.pageSize = count;
    }
    
    /**
     * 设置开始的检索点，默认第一个条目开始检索
     */
    public void setStartNum(int start)
    {
    	// Applies only to threads that run afterward; 0 also turns on prompt parsing.
    	this.startNum = start;
    }
}
