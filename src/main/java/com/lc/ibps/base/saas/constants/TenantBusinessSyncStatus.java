/*
 * Lists the four states of syncing tenant business data: waiting, in progress, done and failed.
 * Each state carries a stored code, a display label and a colour. Because of the object-shape
 * annotation, Jackson writes the three getter fields instead of the constant name. getLabel and
 * get need the exact code, whereas eq, eqs and isValid ignore case. SYNCING, SYNC and FAILED share
 * one colour string, so only WAIT can be told apart by colour.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业同步业务状态
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantBusinessSyncStatus {
	
	WAIT("WAIT", "待同步","#228b22") ,
	
	SYNCING("SYNCING", "同步中","#d03911") ,
	
	SYNC("SYNC", "已同步","#d03911") ,
	
	FAILED("FAILED", "同步失败","#d03911") 
	
	;

	/**
	 * The code used by every lookup; it equals each constant's name.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantBusinessSyncStatus(String value, String label , String color) {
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
		// On no exact match, including null or different case, the input comes back unchanged
		// instead of a label.
		for (TenantBusinessSyncStatus vl : TenantBusinessSyncStatus.values()) {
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
	public static boolean eq(TenantBusinessSyncStatus em, String eqStatus) {
		// eq(SYNC, "sync") is true. A null em throws NullPointerException, and a null eqStatus
		// yields false.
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
	public static boolean eqs(String eqStatus, TenantBusinessSyncStatus... ems) {
		// Stops at the first matching constant; with no constants passed the result is false.
		for (TenantBusinessSyncStatus em : ems) {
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
	public static TenantBusinessSyncStatus get(String value) {
		for (TenantBusinessSyncStatus p : TenantBusinessSyncStatus.values()) {
			// Exact comparison, so get("SYNC") finds SYNC but get("sync") returns null.
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantBusinessSyncStatus> list() {
		// Returns a new list in declaration order that the caller may modify.
		return new ArrayList<TenantBusinessSyncStatus>(
				Arrays.asList(TenantBusinessSyncStatus.values()));
	}

	/**
	 * 判断值是否为有效的状态（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantBusinessSyncStatus p : TenantBusinessSyncStatus.values()) {
			// The null check keeps isValid(null) at false instead of comparing.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
