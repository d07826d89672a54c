/*
 * Robolectric checks that the app starts under its own manifest: the application object is App,
 * the launcher intent resolves to the splash screen, and two resource fields name one string.
 */
package com.jallenia.drivingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.obsadex.drivingtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationManifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // The intent asks for MAIN and LAUNCHER within the app's own package only, which gives the
        // activity a launcher icon would open.
        assertEquals("com.jallenia.drivingtest.ui.splash.SplashActivity", launcher.activityInfo.name);
        // the obfuscated and the readable field name the same pinned resource
        assertEquals(R.string.a, R.string.app_name);
        // Looking the id up in the resource table checks that its entry is named app_name, beyond
        // the two ids being equal.
        assertEquals("app_name", app.getResources().getResourceEntryName(R.string.a));
    }
}
