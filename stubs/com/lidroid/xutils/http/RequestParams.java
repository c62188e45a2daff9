/*
 * Stand-in for xUtils' com.lidroid.xutils.http.RequestParams (outside library): body fields (text or file;
 * a file makes the body multipart) and query-string fields of an HttpUtils request.
 */
package com.lidroid.xutils.http;

import net.tsz.afinal.http.AjaxParams;

import java.io.File;
import java.io.FileNotFoundException;

public class RequestParams {
	public final AjaxParams body = new AjaxParams();
	public final AjaxParams query = new AjaxParams();

	public void addBodyParameter(String name, String value) {
		body.put(name, value);
	}

	/** A file that isn't there is left out. */
	public void addBodyParameter(String name, File file) {
		try {
			body.put(name, file);
		} catch (FileNotFoundException e) {
		}
	}

	public void addQueryStringParameter(String name, String value) {
		query.put(name, value);
	}
}
