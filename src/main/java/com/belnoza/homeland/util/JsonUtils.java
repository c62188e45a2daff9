/*
 * Static fastjson helpers that bind JSON to classes by matching field names.
 */
package com.belnoza.homeland.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class JsonUtils {

	/**
	 * JSON数组转为对象列表（字段名即JSON键名）
	 */
	public static <T> List<T> parseList(JSONArray array, Class<T> clazz) {
		// The array is written back to text and reparsed so that fastjson binds each element to
		// clazz. A null array gives null.
		return array == null ? null : JSON.parseArray(array.toJSONString(), clazz);
	}

	/**
	 * JSON字符串转为对象
	 */
	public static <T> T parseObject(String json, Class<T> clazz) {
		return JSON.parseObject(json, clazz);
	}
}
