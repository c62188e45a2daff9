/*
 * Converts byte arrays to and from JSON as Base64 text when registered with Gson. Writing uses
 * NO_WRAP, so the JSON string never contains line breaks. Reading uses DEFAULT, which accepts text
 * with or without line breaks.
 */
package com.belnoza.homeland.util;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * byte[]与JSON互转：Base64文本
 */
public class ByteArrayTypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {

	@Override
	public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
		// A null src is not handled here, so the caller must pass a non-null array.
		return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
	}

	@Override
	public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		// The element must be a JSON string; getAsString fails on arrays or objects before any
		// decoding happens.
		return Base64.decode(json.getAsString(), Base64.DEFAULT);
	}
}
