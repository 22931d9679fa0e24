/*
 * Defines the three approval states of a tenant application form. Each state pairs a stored code
 * with a display label and a colour string. Because of the annotation, Jackson writes each
 * constant as an object with value, label and color fields rather than as its name. Code lookups
 * through getLabel and get are exact, while eq, eqs and isValid ignore case.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业申请单审批状态
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantApproveStatus {
	
	WAIT("WAIT", "待审批","#1edcd1") ,
	
	PASSED("PASSED", "通过","#228b22") ,
	
	REFUSED("REFUSED", "拒绝","#d03911") 
	
	
	;

	/**
	 * The code that every lookup compares against; for each constant it matches the constant name.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantApproveStatus(String value, String label , String color) {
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
		// This match is case-sensitive. An unknown or null value is returned unchanged, so
		// getLabel("wait") yields "wait", not the WAIT label.
		for (TenantApproveStatus vl : TenantApproveStatus.values()) {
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
	public static boolean eq(TenantApproveStatus em, String eqStatus) {
		// A null em throws NullPointerException; a null eqStatus just gives false.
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
	public static boolean eqs(String eqStatus, TenantApproveStatus... ems) {
		// An empty ems array gives false; eqs("passed", WAIT, PASSED) is true through the
		// case-insensitive eq.
		for (TenantApproveStatus em : ems) {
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
	public static TenantApproveStatus get(String value) {
		for (TenantApproveStatus p : TenantApproveStatus.values()) {
			// This match is case-sensitive, so get("passed") returns null even though
			// isValid("passed") is true.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantApproveStatus> list() {
		// Each call builds a new modifiable list in declaration order.
		return new ArrayList<TenantApproveStatus>(
				Arrays.asList(TenantApproveStatus.values()));
	}

	/**
	 * 判断值是否为有效的状态（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantApproveStatus p : TenantApproveStatus.values()) {
			// A null value matches nothing, so isValid(null) is false.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
