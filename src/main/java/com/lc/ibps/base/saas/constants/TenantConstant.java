/*
 * Holds shared tenant settings: the default tenant id, the request header and parameter names,
 * task-key formats, a task timeout, and configuration property names with their defaults.
 */
package com.lc.ibps.base.saas.constants;

public class TenantConstant {
	
	/**
	 * 默认租户ID
	 */
	public static final String DEFAULT_TENANT_ID = "-999";
	
	/**
	 * 租户头属性
	 */
	public static final String TENANT_HEADER_KEY = "X-Authorization-tenantid";
	
	/**
	 * 租户参数名
	 */
	public static final String TENANT_PARAMETER_KEY = "tenantId";
	
	/**
	 * 租户模式创建任务 Key。
	 */
	public static final String TENANT_TASK_KEY = "build_tenant_schema_%s_%s";
	
	/**
	 * Single-placeholder form of the task key, next to the two-placeholder TENANT_TASK_KEY; for
	 * example, String.format with two arguments fills TENANT_TASK_KEY.
	 */
	public static final String TENANT_TASK_KEY_OLD = "build_tenant_schema_%s";
	
	/**
	 * 租户任务超时时长（毫秒）
	 */
	public static final long TENANT_TASK_TIMEOUT = 1000 * 60 * 60;
	
	/**
	 * 租户配置
	 */
	
	public static final String TENANT_ENABLED_PROPERTY = "db.tenant.enabled";
	
	/**
	 * The lines from here to the end of the class are configuration property names. The two
	 * constants ending in _DEFAULT give values for the limit and prefix properties.
	 */
	public static final String TENANT_IGNORE_ENABLED_PROPERTY = "db.tenant.ignore.enabled";
	
	public static final String TENANT_SCHEMA_CLASS_PROPERTY = "db.tenant.schema.class";

	public static final String TENANT_DATA_SOURCE_CLASS_PROPERTY = "db.tenant.data.source.class";
	
	public static final String TENANT_SCHEMA_LIMIT_PROPERTY = "db.tenant.schema.limit";
	
	public static final String TENANT_DATASOURCE_SINGLE_PROPERTY = "db.tenant.datasource.single";
	
	/**
	 * The schema limit used with TENANT_SCHEMA_LIMIT_PROPERTY when no other value applies.
	 */
	public static final int TENANT_SCHEMA_LIMIT_DEFAULT = 100;
	
	public static final String TENANT_USER_CLASS_PROPERTY = "db.tenant.user.class";
	
	public static final String DB_TENANT_PREFIX = "db.tenant.prefix";
	
	public static final String DB_TENANT_PREFIX_DEFAULT = "ibps_saas";
	
}
