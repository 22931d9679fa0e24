/*
 * Describes how a user relates to a tenant: as the master tenant or a guest. Each relation holds a
 * code, a label and a colour, and Jackson serializes it as an object with those fields. Unlike the
 * status enums, it has no eq or eqs. getLabel and get match codes exactly, while isValid ignores
 * case.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业用户关联关系
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantUserRel {
	
	MASTER("MASTER", "主租户","#228b22") ,
	
	GUEST("GUEST", "从租户","#d03911") 
	
	;

	/**
	 * Code matched by the lookups; it equals each constant's name.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantUserRel(String value, String label , String color) {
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
		// An unmatched or null value is returned as given instead of a label.
		for (TenantUserRel vl : TenantUserRel.values()) {
			if (vl.value.equals(value)) {
				return vl.label;
			}
		}
		return value;
	}

	/**
	 * 获取枚举。
	 * 
	 * @param value
	 *            - 值
	 * @return 枚举，未匹配时返回 null
	 */
	public static TenantUserRel get(String value) {
		for (TenantUserRel p : TenantUserRel.values()) {
			// Case-sensitive, so get("guest") returns null.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantUserRel> list() {
		// Returns a fresh list in declaration order.
		return new ArrayList<TenantUserRel>(
				Arrays.asList(TenantUserRel.values()));
	}

	/**
	 * 判断值是否为有效的关联关系（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantUserRel p : TenantUserRel.values()) {
			// isValid("guest") is true because case is ignored; null always gives false.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
