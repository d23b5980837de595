/*
 * Runs a cloud virus scan with a 13-second limit and falls back to a local scan when the limit is
 * reached. It starts a progress animator on the fragment and collects installed packages other
 * than this app and system apps. It then runs the scan on a new thread, with a callback handler
 * receiving the results. The handler and the timeout share a BooleanRef: the handler sets it on
 * finish or error, and the timeout cancels the scan and starts a local one only while it is still
 * false.
 */
package app.virus

import android.animation.ObjectAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.lifecycle.lifecycleScope
import app.apkinfo.CloudScanTask
import app.appinfo.AppInfo
import app.cloudscan.CloudScanCallback
import app.listeners.AnimationUpdateHandler
import app.report.coroutine.AnimatorUpdateHandler
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 클라우드 스캔 로직을 포함하는 코루틴 작업 클래스
 * 제한 시간 안에 스캔이 끝나지 않으면 로컬 스캔으로 넘어감
 */
class VirusScanCloudScanJob(private val fragment: VirusScanFragment) {

    suspend fun execute() {
        // Set to true in onScanFinished or onScanError; it tells the timeout below that the cloud
        // scan has ended.
        val cancelFlag = Ref.BooleanRef()

        // The animator is stored on the fragment so onScanFinished can cancel it and replace it
        // with a short fill to 100.
        val anim = ObjectAnimator.ofInt(fragment.binding?.progressA, "progress", 0, 100).setDuration(13000)
        anim.addUpdateListener(AnimatorUpdateHandler(fragment, 2))
        fragment.progressAnimator = anim
        fragment.progressAnimator?.start()

        val client = fragment.cloudScanClient
        val callback = VirusScanCallbackHandler(fragment, cancelFlag)

        // 자기 자신과 시스템 앱을 제외한 설치 앱 패키지 목록
        val packageNames = ArrayList<String>()
        val packageManager = client.context.packageManager
        for (info in packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            if (info.packageName != client.context.packageName) {
                try {
                    // Packages whose application info cannot be found are skipped, the same as
                    // system apps.
                    if (packageManager.getApplicationInfo(info.packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                        continue
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    continue
                }
                packageNames.add(info.packageName)
            }
        }
        // The scan runs on its own thread, so this coroutine is free to wait out the time limit.
        Thread(CloudScanTask(client, callback, packageNames)).start()

        delay(13000)

        // If the cloud scan neither finished nor failed within 13 seconds, it is cancelled and a
        // local scan takes over.
        if (!cancelFlag.element) {
            fragment.cloudScanClient.cancelScan()
            fragment.localScanVirus()
        }
    }

    internal class VirusScanCallbackHandler(
        private val fragment: VirusScanFragment,
        private val cancelFlag: Ref.BooleanRef
    ) : CloudScanCallback() {

        /**
         * Progress events are queued here without a capacity limit, so send never suspends for
         * lack of space.
         */
        val events = Channel<ScanData>(Channel.UNLIMITED)

        override fun onScanCanceled() {
            events.cancel()
        }

        /**
         * An error marks the scan as ended before the timeout checks, then switches to a local
         * scan in the fragment's scope.
         */
        override fun onScanError(errorCode: Int) {
            cancelFlag.element = true
            events.close()
            fragment.lifecycleScope.launch {
                fragment.cloudScanClient.cancelScan()
                fragment.localScanVirus()
            }
        }

        override fun onScanResults(results: List<AppInfo>) {}

        override fun onScanProgress(current: Int, total: Int, appInfo: AppInfo) {
            fragment.lifecycleScope.launch {
                events.send(ScanData(current, total, appInfo, null))
            }
        }

        override fun onScanFinished() {
            App.getPrefs().lastVirusScanTime = System.currentTimeMillis()
            cancelFlag.element = true
            fragment.progressAnimator?.cancel()

            val binding = fragment.binding
            // The short animation starts from the bar's current position, or from 0 without a
            // binding, and fills to 100 over 500 ms.
            val anim = ObjectAnimator.ofInt(binding?.progressA, "progress", binding?.progressA?.progress ?: 0, 100)
            anim.addUpdateListener(AnimationUpdateHandler(fragment, 5))
            anim.duration = 500
            fragment.progressAnimator = anim
            fragment.progressAnimator?.start()

            fragment.lifecycleScope.launch {
                StartScanProgressJob(this@VirusScanCallbackHandler, fragment).run()
            }
        }
    }
}
