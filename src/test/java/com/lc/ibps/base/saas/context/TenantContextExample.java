/*
 * Builds a mock request from key=value arguments and binds it to the current thread. It then
 * prints the tenant id TenantContext resolves before and after forcing a tenant object, plus the
 * portal-user flag and the TenantStatus list as JSON.
 */
package com.lc.ibps.base.saas.context;

import java.util.Collections;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.saas.constants.TenantConstant;
import com.lc.ibps.base.saas.constants.TenantStatus;

/**
 * 示例：参数 header=租户ID 和/或 tenantId=租户ID，模拟Web容器绑定请求后读取当前租户。
 */
public class TenantContextExample {

	public static void main(String[] args) {
		MockHttpServletRequest request = new MockHttpServletRequest();
		for (String arg : args) {
			// The limit of 2 keeps later '=' signs in the value, so header=a=b adds the header
			// value a=b.
			String[] pair = arg.split("=", 2);
			if ("header".equals(pair[0])) {
				request.addHeader(TenantConstant.TENANT_HEADER_KEY, pair[1]);
			} else if (TenantConstant.TENANT_PARAMETER_KEY.equals(pair[0])) {
				request.addParameter(TenantConstant.TENANT_PARAMETER_KEY, pair[1]);
			}
		}
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

		System.out.println("current tenant: " + TenantContext.getCurrentTenantId());
		// A forced object's "id" entry outranks the header and parameter, so the second line
		// prints forced-tenant.
		TenantContext.forceTenantObject(Collections.singletonMap("id", "forced-tenant"));
		System.out.println("forced tenant: " + TenantContext.getCurrentTenantId());
		System.out.println("portal user: " + TenantContext.isPortalUser());
		System.out.println("statuses: " + JacksonUtil.toJsonString(TenantStatus.list()));
	}
}
