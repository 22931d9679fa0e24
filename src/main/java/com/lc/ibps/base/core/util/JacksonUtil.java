package com.lc.ibps.base.core.util;

import java.io.UncheckedIOException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON 工具类
 *
 */
public class JacksonUtil {

	/**
	 * One mapper is shared by all calls, and this class only reads from it after construction.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * 对象转为JSON字符串。
	 * 
	 * @param o
	 *            - 对象
	 * @return JSON字符串
	 */
	public static String toJsonString(Object o) {
		try {
			return MAPPER.writeValueAsString(o);
		} catch (JsonProcessingException e) {
			// Checked Jackson failures are rethrown unchecked, so callers need no throws clause.
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * JSON字符串转为对象。
	 * 
	 * @param json
	 *            - JSON字符串
	 * @param clazz
	 *            - 目标类型
	 * @return 对象
	 */
	public static <T> T getDTO(String json, Class<T> clazz) {
		try {
			return MAPPER.readValue(json, clazz);
		} catch (JsonProcessingException e) {
			// Malformed JSON or a type mismatch surfaces here as UncheckedIOException.
			throw new UncheckedIOException(e);
		}
	}

}
