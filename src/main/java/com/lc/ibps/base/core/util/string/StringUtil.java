package com.lc.ibps.base.core.util.string;

/**
 * 字符串工具类
 *
 */
public class StringUtil {

	/**
	 * 判断字符串是否非空（非null且长度大于0）。
	 * 
	 * @param str
	 *            - 字符串
	 * @return true/false
	 */
	public static boolean isNotEmpty(String str) {
		// No trimming is done, so "  " counts as non-empty.
		return str != null && !str.isEmpty();
	}

}
