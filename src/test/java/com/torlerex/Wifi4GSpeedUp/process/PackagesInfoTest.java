/*
 * Robolectric tests of PackagesInfo, which looks up installed applications by process name. Each
 * test registers fake packages in the shadow package manager, then builds a PackagesInfo and
 * checks what getInfo returns.
 */
package com.torlerex.Wifi4GSpeedUp.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers a package whose process name is the package name plus ":p", so lookups by process
     * name and by package name use different strings.
     */
    private void install(String pkg, Bundle meta) {
        PackageInfo app = new PackageInfo();
        app.packageName = pkg;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.processName = pkg + ":p";
        app.applicationInfo.metaData = meta;
        shadowOf(context.getPackageManager()).installPackage(app);
    }

    @Test
    public void findsAppByProcessName() {
        install("a.b", null);
        assertEquals("a.b", new PackagesInfo(context).getInfo("a.b:p").packageName);
    }

    @Test
    public void findsAppWithMetaData() {
        Bundle meta = new Bundle();
        meta.putInt("k", 1);
        install("a.b", meta);
        // The two-argument constructor with a null second argument must still return the stored
        // metadata bundle.
        assertEquals(1, new PackagesInfo(context, null).getInfo("a.b:p").metaData.getInt("k"));
    }

    @Test
    public void findsNothingByPackageNameNullOrLaterInstall() {
        install("a.b", null);
        PackagesInfo info = new PackagesInfo(context);
        // Installed after construction, so the null lookup below shows PackagesInfo doesn't see
        // packages added later.
        install("c.d", null);
        assertNull(info.getInfo("a.b"));
        assertNull(info.getInfo(null));
        assertNull(info.getInfo("c.d:p"));
    }
}
