package com.belnoza.homeland.util;

import android.util.Xml;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the version published in the server's version.xml.
 */
public class ResponseParser {

	/**
	 * Returns the text of the first version element, or "" when there is none or the reply is not XML.
	 */
	public static String parse(String content) {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && "version".equals(parser.getName())) {
					return parser.nextText().trim();
				}
				event = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
