/*
 * Declares a hook that creates and drops a tenant's schema, which an implementation can flag as
 * the default.
 */
package com.lc.ibps.base.saas.spi;

import java.io.Serializable;

public interface SpiTenantSchemaService {


    default boolean isDefault() {
        return false;
    }

    <D extends Serializable> void create(D tenant);

    <D extends Serializable> void drop(D tenant);
}
