// Stand-in for the cloud virus scan SDK: its server cannot be reached here.
package app.appinfo;

/** One scanned app as the cloud reports it. */
public class AppInfo {
    private final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
