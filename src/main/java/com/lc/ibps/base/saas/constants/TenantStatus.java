/*
 * Models a tenant's two states, enabled and disabled, each with a code, a label and a colour. The
 * object-shape annotation makes Jackson emit those three getter fields rather than the constant
 * name. getLabel and get look up a code exactly, while eq, eqs and isValid compare it ignoring
 * case.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业状态
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantStatus {
	
	ENABLED("ENABLED", "启用","#228b22") ,
	
	DISABLED("DISABLED", "禁用","#d03911") 
	
	;

	/**
	 * Code compared by every lookup; it equals the constant name.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantStatus(String value, String label , String color) {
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
	 * 通过值获取描述。
	 * 
	 * @param value
	 *            - 值
	 * @return 描述
	 */
	public static String getLabel(String value) {
		// With no exact match the given value comes back unchanged, so getLabel("enabled") returns
		// "enabled".
		for (TenantStatus vl : TenantStatus.values()) {
			if (vl.value.equals(value)) {
				return vl.label;
			}
		}
		return value;
	}

	/**
	 * 判断值是否相等（忽略大小写）。
	 * 
	 * @param em
	 *            - 枚举
	 * @param eqStatus
	 *            - 待匹配的值
	 * @return true/false
	 */
	public static boolean eq(TenantStatus em, String eqStatus) {
		// Case-insensitive comparison; a null em throws NullPointerException and a null eqStatus
		// gives false.
		return em.getValue().equalsIgnoreCase(eqStatus);
	}

	/**
	 * 判断值是否相等。
	 * 
	 * @param eqStatus
	 *            - 待匹配
	 * @param ems
	 *            - 匹配值
	 * @return true/false
	 */
	public static boolean eqs(String eqStatus, TenantStatus... ems) {
		// Returns true on the first match; an empty ems array gives false.
		for (TenantStatus em : ems) {
			if (eq(em, eqStatus)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 获取枚举。
	 * 
	 * @param value
	 *            - 值
	 * @return 枚举，未匹配时返回 null
	 */
	public static TenantStatus get(String value) {
		for (TenantStatus p : TenantStatus.values()) {
			// Case-sensitive, so get("disabled") returns null while isValid("disabled") is true.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantStatus> list() {
		// Builds a new modifiable list in declaration order on each call.
		return new ArrayList<TenantStatus>(
				Arrays.asList(TenantStatus.values()));
	}

	/**
	 * 判断值是否为有效的状态（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantStatus p : TenantStatus.values()) {
			// A null value never matches.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
