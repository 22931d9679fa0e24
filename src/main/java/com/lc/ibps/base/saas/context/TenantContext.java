/*
 * Keeps the current thread's tenant state in inheritable thread locals, so a thread started while
 * values are set begins with its parent's references. Each value has its own set, get and clear
 * methods, and most getters swap in a default when the value is unset: false for flags, an empty
 * string for text, or the default tenant ID. Forced values override the normal ones: getTenant
 * prefers the forced object. getCurrentTenantId prefers the forced ID, then the request header,
 * then the request parameter, then the stored ID. Values stay on a thread until removed, so clear
 * ends each unit of work.
 */
package com.lc.ibps.base.saas.context;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.saas.constants.TenantConstant;

import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 租户上下文信息。
 */
public class TenantContext {

    private static final ThreadLocal<String> TENANT_ID = new InheritableThreadLocal<>();    // 当前租户ID
    private static final ThreadLocal<Object> TENANT = new InheritableThreadLocal<>();    // 当前租户对象
    private static final ThreadLocal<Object> MAIN_TENANT = new InheritableThreadLocal<>();    // 主租户对象
    private static final ThreadLocal<Object> TENANTS = new InheritableThreadLocal<>();    // 租户列表

    /**
     * Forced values are read by getTenant, forceTenant and getCurrentTenantId only; getTenantId
     * never consults them.
     */
    private static final ThreadLocal<String> FORCE_TENANT_ID = new InheritableThreadLocal<>();    // 强制指定租户ID
    private static final ThreadLocal<Object> FORCE_TENANT = new InheritableThreadLocal<>();    // 强制指定租户信息

    private static final ThreadLocal<String> TENANT_DS_ALIAS = new InheritableThreadLocal<>();// 租户数据源别名
    /**
     * Independent of TENANT_DS_ALIAS: neither alias getter falls back to the other.
     */
    private static final ThreadLocal<String> FORCE_TENANT_DS_ALIAS = new InheritableThreadLocal<>();// 强制指定租户数据源别名

    private static final ThreadLocal<Boolean> IGNORE_ALL = new InheritableThreadLocal<>();// 忽略所有租户ID
    private static final ThreadLocal<Boolean> IGNORE_ONE = new InheritableThreadLocal<>();// 忽略某个租户ID

    private static final ThreadLocal<Boolean> TENANT_RELATION = new InheritableThreadLocal<>();// 是否处理租户间关系
    
    private static final ThreadLocal<Boolean> STOP_PROPAGATION = new InheritableThreadLocal<>();// 不传递变量

    private static final ThreadLocal<Boolean> TENANT_ADMIN = new InheritableThreadLocal<>();// 是否租户管理员

    private static final ThreadLocal<String> TENANT_TOKEN = new InheritableThreadLocal<>();

    /**
     * Removes all fourteen thread locals, after which every getter returns its default. Call it in
     * a finally block so a pooled thread does not carry one request's tenant into the next.
     */
    public static void clear() {
        clearTenantAdmin();
        clearStopPropagation();
        clearTenantRelation();
        clearTenantId();
        clearTenant();
        clearForceTenant();
        clearForceTenantObject();
        clearTenantDsAlias();
        clearForceTenantDsAlias();
        clearIgnore();
        clearIgnoreOne();
        clearMainTenant();
        clearTenants();
        clearTenantToken();
    }

    public static void clearTenantToken() {
        TENANT_TOKEN.remove();
    }

    public static void setTenantToken(String tenantToken) {
        TENANT_TOKEN.set(tenantToken);
    }

    public static String getTenantToken() {
        // Never returns null; an unset token yields an empty string.
        return Optional.ofNullable(TENANT_TOKEN.get()).orElse("");
    }

    public static void clearTenantAdmin() {
        TENANT_ADMIN.remove();
    }

    public static void setTenantAdmin(Boolean isTenantAdmin) {
        TENANT_ADMIN.set(isTenantAdmin);
    }

