package common

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.junk.clean.JunkCleaner
import app.observer.ChargeReportUIModel
import com.mirevik.optimize.booster.junkcleaner.master.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The home screen's figures, shared through the activity: junk size (apk, temp and log files,
 * app caches and ad caches, as the junk scan counts them), the user-app count and size, the size
 * of the files on shared storage, the battery capacity and the latest charge reports.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val app: Application = application

    val junkSize = MutableLiveData<Long>()
    val appScanResult = MutableLiveData<Long>()
    var appScanSize = 0L
    var appScanCount = 0L
    val fileScanSize = MutableLiveData<Long>()

    /** Battery capacity in mAh; capacityText is what the battery-info card shows. */
    val capacity = MutableLiveData<Double>()
    val capacityText: LiveData<String> = capacity.map { "${it.toInt()} mAh" }

    /** Junk found on the device, in bytes; the clean entry and the optimize button show it. */
    fun getCleanableSize(): LiveData<Long> = junkSize

    fun loadJunkSize() {
        viewModelScope.launch(Dispatchers.IO) {
            val cleaner = JunkCleaner.INSTANCE
            junkSize.postValue(cleaner.totalJunkSize + cleaner.getTotalAppCacheSize(app) + cleaner.adCacheSize)
        }
    }

    /** Counts the installed user apps and adds up their APK sizes. */
    suspend fun scanApps() = withContext(Dispatchers.IO) {
        for (info in app.packageManager.getInstalledApplications(0)) {
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0 || info.packageName == app.packageName) continue
            appScanCount++
            appScanSize += File(info.sourceDir ?: "").length()
        }
        appScanResult.postValue(appScanCount)
    }

    /** Adds up the files on shared storage and stores the scan time (home rescans after 15 min). */
    fun scanFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            var size = 0L
            try {
                JunkCleaner.INSTANCE.walkFiles(Environment.getExternalStorageDirectory()) { file ->
                    size += file.length()
                    Unit
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            App.getPrefs().lastFileScanTime = System.currentTimeMillis()
            fileScanSize.postValue(size)
        }
    }

    /** The two latest charging reports, newest first. */
    suspend fun getChargeRecords(): List<ChargeReportUIModel> = withContext(Dispatchers.IO) {
        App.getDatabase().powerReportDao().getRecentChargingReports(2).map { ChargeReportUIModel(it) }
    }

    /** The latest charge reports for the home pop-up (ChargeReportCoroutine), newest first. */
    suspend fun loadChargeReport(): List<ChargeReportUIModel> = getChargeRecords()
}
