/*
 * Replaces each DaoUtilsStore singleton by reflection after both DaoManagers are initialised on
 * the current test application, so the new stores are built against the sessions just opened.
 */
package com.wb;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Opens both databases for the running test's application and rebuilds the stores that cache their DAOs. */
public final class TestStores {
    public static void reset() throws Exception {
        com.wb.em.db.base.DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        com.wb.qmpt.db.base.DaoManager.getInstance().init(RuntimeEnvironment.getApplication());
        renew(com.wb.em.db.store.DaoUtilsStore.class);
        renew(com.wb.qmpt.db.store.DaoUtilsStore.class);
    }

    private static void renew(Class<?> store) throws Exception {
        // Needs a no-argument constructor and a static field named exactly instance; otherwise
        // reflection throws and reset fails.
        Constructor<?> constructor = store.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = store.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
    }
}
