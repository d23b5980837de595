/*
 * Plain holder for a list of AppInfo with a size and an enabled flag.
 */
package app.apkinfo;

import java.util.List;

import appinfo.AppInfo;

public class AppGroup {

    public List<AppInfo> items;
    public int size;
    public boolean enabled;

}
