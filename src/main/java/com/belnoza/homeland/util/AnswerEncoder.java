package com.belnoza.homeland.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Writes the questionnaire answers as the JSON array the addAnswer service reads:
 * [{"number":..,"answer":..}].
 */
public class AnswerEncoder {

	public static String encode(List<?> items) {
		return JSON.toJSONString(items);
	}
}
