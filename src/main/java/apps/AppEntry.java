package apps;

/**
 * One installed app as the app lists show it: its package, its label and whether the user has
 * checked it.
 */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public boolean checked;

    public AppEntry(String packageName, String label, boolean checked) {
        this.packageName = packageName;
        this.label = label;
        this.checked = checked;
    }
}
