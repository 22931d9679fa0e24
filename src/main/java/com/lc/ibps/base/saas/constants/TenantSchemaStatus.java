/*
 * Enumerates the seven lifecycle states of a tenant's schema database. Four cover creation:
 * waiting, creating, created and failed. Three cover deletion: dropping, dropped and an error
 * state whose label describes a failed deletion. Each constant carries a code, a label and a
 * colour, and the object-shape annotation makes Jackson serialize those three fields. Code lookups
 * are exact, while eq, eqs and isValid ignore case.
 */
package com.lc.ibps.base.saas.constants;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 企业模式数据库创建状态
 *
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TenantSchemaStatus {
	
	WAIT("WAIT", "待创建","#228b22") ,
	
	CREATING("CREATING", "创建中","#d03911") ,
	
	CREATED("CREATED", "已创建","#d03911") ,
	
	FAILED("FAILED", "创建失败","#d03911") ,
	
	DROPING("DROPING", "删除中","#d03911") ,
	
	DROPED("DROPED", "已删除","#d03911") ,
	
	ERROR("ERROR", "删除失败","#d03911") 
	
	;

	/**
	 * Stored code matched by every lookup; it is spelled exactly as the constant name, including
	 * DROPING and DROPED.
	 */
	private final String value;
	
	private final String label;

	private final String color;
	
	private TenantSchemaStatus(String value, String label , String color) {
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
		// Case-sensitive. For an unmatched value the input itself is returned, so getLabel(null)
		// is null.
		for (TenantSchemaStatus vl : TenantSchemaStatus.values()) {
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
	public static boolean eq(TenantSchemaStatus em, String eqStatus) {
		// A null em causes NullPointerException; eq(CREATED, "created") is true.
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
	public static boolean eqs(String eqStatus, TenantSchemaStatus... ems) {
		// Allows one call to test a status against several states, for example eqs(s, CREATING,
		// DROPING). With no states passed the result is false.
		for (TenantSchemaStatus em : ems) {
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
	public static TenantSchemaStatus get(String value) {
		// Exact match, so callers passing lower-case codes get null here but true from isValid.
		for (TenantSchemaStatus p : TenantSchemaStatus.values()) {
			if (p.getValue().equals(value)) {
				return p;
			}
		}
		return null;
	}

	public static List<TenantSchemaStatus> list() {
		// Returns a new, independent list in declaration order.
		return new ArrayList<TenantSchemaStatus>(
				Arrays.asList(TenantSchemaStatus.values()));
	}

	/**
	 * 判断值是否为有效的状态（忽略大小写）。
	 * 
	 * @param value
	 *            - 值
	 * @return true/false
	 */
	public static boolean isValid(String value) {
		for (TenantSchemaStatus p : TenantSchemaStatus.values()) {
			// isValid(null) is false because of the null check; any other string is compared
			// ignoring case.
			if (value != null && p.value.equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

}
