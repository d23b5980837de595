/*
 * Drives the virus-scan progress screen by reading scan results from the handler's event stream
 * one at a time and updating the fragment's progress bar and status label for each. Results with
 * threat level 6 or above become VirusEntity records. These are split into new threats and ones
 * whose package the usage database already holds. A short per-item delay paces the display. On the
 * last item, or on an end signal, it closes the stream, posts both lists to the view model and
 * navigates to a result screen.
 */
package app.virus

import app.ads.AdState
import app.battery2.getNavController
import app.battery2.navigateTo
import app.fullscreen.notify.createDefaultScope
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusScanFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import app.virus.VirusScanCloudScanJob.VirusScanCallbackHandler

internal class StartScanProgressJob(
    private val handler: VirusScanCallbackHandler,
    private val fragment: VirusScanFragment
) {
    suspend fun run() {
        // 2. Khởi tạo các biến cục bộ
        val newThreatsList = ArrayList<VirusEntity>()
        // Flagged records whose package is already in the database; posted as deletionResultData
        // at the end.
        val alreadyExistList = ArrayList<VirusEntity>()
        // Every flagged record, new or known, which the finally block writes to the database even
        // if the scan fails partway.
        val currentScanList = ArrayList<VirusEntity>()

        // Milliseconds to wait after each item; it stays at 50 unless the ad check below raises
        // it.
        var pauseTime = 50L
        var adLoadedAndShown = false

        try {
            // 3. Lấy dữ liệu khởi tạo
            val databasePackages = App.getDatabase().getUsageDao().getPackages()

            // Items are pulled one by one, and the loop ends once the stream is closed and
            // drained.
            val collector = handler.events.iterator()

            // 4. Vòng lặp chính xử lý sự kiện
            while (collector.hasNext()) {
                val response = collector.next()
                val threatInfo = response.appInfo
                val totalTime = response.index
                val totalSize = response.totalSize

                // 5. Kiểm tra điều kiện hoàn thành hoặc Null
                if (totalTime <= 0 || totalSize <= 0 || threatInfo == null) {
                    // A non-positive index or size, or a missing appInfo, works as an end signal:
                    // closing the stream lets hasNext end the loop, and continue skips the
                    // progress and threat handling.
                    handler.events.close(null)
                    fragment.navigateVirusResult()
                    continue
                }

                // 6. Cập nhật giao diện mỗi vòng lặp
                val progress = ((totalTime * 1f / totalSize) * 100).toInt()

                fragment.binding?.let {
                    // Progress is index over total times 100, truncated, so 7 of 10 gives 70, and
                    // the bar is clamped to 100.
                    it.progressB.progress = if (progress >= 100) 100 else progress
                    it.statusLabel.text = threatInfo.packageName ?: ""
                    fragment.updateProgressText()
                }

                // 7. Logic xử lý Virus & Database
                if (threatInfo.threatLevel >= 6) {
                    val virusEntity = VirusEntity(
                        threatInfo.packageName,
                        threatInfo.virusName,
                        threatInfo.summary[1],
                        threatInfo.md5,
                        threatInfo.threatLevel,
                        threatInfo.category[1]
                    )

                    currentScanList.add(virusEntity)

                    // Membership is tested by package name, so a package flagged in an earlier
                    // scan goes to alreadyExistList.
                    if (!databasePackages.contains(threatInfo.packageName)) {
                        // The color animation starts only when the first new threat is found.
                        if (newThreatsList.isEmpty()) {
                            fragment.colorAnimator.start()
                        }
                        newThreatsList.add(virusEntity)
                    } else {
                        alreadyExistList.add(virusEntity)
                    }
                }

                // 8. Xử lý Ads và Logic Delay
                val progressRatio = totalTime.toFloat() / totalSize
                val remainingApps = totalSize - totalTime

                // For example, index 8 of 10 gives a ratio of 0.8 and 2 remaining, so this check
                // passes.
                val shouldTryShowAd = !adLoadedAndShown && progressRatio > 0.7 && remainingApps >= 1

                if (shouldTryShowAd) {
                    if (AdState.interstitial?.isReady() != true) {
                        adLoadedAndShown = true
                        // With 2 remaining this gives 3000 ms per item, spreading about 6 seconds
                        // over the rest; setting the flag stops it being recomputed.
                        pauseTime = 6000L / remainingApps
                    }
                }

                delay(pauseTime)

                // 9. Kiểm tra phần tử cuối cùng
                if (totalTime >= totalSize - 1) {
                    // Index totalSize minus 1 is the last item, for example 9 of 10, and closing
                    // the stream ends iteration after this pass.
                    handler.events.close(null)

                    fragment.viewModel.deletionStatusData.postValue(newThreatsList)
                    fragment.viewModel.deletionResultData.postValue(alreadyExistList)

                    if (newThreatsList.isEmpty()) {
                        fragment.navigateVirusResult()
                    } else {
                        // New threats are also inserted here on a separate IO scope, apart from
                        // the finally block's insert of currentScanList, which contains them.
                        createDefaultScope().launch(Dispatchers.IO) {
                            App.getDatabase().getUsageDao().insertAll(newThreatsList)
                        }
                        fragment.getNavController()?.navigateTo(R.id.action_virusScanFragment2_to_virusResultFragment2)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not handled as a scan error, and the finally block
            // still runs.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure still moves the user to the result view.
            fragment.navigateVirusResult()
        } finally {
            // 10. Lưu vào Database trong mọi trường hợp
            if (currentScanList.isNotEmpty()) {
                // Runs after a normal end, an error or a cancellation, so flagged results already
                // gathered are stored.
                withContext(Dispatchers.IO) {
                    App.getDatabase().getUsageDao().insertAll(currentScanList)
                }
            }
        }
    }
}
