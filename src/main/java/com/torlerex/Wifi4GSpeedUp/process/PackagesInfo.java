/*
 * Looks up installed applications by process name. A constructor loads the installed-application
 * list once, and getInfo scans that list in order for the first entry whose processName equals the
 * given name.
 */
package com.torlerex.Wifi4GSpeedUp.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {

    /**
     * A snapshot taken at construction and never refreshed, so later installs or removals are not
     * seen.
     */
    private List<ApplicationInfo> appList;

    public PackagesInfo(Context context) {
        appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }

    public PackagesInfo(Context context, String procFilter) {
        // Like the other constructor, but asks for each application's meta-data as well.
        appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(String procName)
    {
        ApplicationInfo info = null;
        if(procName != null) {
            Iterator<ApplicationInfo> iterator = appList.iterator();
            while (iterator.hasNext()) {
                ApplicationInfo app = iterator.next();
                String pn = app.processName;
                // Calling equals on procName lets an entry with a null processName simply fail to
                // match.
                if(procName.equals(pn)) {
                    info = app;
                    Log.d("SHORT: ", procName+" "+pn);
                    break;
                }
            }
        }
        // Null when procName is null or no entry matched.
        return info;
    }
}
