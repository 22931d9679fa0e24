/*
 * Provides yes/no flags for two settings, super-manager and notification. The codes repeat across
 * settings, since two constants use "Y" and two use "N". As a result, lookups by code cannot tell
 * the settings apart and fall back to the first constant declared. Jackson serializes each
 * constant as an object with value, label and color.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业是/否状态
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantYNStatus {
	
	/**
	 * Declaration order matters: as the first "Y", IS_SUPER_Y is what get("Y") and getLabel("Y")
	 * return.
	 */
	IS_SUPER_Y("Y", "是管理员","#228b22") ,
	
	IS_SUPER_N("N", "非管理员","#d03911") ,
	
	IS_NOTIFY_Y("Y", "允许通知","#228b22") ,
	
	IS_NOTIFY_N("N", "不允许通知","#d03911") 
	
	;

	/**
	 * This code is not unique across constants, unlike in the other tenant enums.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantYNStatus(String value, String label , String color) {
		this.value = value;
		this.label = label;
		this.color = color;
	}
	
	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}
	
	public String getColor() {
		return color;
	}

	/**
	 * 通过值获取描述，多个枚举值相同时返回第一个匹配的描述。
	 * 
	 * @param value
	 *            - 值
	 * @return 描述
	 */
	public static String getLabel(String value) {
		// For "N" the loop stops at IS_SUPER_N and returns its label, so the IS_NOTIFY labels are
		// never returned here.
		for (TenantYNStatus vl : TenantYNStatus.values()) {
			if (vl.value.equals(value)) {
				return vl.label;
			}
		}
		return value;
	}

	/**
	 * 获取枚举，多个枚举值相同时返回第一个匹配的枚举。
	 * 
	 * @param value
	 *            - 值
	 * @return 枚举，未匹配时返回 null
	 */
	public static TenantYNStatus get(String value) {
		for (TenantYNStatus p : TenantYNStatus.values()) {
			// get("Y") always yields IS_SUPER_Y and get("N") IS_SUPER_N; the exact match makes
			// get("y") null.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantYNStatus> list() {
		// Returns a new list of all four constants, including both pairs with the same codes.
		return new ArrayList<TenantYNStatus>(
				Arrays.asList(TenantYNStatus.values()));
	}

	/**
	 * 判断值是否为有效的状态（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantYNStatus p : TenantYNStatus.values()) {
			// Only "Y" and "N" in any case are valid; null is not.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