    public static Boolean isTenantAdmin() {
        return Optional.ofNullable(TENANT_ADMIN.get()).orElse(false);
    }

    public static void clearStopPropagation() {
        STOP_PROPAGATION.remove();
    }

    public static void setStopPropagation(Boolean isStopPropagation) {
        STOP_PROPAGATION.set(isStopPropagation);
    }

    public static Boolean isStopPropagation() {
        return Optional.ofNullable(STOP_PROPAGATION.get()).orElse(false);
    }

    public static void clearTenantRelation() {
        TENANT_RELATION.remove();
    }

    public static void setTenantRelation(Boolean isTenantRelation) {
        TENANT_RELATION.set(isTenantRelation);
    }

    public static Boolean isTenantRelation() {
        return Optional.ofNullable(TENANT_RELATION.get()).orElse(false);
    }

    public static void clearTenant() {
        TENANT.remove();
    }

    public static void setTenant(Object tenant) {
        TENANT.set(tenant);
    }

    public static Object getTenant() {
        // A non-null forced tenant object wins over the ordinary tenant, even if the ordinary one
        // was set later.
        return Optional.ofNullable(forceTenantObject()).orElse(TENANT.get());
    }

    public static void clearTenantId() {
        TENANT_ID.remove();
    }

    public static void setTenantId(String tenantId) {
        TENANT_ID.set(tenantId);
    }

    public static String getTenantId() {
        // Reads only the stored ID, so forced IDs, headers and request parameters have no effect
        // here.
        return Optional.ofNullable(TENANT_ID.get()).orElse(TenantConstant.DEFAULT_TENANT_ID);
    }

    public static String getCurrentTenantId() {
        // orElse evaluates its argument eagerly, so the header and parameter are read even when a
        // forced ID exists. Example: no forced ID, no header, request ?tenantId=t1 gives "t1".
        // Outside any request with nothing forced, it gives the stored ID or the default.
        return Optional.ofNullable(forceTenant())
                .orElse(getTenantHeaderValue(Optional.ofNullable(getTenantId()).orElse(TenantConstant.DEFAULT_TENANT_ID)));
    }


    public static Boolean isPortalUser() {
        // True only when the admin flag is false or unset and the tenant list counts as empty to
        // BeanUtils.isEmpty.
        return !isTenantAdmin() && BeanUtils.isEmpty(getTenants());
    }

    public static void clearMainTenant() {
        MAIN_TENANT.remove();
    }

    public static void setMainTenant(Object mainTenant) {
        MAIN_TENANT.set(mainTenant);
    }

    public static Object getMainTenant() {
        return MAIN_TENANT.get();
    }

    public static void clearTenants() {
        TENANTS.remove();
    }

    public static void setTenants(Object tenants) {
        TENANTS.set(tenants);
    }

    public static Object getTenants() {
        return TENANTS.get();
    }

    /**
     * 将租户ID设置为默认租户ID
     */
    public static void setDefaultTenantId() {
        setTenantId(TenantConstant.DEFAULT_TENANT_ID);
    }

    /**
     * 忽略所有租户ID
     */
    public static void ignore() {
        IGNORE_ALL.set(true);
    }

    /**
     * 清除忽略所有租户ID的标记
     */
    public static void clearIgnore() {
        IGNORE_ALL.remove();
    }

    /**
     * 强制指定租户ID
     */
    public static void forceTenant(String forceTenantId) {
        FORCE_TENANT_ID.set(forceTenantId);
    }

    /**
     * 清除强制指定的租户ID
     */
    public static void clearForceTenant() {
        FORCE_TENANT_ID.remove();
    }

    /**
     * 强制指定租户
     */
    public static void forceTenantObject(Object forceTenant) {
        FORCE_TENANT.set(forceTenant);
    }

    /**
     * 获取强制指定的租户信息
     */
    public static Object forceTenantObject() {
        return FORCE_TENANT.get();
    }

