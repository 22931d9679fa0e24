/*
 * Checks the lookup helpers and JSON form of the tenant status enums. One generic helper runs the
 * same label, get and isValid checks for each enum through method references, so each case
 * supplies just a constant, its code and its label. The expected behaviour is that get and
 * getLabel match codes exactly while isValid and eqs ignore case, and that TenantStatus serializes
 * as an object with value, label and color fields.
 */
package com.lc.ibps.base.saas.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import com.lc.ibps.base.core.util.JacksonUtil;

class TenantStatusEnumsTest {

	/**
	 * The code must be non-null since it is lowercased first; null is only ever passed to the
	 * lookups themselves.
	 */
	private static <E> void assertLookups(E em, String value, String label, Function<String, String> getLabel,
			Function<String, E> get, Predicate<String> isValid) {
		String lower = value.toLowerCase();
		assertEquals(label, getLabel.apply(value));
		// An unknown code is returned as its own label, so "passed" maps to "passed" rather than
		// to null.
		assertEquals(lower, getLabel.apply(lower));
		assertNull(getLabel.apply(null));
		assertSame(em, get.apply(value));
		// get is case-sensitive: the lowercased code finds no constant, although isValid below
		// still accepts it.
		assertNull(get.apply(lower));
		assertTrue(isValid.test(lower));
		assertFalse(isValid.test(null));
		assertFalse(isValid.test("UNKNOWN"));
	}

	@Test
	void lookupsMatchExactlyAndValidationIgnoresCase() {
		assertLookups(TenantApproveStatus.PASSED, "PASSED", "通过", TenantApproveStatus::getLabel,
				TenantApproveStatus::get, TenantApproveStatus::isValid);
		assertLookups(TenantBusinessSyncStatus.SYNCING, "SYNCING", "同步中", TenantBusinessSyncStatus::getLabel,
				TenantBusinessSyncStatus::get, TenantBusinessSyncStatus::isValid);
		assertLookups(TenantSchemaStatus.ERROR, "ERROR", "删除失败", TenantSchemaStatus::getLabel,
				TenantSchemaStatus::get, TenantSchemaStatus::isValid);
		assertLookups(TenantStatus.DISABLED, "DISABLED", "禁用", TenantStatus::getLabel, TenantStatus::get,
				TenantStatus::isValid);
		assertLookups(TenantUserRel.GUEST, "GUEST", "从租户", TenantUserRel::getLabel, TenantUserRel::get,
				TenantUserRel::isValid);
		assertLookups(TenantUserType.SUPER_MANAGER, "SUPER_MANAGER", "超级管理员", TenantUserType::getLabel,
				TenantUserType::get, TenantUserType::isValid);
		// TenantYNStatus uses the letters N and Y as its codes rather than the constant names.
		assertLookups(TenantYNStatus.IS_SUPER_N, "N", "非管理员", TenantYNStatus::getLabel, TenantYNStatus::get,
				TenantYNStatus::isValid);
		assertSame(TenantYNStatus.IS_SUPER_Y, TenantYNStatus.get("Y"));
		assertEquals("是管理员", TenantYNStatus.getLabel("Y"));
	}

	@Test
	void eqAndEqsIgnoreCase() {
		// eqs is true only when the code matches one of the listed constants ignoring case; with
		// no constants listed it is false.
		assertTrue(TenantApproveStatus.eqs("refused", TenantApproveStatus.WAIT, TenantApproveStatus.REFUSED));
		assertFalse(TenantApproveStatus.eqs("refused", TenantApproveStatus.WAIT));
		assertFalse(TenantApproveStatus.eqs("wait"));
		assertTrue(TenantBusinessSyncStatus.eqs("failed", TenantBusinessSyncStatus.SYNC, TenantBusinessSyncStatus.FAILED));
		assertFalse(TenantBusinessSyncStatus.eqs("failed", TenantBusinessSyncStatus.SYNC));
		assertFalse(TenantBusinessSyncStatus.eqs("sync"));
		assertTrue(TenantSchemaStatus.eqs("droped", TenantSchemaStatus.DROPING, TenantSchemaStatus.DROPED));
		assertFalse(TenantSchemaStatus.eqs("droped", TenantSchemaStatus.DROPING));
		assertFalse(TenantSchemaStatus.eqs("created"));
		assertTrue(TenantStatus.eqs("enabled", TenantStatus.DISABLED, TenantStatus.ENABLED));
		assertFalse(TenantStatus.eqs("enabled", TenantStatus.DISABLED));
		assertFalse(TenantStatus.eqs("enabled"));
	}

	@Test
	void statusIsWrittenAsJsonObject() {
		Map<String, String> expected = new HashMap<>();
		expected.put("value", "ENABLED");
		expected.put("label", "启用");
		expected.put("color", "#228b22");
		// Parsing the JSON back into a Map compares the fields regardless of their order in the
		// text.
		assertEquals(expected, JacksonUtil.getDTO(JacksonUtil.toJsonString(TenantStatus.ENABLED), Map.class));
	}
}
