/*
 * Checks that AdController derives its intent action from the app's manifest meta-data and keeps
 * the result in a static field, which the test resets by reflection before each case.
 */
package com.miterix.api.ads.sdk.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Test
    public void intentActionComesFromTheAppsMetaData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Without clearing the static intentAction cache, each call would return the value from an
        // earlier call.
        Field cache = AdController.class.getDeclaredField("intentAction");
        cache.setAccessible(true);
        cache.set(null, null);
        // Even with no meta-data, the call still returns an action.
        info.applicationInfo.metaData = null;
        assertEquals("android.intent.api5.action00.DATA", AdController.getIntentAction(app));

        cache.set(null, null);
        // Once ints under "a" and "v" are present, the expected action changes.
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("a", 1);
        info.applicationInfo.metaData.putInt("v", 2);

        assertEquals("", AdController.getIntentAction(null));
        assertEquals("android.intent.api5.action12.DATA", AdController.getIntentAction(app));
        assertEquals("android.intent.api5.action12.DATA", AdController.getIntentAction(null));
    }
}