    /**
     * 清除强制指定的租户对象
     */
    public static void clearForceTenantObject() {
        FORCE_TENANT.remove();
    }


    public static void clearTenantDsAlias() {
        TENANT_DS_ALIAS.remove();
    }

    public static void setTenantDsAlias(String dsAlias) {
        TENANT_DS_ALIAS.set(dsAlias);
    }

    public static String getTenantDsAlias() {
        return Optional.ofNullable(TENANT_DS_ALIAS.get()).orElse("");
    }

    public static void clearForceTenantDsAlias() {
        FORCE_TENANT_DS_ALIAS.remove();
    }


    public static void setForceTenantDsAlias(String dsAlias) {
        FORCE_TENANT_DS_ALIAS.set(dsAlias);
    }

    public static String getForceTenantDsAlias() {
        return Optional.ofNullable(FORCE_TENANT_DS_ALIAS.get()).orElse("");
    }

    /**
     * 强制指定租户ID。
     *
     * @return 返回强制的租户ID，如未设置强制租户返回null。<br/>
     */
    public static String forceTenant() {

        // A non-empty forced ID takes precedence over a forced tenant object.
        String forceTenantId = FORCE_TENANT_ID.get();

        if (StringUtil.isNotEmpty(forceTenantId)) {
            return forceTenantId;
        }

        Object tenantObject = forceTenantObject();
        // The object is serialized to JSON and read back as a Map, so any type whose JSON has an
        // "id" property supplies the ID.
        if (BeanUtils.isNotEmpty(tenantObject)) {
            forceTenantId = String.valueOf(JacksonUtil.getDTO(JacksonUtil.toJsonString(tenantObject), Map.class).get("id"));
        }

        // With neither value set this returns null, which lets getCurrentTenantId fall through to
        // its request-based lookup.
        return forceTenantId;
    }

    /**
     * 是否忽略所有租户
     */
    public static Boolean isIgnoreAll() {
        return Optional.ofNullable(IGNORE_ALL.get()).orElse(false);
    }

    public static void clearIgnoreOne() {
        IGNORE_ONE.remove();
    }

    public static void ignoreOne(boolean value) {
        IGNORE_ONE.set(value);
    }

    public static Boolean isIgnoreOne() {
        return Optional.ofNullable(IGNORE_ONE.get()).orElse(false);
    }

    private static ServletRequestAttributes getRequestContextHolder() {
        // RequestContextHolder returns null when no request is bound to the thread, for example in
        // background threads.
        return (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
    }

    private static HttpServletRequest getRequest() {
        ServletRequestAttributes attributes = getRequestContextHolder();
        // Null attributes mean there is no current request; callers treat the null they get back
        // as "not present".
        if (attributes == null) {
            return null;
        }
        return attributes.getRequest();
    }

    private static String getHeader(String name) {
        HttpServletRequest request = getRequest();
        if (request == null) {
            return null;
        }
        return request.getHeader(name);
    }

    public static String getHeader(String name, String defaultValue) {
        return Optional.ofNullable(getHeader(name)).orElse(defaultValue);
    }

    // 请求头优先于请求参数，二者都没有时返回默认值
    public static String getTenantHeaderValue(String defaultValue) {
        // Both lookups return null outside a request, so the default is returned there. Example:
        // header "X-Authorization-tenantid" = a and ?tenantId=b gives "a".
        String parameterTenantId = getRequestParameterValueByName("tenantId");
        String tenantId = getHeader("X-Authorization-tenantid");
        return Optional.ofNullable(Optional.ofNullable(tenantId).orElse(parameterTenantId)).orElse(defaultValue);
    }

    protected static String getRequestParameterValueByName(String name) {
        // Yields null without a bound request, like the private getHeader.
        HttpServletRequest request = getRequest();
        if (request == null) {
            return null;
        }
        return request.getParameter(name);
    }
}
