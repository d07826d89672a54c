/*
 * Loads a second copy of ThemeChecker from its own code location through a URLClassLoader with a
 * null parent. That loader delegates only to the bootstrap loader, so the class initialiser runs
 * again with the new app.flavor. The static switches are then called by reflection, and the old
 * property value is put back in finally.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;

/** ThemeChecker reads app.flavor once at class load, so another flavour needs a fresh class loader. */
public class ThemeCheckerTest {

    @Test
    public void onlyListedSwitchesAreOn() throws Exception {
        URL classes = ThemeChecker.class.getProtectionDomain().getCodeSource().getLocation();
        String before = System.getProperty("app.flavor", "");
        System.setProperty("app.flavor", "isKnowledgeVersion, isCompactStyle");
        try (URLClassLoader fresh = new URLClassLoader(new URL[]{classes}, null)) {
            Class<?> checker = fresh.loadClass("unnamed.ThemeChecker");
            assertTrue(on(checker, "isKnowledgeVersion"));
            assertTrue(on(checker, "isCompactStyle"));
            // isCompact stays off even though isCompactStyle starts with it, so a switch must
            // match a whole entry of the comma list, not a part of one.
            assertFalse(on(checker, "isCompact"));
            assertFalse(on(checker, "isRuleVersion"));
        } finally {
            System.setProperty("app.flavor", before);
        }
    }

    private static boolean on(Class<?> checker, String name) throws Exception {
        // The switches are static methods with no arguments returning a boolean, so invoke takes a
        // null target.
        return (Boolean) checker.getMethod(name).invoke(null);
    }
}
