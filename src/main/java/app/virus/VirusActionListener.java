/*
 * Listener pair keyed by package name: one method for uninstall requests and one for ignore
 * requests.
 */
package app.virus;

public interface VirusActionListener {
    void onUninstall(String packageName);
    void onIgnore(String packageName);
}
