// Stand-in for the cloud virus scan SDK: its server cannot be reached here.
package app.appinfo;

/** One scanned app as the cloud reports it. */
public class AppInfo {
    public final String packageName;
    public String virusName;
    public String[] summary;
    public String md5;
    public int threatLevel;
    public String[] category;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
