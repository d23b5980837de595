/*
 * Lists installed apps that have a launcher activity as AppEntry values holding the package name
 * and label, all unchecked.
 */
package apploader

import android.content.Context
import android.content.Intent
import apps.AppEntry

/**
 * The apps a user can launch, other than this one, each once, unchecked.
 */
fun loadAppEntries(context: Context): List<AppEntry> {
    val pm = context.packageManager
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    // queryIntentActivities yields one result per launcher activity, so a package with several
    // entries repeats until distinct; this app's own package is removed afterwards.
    return pm.queryIntentActivities(launcher, 0)
        .map { it.activityInfo.packageName }
        .distinct()
        .filter { it != context.packageName }
        .map { pkg ->
            val label = try {
                pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
            } catch (e: Exception) {
                // If the label lookup throws, the package name stands in as the label.
                pkg
            }
            AppEntry(pkg, label, false)
        }
}
