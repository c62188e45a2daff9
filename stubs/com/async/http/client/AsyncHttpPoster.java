/*
 * Stand-in for the async HTTP poster that the code imports as com.async.http.client.AsyncHttpPoster (also
 * under com.http.client.async, com.net.http.async, com.net.http.client): android-async-http's client under
 * another name, so a thin subclass of com.loopj.android.http.AsyncHttpClient
 * (post(context, url, entity, contentType, handler), get(url, handler), ...).
 */
package com.async.http.client;

import com.loopj.android.http.AsyncHttpClient;

public class AsyncHttpPoster extends AsyncHttpClient {
}
