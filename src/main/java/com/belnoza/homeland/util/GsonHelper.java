/*
 * Holds one Gson built at class load with a Timestamp adapter, a byte-array hierarchy adapter and
 * a yyyy-MM-dd HH:mm:ss date format, and exposes it through fromJson.
 */
package com.belnoza.homeland.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.sql.Timestamp;

public class GsonHelper {

    private static Gson gson = null;


    static {
        if (gson == null) {
            gson = createGson();
        }
    }
    
    public static Gson createGson() {
		GsonBuilder builder = new GsonBuilder();
		// The chained create() results are discarded; registrations stay on the builder, so the
		// final create() sees all of them, and each call returns a new Gson apart from the shared
		// one.
		builder.registerTypeAdapter(Timestamp.class, new TimestampTypeAdapter())
				.setDateFormat("yyyy-MM-dd HH:mm:ss").create();
		builder.registerTypeHierarchyAdapter(byte[].class, new ByteArrayTypeAdapter())
		.create();

		return builder.create();
	}

    /**
     * 将给定的json字符串转换成指定的类型对象
     *
     * @param jsonStr 字符串
     * @param tClass  类型
     * @param <T>     泛型
     * @return 对象
     */
    public static <T> T fromJson(String jsonStr, Class<T> tClass) {

        return gson != null ? gson.fromJson(jsonStr, tClass) : null;
    }


}
