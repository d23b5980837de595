/*
 * Scans four junk sources at once on the IO dispatcher, tags each result with its JunkType and
 * files it into the view model's state. Each non-empty group adds a header entry and then its
 * items to one flat list, and the group is also recorded in an ordered map from type to items. At
 * the start the call resets the view model's size counters and per-kind lists, then refills them.
 * It numbers the entries, posts the flat list and the map to LiveData and returns the map.
 */
package app.observer

import app.junk.clean.FileJunk
import app.junk.clean.JunkCleaner
import app.junk.clean.JunkInfo
import app.junk.clean.JunkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

suspend fun StorageViewModel.getJunk(): MutableMap<JunkType, List<JunkInfo>> = coroutineScope {
    // Later blocks add to these counters and lists, so resetting them first keeps a second call
    // from stacking onto the last one's totals.
    residualSize = 0
    junkSize = 0
    largeFilesList = ArrayList()
    imagesList = ArrayList()
    videosList = ArrayList()
    audiosList = ArrayList()
    documentsList = ArrayList()
    apksList = ArrayList()
    // Giving each async its own Job detaches it from this scope, so a failing scan does not cancel
    // the others or the scope.
    val appCacheJunkDeferred = async(Job() + Dispatchers.IO) {
        JunkCleaner.INSTANCE.getAppCacheJunk(
            app
        )
    }
    val appResidualJunkDeferred = async(Job() + Dispatchers.IO) {
        ArrayList<JunkInfo>()
    }
    val fileJunkDeferred = async(Job() + Dispatchers.IO, block = {

        JunkCleaner.INSTANCE.scanJunkFiles()
    })
    val adJunkDeferred = async(Job() + Dispatchers.IO) {
        JunkCleaner.INSTANCE.getAdCacheJunk(app)
    }
    // Because the scans are detached, cancelling the scope would not reach them; this hook cancels
    // all four when the scope ends with a cause.
    coroutineContext.job.invokeOnCompletion { cause ->
        if (cause != null) listOf(appCacheJunkDeferred, appResidualJunkDeferred, fileJunkDeferred, adJunkDeferred).forEach { it.cancel() }
    }


    // Each scan falls back to an empty result when it fails.
    val appCacheList = run {
        var junk: List<JunkInfo> = ArrayList()
        try {
            junk = appCacheJunkDeferred.await()

        } catch (e: Exception) {
            // A cancelled caller makes await throw CancellationException, which this catch also
            // receives; ensureActive rethrows in that case, so only a genuine scan failure becomes
            // an empty result.
            ensureActive()
            e.printStackTrace()
        }
        junk
    }
    val residualList = run {
        var junk: List<JunkInfo> = ArrayList()
        try {
            junk = appResidualJunkDeferred.await()
        } catch (e: Exception) {
            ensureActive()
            e.printStackTrace()
        }
        junk

    }
    val fileJunk = run {
        var junk = FileJunk()
        try {
            junk = fileJunkDeferred.await()
        } catch (e: Exception) {
            ensureActive()
            e.printStackTrace()
        }
        junk
    }
    // All three lists come from the one file scan, or from the default FileJunk() if that scan
    // failed.
    val apkList = fileJunk.apkJunkList
    val logList = fileJunk.logJunkList
    val tempList = fileJunk.tempJunkList
    val adList = run {
        var junk: List<JunkInfo> = ArrayList()
        try {
            junk = adJunkDeferred.await()
        } catch (e: Exception) {
            ensureActive()
            e.printStackTrace()
        }
        junk
    }



    val apps: MutableList<JunkInfo> = ArrayList()
    // LinkedHashMap keeps insertion order, so groups come out as APP_CACHE, APP_RESIDUAL, APK,
    // LOG, TEMP, AD. An empty group gets no key.
    val category = LinkedHashMap<JunkType, List<JunkInfo>>()

    if (appCacheList.isNotEmpty()) {
        for (junkInfo in appCacheList) {
            junkInfo.type = JunkType.APP_CACHE
        }
        // For example, two entries of 300 and 700 give size1 = 1000, which is passed to the header
        // entry and added to residualSize.
        var size1: Long = 0
        for (junkInfo in appCacheList) {
            size1 += junkInfo.size
        }
        residualSize += size1
        // The header entry goes in just before its group's items, so the flat list reads header,
        // items, next header, and so on.
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.APP_CACHE, size1, false, 0, 0x62F)
        )
        apps.addAll(appCacheList)
        largeFilesList.addAll(appCacheList)
        category[JunkType.APP_CACHE] = appCacheList
    }

    if (residualList.isNotEmpty()) {
        for (junkInfo in residualList) {
            junkInfo.type = JunkType.APP_RESIDUAL
        }
        var size1: Long = 0
        for (junkInfo in residualList) {
            size1 += junkInfo.size
        }
        size1.let {
            residualSize += it
        }
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.APP_RESIDUAL, size1, false, 0, 0x62F)
        )
        apps.addAll(residualList)
        imagesList.addAll(residualList)
        category[JunkType.APP_RESIDUAL] = residualList
    }
    if (apkList.isNotEmpty()) {
        for (junkInfo in apkList) {
            junkInfo.type = JunkType.APK
        }
        var size1: Long = 0
        for (junkInfo in apkList) {
            size1 += junkInfo.size
        }
        size1.let {
            residualSize += it
        }
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.APK, size1, false, 0, 0x62F)
        )
        apps.addAll(apkList)
        videosList.addAll(apkList)
        category[JunkType.APK] = apkList
    }
    if (logList.isNotEmpty()) {
        for (junkInfo in logList) {
            junkInfo.type = JunkType.LOG
        }
        var size1: Long = 0
        for (junkInfo in logList) {
            size1 += junkInfo.size
        }
        size1.let {
            residualSize += it
        }
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.LOG, size1, false, 0, 0x62F)
        )
        apps.addAll(logList)
        audiosList.addAll(logList)
        category[JunkType.LOG] = logList
    }

    if (tempList.isNotEmpty()) {
        for (junkInfo in tempList) {
            junkInfo.type = JunkType.TEMP
        }
        var size1: Long = 0
        for (junkInfo in tempList) {
            size1 += junkInfo.size
        }
        size1.let {
            residualSize += it
        }
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.TEMP, size1, false, 0, 0x62F)
        )
        apps.addAll(tempList)
        documentsList.addAll(tempList)
        category[JunkType.TEMP] = tempList
    }

    if (adList.isNotEmpty()) {
        for (junkInfo in adList) {
            junkInfo.type = JunkType.AD
        }
        var size1: Long = 0
        for (junkInfo in adList) {
            size1 += junkInfo.size
        }
        size1.let {
            residualSize += it
        }
        apps.add(
            JunkInfo(null, null, null, 0L, true, false, true, JunkType.AD, size1, false, 0, 0x62F)
        )
        apps.addAll(adList)
        apksList.addAll(adList)
        category[JunkType.AD] = adList
    }
    // Indices run over headers and items alike. With three cache items and two APK items, the
    // cache header is 0, its items are 1–3, the APK header is 4 and its items are 5–6.
    run {
        var index = 0
        for (junkInfo in apps) {
            junkInfo.index = index
            index++
        }
        // The total covers every entry in apps, headers included.
        var size: Long = 0
        for (app in apps) {
            size += app.size
        }
        junkSize = size
        // postValue can be called from this background coroutine; observers receive the value
        // later on the main thread.
        this@getJunk.appsLiveData.postValue(apps)
        this@getJunk.categoryFilesData.postValue(category)
        // As the last expression of the run block and of coroutineScope, category is the
        // function's return value.
        category
    }


}
