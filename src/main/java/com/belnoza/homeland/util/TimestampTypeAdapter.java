/*
 * Converts Timestamp to and from JSON for Gson. Output is always the fixed pattern. Input may be
 * either that pattern or epoch milliseconds.
 */
package com.belnoza.homeland.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Timestamp与JSON互转：写为"yyyy-MM-dd HH:mm:ss"，读时也接受毫秒数
 */
public class TimestampTypeAdapter implements JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {
	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	@Override
	public JsonElement serialize(Timestamp src, Type typeOfSrc, JsonSerializationContext context) {
		// A new SimpleDateFormat is built on every call, since the class is not thread-safe and
		// this adapter may be shared.
		return new JsonPrimitive(new SimpleDateFormat(PATTERN).format(src));
	}

	@Override
	public Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		JsonPrimitive value = json.getAsJsonPrimitive();
		// A JSON number is read as epoch milliseconds.
		if (value.isNumber()) {
			return new Timestamp(value.getAsLong());
		}
		try {
			// Text must start with the full pattern, so "2020-01-02" without a time fails. That
			// ParseException is rethrown as a JsonParseException.
			return new Timestamp(new SimpleDateFormat(PATTERN).parse(value.getAsString()).getTime());
		} catch (ParseException e) {
			throw new JsonParseException(e);
		}
	}
}
