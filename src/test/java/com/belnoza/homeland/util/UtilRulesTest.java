/*
 * Checks the shared utility rules the screens rely on by calling static helpers with fixed inputs
 * and comparing exact outputs. DateUtils and DateUtil are checked for dates, distances and text,
 * PhoneValidator for mobile numbers, JsonUtils with fastjson for beans, and PasswordEncoder for
 * the stored password form. The tests share no state and need no order.
 */
package com.belnoza.homeland.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.SurveyItem;
import com.belnoza.homeland.bean.SurveyMaster;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared rules the parts rest on: dates, phone numbers, JSON beans, the stored password form. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

	@Test
	public void serverDatesOfEveryShapeBecomeDays() throws Exception {
		// Full, minute-only, unpadded and slash-separated dates all come back as a zero-padded
		// yyyy-MM-dd day.
		assertEquals("2014-05-06", DateUtils.formatDate("2014-05-06 12:30:00"));
		assertEquals("2014-05-06", DateUtils.formatDate("2014-05-06 12:30"));
		assertEquals("2014-05-06", DateUtils.formatDate("2014-5-6"));
		assertEquals("2014-05-06", DateUtils.formatDate("2014/05/06"));
		// The millis are made in the default time zone, so formatting them back must give the same
		// local 08:05.
		long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2014-05-06 08:05").getTime();
		assertEquals("2014-05-06 08:05", DateUtils.formatDate(String.valueOf(millis), "yyyy-MM-dd HH:mm"));
		assertEquals("2014-05-06 08:05", DateUtil.formatTime(String.valueOf(millis)));
		// unreadable values are shown as they came
		assertEquals("待定", DateUtils.formatDate("待定"));
		// Empty input stays empty and null stays null, rather than failing.
		assertEquals("", DateUtils.formatDate(""));
		assertNull(DateUtils.formatDate(null));
	}

	@Test
	public void pickedDatesAreShownAndComparedAsDays() throws Exception {
		// Month and day are padded, so 2015-3-2 is shown with 03 and 02.
		assertEquals("2015年03月02日", DateUtils.formatDisplayDate("2015-3-2", "yyyy-MM-dd"));
		assertTrue(DateUtils.parse("2015-09-02", "yyyy-MM-dd").after(DateUtils.parse("2015-09-01", "yyyy-MM-dd")));
		assertNull(DateUtils.parse("", "yyyy-MM-dd"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), DateUtils.formatNow("yyyy-MM-dd"));
		// Under 1000 the metres are cut, not rounded: 999.9 gives 999. From 1000 up, kilometres
		// with one decimal are shown: 1520 gives 1.5.
		assertEquals("999米", DateUtils.formatDistance(999.9f));
		assertEquals("1.5公里", DateUtils.formatDistance(1520f));
	}

	@Test
	public void textsAndCommaListsRoundTrip() {
		// Tags are dropped, entities are decoded and a closing p becomes a line break; null gives
		// the empty string.
		assertEquals("a & b\n<c>", DateUtils.stripHtml("<p>a&nbsp;&amp;&nbsp;b</p><b>&lt;c&gt;</b>"));
		assertEquals("", DateUtils.stripHtml(null));
		// Seventeen characters are cut to the first sixteen plus three dots; three characters pass
		// unchanged.
		assertEquals("一二三四五六七八九十一二三四五六...", DateUtils.truncate("一二三四五六七八九十一二三四五六七"));
		assertEquals("短标题", DateUtils.truncate("短标题"));
		assertEquals("标题", DateUtils.colorText("#FF0000", "标题").toString());

		assertArrayEquals(new String[] { "26", "27" }, DateUtils.splitToArray("26,27"));
		assertEquals(0, DateUtils.splitToArray("").length);
		assertEquals(0, DateUtils.stringToList(null).size());
		Map<String, Boolean> checked = new LinkedHashMap<String, Boolean>();
		checked.put("招标通告", true);
		checked.put("活动预告", false);
		checked.put("人事招考", true);
		// Only keys mapped to true are joined, in the map's insertion order, and stringToList
		// splits them back into the same list.
		String saved = DateUtils.joinCheckedKeys(checked);
		assertEquals("招标通告,人事招考", saved);
		assertEquals(Arrays.asList("招标通告", "人事招考"), DateUtils.stringToList(saved));
		assertEquals("13800138000,13900139000", DateUtils.join(Arrays.asList("13800138000", "13900139000")));
	}

	@Test
	public void onlyElevenDigitMobileNumbersPass() {
		assertTrue(PhoneValidator.isMobileNumber("13800138000"));
		assertTrue(PhoneValidator.isMobileNumber("19912345678"));
		// Ten and twelve digits fail, as do a second digit of 2, a landline with a dash, a letter,
		// empty input and null.
		assertFalse(PhoneValidator.isMobileNumber("1380013800"));
		assertFalse(PhoneValidator.isMobileNumber("138001380001"));
		assertFalse(PhoneValidator.isMobileNumber("12800138000"));
		assertFalse(PhoneValidator.isMobileNumber("020-84123456"));
		assertFalse(PhoneValidator.isMobileNumber("1380013800a"));
		assertFalse(PhoneValidator.isMobileNumber(""));
		assertFalse(PhoneValidator.isMobileNumber(null));
	}

	@Test
	public void jsonListsAndObjectsFillBeansByKey() {
		String reply = "{\"list\":[{\"id\":\"7\",\"isMulti\":1,\"surveyItemContext\":\"满意吗\","
				+ "\"surveyTwoItemList\":[{\"id\":\"71\",\"twoItemContext\":\"满意\",\"surveyResultID\":900}]},"
				+ "{\"id\":\"8\",\"isMulti\":0,\"surveyItemContext\":\"建议\"}]}";
		// Nested lists fill nested beans, and numeric strings fill Integer and Long fields. A
		// missing nested list stays null, and a missing array gives null rather than an empty
		// list.
		List<SurveyItem> items = JsonUtils.parseList(JSON.parseObject(reply).getJSONArray("list"), SurveyItem.class);
		assertEquals(2, items.size());
		assertEquals(Integer.valueOf(1), items.get(0).getIsMulti());
		assertEquals("满意", items.get(0).getSurveyTwoItemList().get(0).getTwoItemContext());
		assertEquals(Long.valueOf(900), items.get(0).getSurveyTwoItemList().get(0).getSurveyResultID());
		assertNull(items.get(1).getSurveyTwoItemList());
		assertNull(JsonUtils.parseList(JSON.parseObject(reply).getJSONArray("none"), SurveyItem.class));

		// A key the bean lacks, such as unknown, is ignored instead of failing the parse.
		SurveyMaster master = JsonUtils.parseObject(
				"{\"id\":\"3\",\"surveyTitle\":\"社区调查\",\"isEnd\":0,\"countNum\":12,\"unknown\":\"x\"}", SurveyMaster.class);
		assertEquals("社区调查", master.getSurveyTitle());
		assertEquals(Integer.valueOf(12), master.getCountNum());
	}

	@Test
	public void passwordsEncodeAsLowercaseMd5() {
		// 123456 encodes to its well-known lowercase hex MD5 digest, and a different input gives a
		// different result.
		assertEquals("e14fcd72fc01736928c70c08a0328de5", PasswordEncoder.encode("123456"));
		assertFalse(PasswordEncoder.encode("123456").equals(PasswordEncoder.encode("1234567")));
	}
}
