/*
 * Classifies a user's role in a tenant as plain user, manager or super manager. Each role carries
 * a code, a label and a colour, and the object-shape annotation makes Jackson write those fields.
 * There are no eq or eqs helpers. get and getLabel need the exact code, while isValid ignores
 * case.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业用户关联类型
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantUserType {
	
	USER("USER", "用户","#228b22") ,
	
	MANAGER("MANAGER", "管理员","#d03911") ,

	SUPER_MANAGER("SUPER_MANAGER", "超级管理员","#d03911") 
	
	;

	/**
	 * Code compared by the lookups; it matches each constant's name, such as SUPER_MANAGER.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantUserType(String value, String label , String color) {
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
		// Exact match only; otherwise the input is returned, so getLabel("manager") gives
		// "manager".
		for (TenantUserType vl : TenantUserType.values()) {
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
	public static TenantUserType get(String value) {
		for (TenantUserType p : TenantUserType.values()) {
			// Case-sensitive, so get("MANAGER") finds MANAGER but get("Manager") returns null.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantUserType> list() {
		// A new modifiable list in declaration order.
		return new ArrayList<TenantUserType>(
				Arrays.asList(TenantUserType.values()));
	}

	/**
	 * 判断值是否为有效的类型（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantUserType p : TenantUserType.values()) {
			// A null value gives false; other strings are compared ignoring case.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
