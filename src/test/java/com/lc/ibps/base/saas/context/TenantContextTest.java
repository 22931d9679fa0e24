/*
 * Exercises TenantContext's per-thread tenant state: inheritance by child threads, reset by clear,
 * and the order in which getCurrentTenantId picks among its sources. It also covers forced tenant
 * objects, header defaults and the portal-user check. Every test changes static thread-bound state
 * and possibly a bound request, so tearDown resets both afterwards to keep tests from leaking into
 * each other.
 */
package com.lc.ibps.base.saas.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.lc.ibps.base.saas.constants.TenantConstant;

class TenantContextTest {

	@AfterEach
	void tearDown() {
		TenantContext.clear();
		RequestContextHolder.resetRequestAttributes();
	}

	/**
	 * Binds a fresh empty request and returns it, so headers and parameters the caller adds later
	 * are seen through the same bound object.
	 */
	private static MockHttpServletRequest bindRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
		return request;
	}

	@Test
	void threadValuesAreInheritedAndCleared() throws InterruptedException {
		Object tenant = "tenant";
		TenantContext.setTenantId("t1");
		TenantContext.setTenant(tenant);
		TenantContext.setTenantToken("token");
		TenantContext.setTenantDsAlias("ds");
		TenantContext.setForceTenantDsAlias("forceDs");
		TenantContext.setTenantAdmin(true);
		TenantContext.setTenantRelation(true);
		TenantContext.setStopPropagation(true);
		TenantContext.ignore();
		TenantContext.ignoreOne(true);

		AtomicReference<String> child = new AtomicReference<>();
		// The thread starts after the values are set, and "t1tokendstrue" shows it sees the tenant
		// id, token, data source alias and the ignore-all flag set by ignore().
		Thread thread = new Thread(() -> child.set(TenantContext.getTenantId() + TenantContext.getTenantToken()
				+ TenantContext.getTenantDsAlias() + TenantContext.isIgnoreAll()));
		thread.start();
		// join ensures the child's result is visible before it is checked.
		thread.join();
		assertEquals("t1tokendstrue", child.get());
		assertSame(tenant, TenantContext.getTenant());
		assertEquals("forceDs", TenantContext.getForceTenantDsAlias());
		assertTrue(TenantContext.isTenantAdmin() && TenantContext.isTenantRelation()
				&& TenantContext.isStopPropagation() && TenantContext.isIgnoreOne());

		// After clear the tenant id falls back to the default constant, and the three strings read
		// as empty rather than null, since null would put "null" into the concatenation.
		TenantContext.clear();
		assertEquals(TenantConstant.DEFAULT_TENANT_ID, TenantContext.getTenantId());
		assertNull(TenantContext.getTenant());
		assertEquals("", TenantContext.getTenantToken() + TenantContext.getTenantDsAlias()
				+ TenantContext.getForceTenantDsAlias());
		assertFalse(TenantContext.isTenantAdmin() || TenantContext.isTenantRelation()
				|| TenantContext.isStopPropagation() || TenantContext.isIgnoreAll() || TenantContext.isIgnoreOne());
	}

	@Test
	void currentTenantIdPrecedence() {
		MockHttpServletRequest request = bindRequest();
		request.addHeader(TenantConstant.TENANT_HEADER_KEY, "header");
		request.addParameter(TenantConstant.TENANT_PARAMETER_KEY, "parameter");
		Map<String, String> forcedObject = Collections.singletonMap("id", "object");
		TenantContext.setTenantId("thread");
		TenantContext.forceTenantObject(forcedObject);
		TenantContext.forceTenant("forced");
		// With every source set, the forced id wins.
		assertEquals("forced", TenantContext.getCurrentTenantId());

		// clear leaves the bound request in place, so the header comes next.
		TenantContext.clear();
		assertEquals("header", TenantContext.getCurrentTenantId());

		TenantContext.setTenantId("thread");
		TenantContext.forceTenantObject(forcedObject);
		assertEquals("object", TenantContext.getCurrentTenantId());
		TenantContext.clearForceTenantObject();
		assertEquals("header", TenantContext.getCurrentTenantId());
		request.removeHeader(TenantConstant.TENANT_HEADER_KEY);
		// Order traced so far: forced id, forced object's "id", header, parameter, thread id, then
		// the default constant.
		assertEquals("parameter", TenantContext.getCurrentTenantId());
		request.removeParameter(TenantConstant.TENANT_PARAMETER_KEY);
		assertEquals("thread", TenantContext.getCurrentTenantId());
		TenantContext.clearTenantId();
		assertEquals(TenantConstant.DEFAULT_TENANT_ID, TenantContext.getCurrentTenantId());
	}

	@Test
	void forcedTenantAndHeaderDefaults() {
		Object forced = Collections.singletonMap("id", "forced");
		TenantContext.setTenant("set");
		TenantContext.forceTenantObject(forced);
		// A forced object overrides the tenant stored by setTenant.
		assertSame(forced, TenantContext.getTenant());

		// No request is bound yet, so the default is returned instead of a failure.
		assertEquals("none", TenantContext.getHeader("X-Test", "none"));
		MockHttpServletRequest request = bindRequest();
		assertEquals("none", TenantContext.getHeader("X-Test", "none"));
		request.addHeader("X-Test", "value");
		assertEquals("value", TenantContext.getHeader("X-Test", "none"));
	}

	@Test
	void portalUserHasNoTenantsAndIsNoAdmin() {
		// No tenants list and no admin flag count as a portal user, as does an empty list; admin
		// status or any tenant entry turns it off.
		assertTrue(TenantContext.isPortalUser());
		TenantContext.setTenants(Collections.emptyList());
		assertTrue(TenantContext.isPortalUser());
		TenantContext.setTenantAdmin(true);
		assertFalse(TenantContext.isPortalUser());
		TenantContext.setTenantAdmin(false);
		TenantContext.setTenants(Collections.singletonList("t1"));
		assertFalse(TenantContext.isPortalUser());
	}
}
