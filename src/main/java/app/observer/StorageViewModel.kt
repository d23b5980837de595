/*
 * Holds the state behind the storage, app-size, usage and battery-temperature screens as LiveData
 * fields and public mutable lists. Scan methods fill these fields by walking external storage or
 * querying system services. Most loaders build local lists and hand each finished list over with
 * postValue, so observers get it on the main thread. loadJunkFiles sorts every visited file into
 * several result lists and a titled category list. deleteFiles later removes deleted paths from
 * five of those same LiveData lists. The temperature fields pair a Celsius reading with the stored
 * unit through converter objects, and toggleTemperatureUnit and refresh rewrite that unit.
 */
package app.observer

import android.app.Application
import android.app.usage.StorageStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import apkmanager.ApkUiModel
import apkmanager.AppData
import apkmanager.AppUiModel
import apploader.loadAppEntries
import apps.AppEntry
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import app.junk.clean.FileCategory
import app.mime.MimeTypes
import app.mime.ResourceLabels
import app.junk.clean.JunkInfo
import app.junk.clean.JunkType
import kotlin.io.path.extension
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.report.coroutine.DischargingReport
import reflection.FileSizes
import app.battery2.AppUsage
import app.battery2.CombinedLiveData
import app.battery2.FileErrorLogger
import app.battery2.MutableAppUsage
import app.battery2.SizeVisitor
import app.battery2.celsiusToFahrenheit
import app.battery2.getAppLabel
import app.battery2.getLaunchCount
import app.battery2.isPackageInstalled
import app.battery2.isSystemApp
import app.battery2.readBatteryTemperature
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import java.io.File
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Extends AndroidViewModel so the Application is at hand as the Context for system services,
 * package lookups and storage paths. Coroutines started in viewModelScope are cancelled when the
 * model is cleared, so a scan still running at that point stops without posting.
 */
class StorageViewModel(application: Application) : AndroidViewModel(application) {
    val app = application
    val appsData = MutableLiveData<List<AppEntry>>()
    init {
        // Loads the app entries on the Default dispatcher and posts them. appsData stays null
        // until this finishes, so an observer sees nothing rather than an empty list in the
        // meantime.
        viewModelScope.launch(Dispatchers.Default) {
            appsData.postValue(loadAppEntries(app))
        }
    }
    val pathList = mutableListOf<String>()
    /** Keys of the apps the cooler has just stopped (ScanResultObserver case 2 refills it). */
    @JvmField val alreadyCleaned = mutableListOf<String>()

    // battery saver (battery): the apps checked on its app list or picked by the guide (the time
    // stopping them saves goes to savedTime, which the result reads)
    @JvmField val selectedNames = mutableListOf<String>()
    /**
     * The initial unit comes from the preference through postValue. The field's value therefore
     * stays null until the main thread runs that queued post, and toggleTemperatureUnit reads that
     * value.
     */
    val temperatureUnit = MutableLiveData<TemperatureUnit>().apply {
        postValue(
            if (App.getPrefs().isTemperatureUnitC()) {
                TemperatureUnit.Celsius.INSTANCE
            } else {
                TemperatureUnit.Fahrenheit.INSTANCE
            }
        )
    }
    val temperatureValue = MutableLiveData<Int>()
    /**
     * Pairs the raw Celsius reading in temperatureValue with the chosen unit.
     * TemperatureConverterHigh turns each pair into an IndexedUnit; batteryData below does the
     * same with TemperatureConverterLow.
     */
    val temperatureData = CombinedLiveData(temperatureValue, temperatureUnit, TemperatureConverterHigh)
    private val batteryValue = MutableLiveData<Int>()
    private val batteryData = CombinedLiveData(batteryValue, temperatureUnit, TemperatureConverterLow)
    val usageStatesData = MutableLiveData<List<UsageStateData>>()
    val savedTime = MutableLiveData<UsageSummary>()
    val totalSizeData = MutableLiveData<Long>()
    val appsLiveData = MutableLiveData<List<JunkInfo>>()
    var largeFilesList = mutableListOf<JunkInfo>()
    var imagesList = mutableListOf<JunkInfo>()
    var videosList = mutableListOf<JunkInfo>()
    var audiosList = mutableListOf<JunkInfo>()
    var documentsList = mutableListOf<JunkInfo>()
    var apksList = mutableListOf<JunkInfo>()
    val categoryFilesData = MutableLiveData<Map<JunkType, List<JunkInfo>>>()
    var currentFilesData = MutableLiveData<Int>()
    val chargeReportData = MutableLiveData<List<ChargeReportUIModel>>()
    @JvmField val batteryStateData = MutableLiveData<DischargingReport>()
    @JvmField val appSizesData = MutableLiveData<List<AppUiModel>>()
    @JvmField val junkGroupsData = MutableLiveData<Pair<List<ApkUiModel>, List<ApkUiModel>>>()
    /**
     * Looked up lazily on first use. Below Android O it is null, and loadRecentAppSizes reads it
     * only inside its O-and-later branch, falling back to a size of 0 when it is null.
     */
    private val storageStatsManager by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?
        } else {
            null
        }
    }
    val largeFilesSizeData: MutableLiveData<Long> = MutableLiveData()
    val largeFilesSizeLive: LiveData<Long> = largeFilesSizeData
    @JvmField var otherFiles = mutableListOf<LargeFile>()
    @JvmField var documentFiles = mutableListOf<LargeFile>()
    @JvmField var apkFiles = mutableListOf<LargeFile>()
    @JvmField var imageFiles = mutableListOf<LargeFile>()
    @JvmField var audioFiles = mutableListOf<LargeFile>()
    @JvmField var videoFiles = mutableListOf<LargeFile>()

    private val cleanupResults = MutableLiveData<List<LargeFile>>()
    @JvmField val cleanupDataMutable = MutableLiveData<List<LargeFile>>()
    val cleanupLiveData: LiveData<List<LargeFile>> = cleanupDataMutable

    val cleanupList = mutableListOf<LargeFile>()
    @JvmField val cleanupPaths = mutableListOf<String>()
    @JvmField var largeFilesSize = 0L;

    /**
     * Sums the sizes of files that FileSizes.isLarge accepts under external storage, on the IO
     * dispatcher. The result is stored both in largeFilesSize and in largeFilesSizeData.
     * largeFilesSize is reset to 0 first, so anything reading it during the walk sees 0 rather
     * than the previous total.
     */
    fun calculateLargeFilesSize() {
        viewModelScope.launch(Dispatchers.IO) {
            largeFilesSize = 0L
            // A mutable box handed to SizeVisitor, so that code outside this method can add into
            // the same total that is read once the walk ends.
            val totalSize = Ref.LongRef() // Track total size
            try {
                val sdcard = Environment.getExternalStorageDirectory()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.walkFileTree(Paths.get(sdcard.absolutePath), SizeVisitor(totalSize))
                } else {
                    // Below O, File.walk goes top-down. The onFail handler is called for
                    // directories it cannot list, and the walk carries on past them.
                    for (file in sdcard.walk().onFail(FileErrorLogger.instance as (File, IOException) -> Unit)) {
                        // The exists check covers entries removed between listing and reading.
                        // Only files accepted by FileSizes.isLarge add their length.
                        if (file.exists() && file.isFile && FileSizes.isLarge(file.length())) {
                            totalSize.element += file.length()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            largeFilesSize = totalSize.element
            largeFilesSizeData.postValue(totalSize.element) // Update LiveData with calculated size
        }
    }

    /**
     * Pre-order recursion: the callback sees a directory before any of its children, and a null
     * callback still walks the whole tree. The walk runs on the caller's thread and recursion
     * depth grows with directory nesting.
     */
    fun forEachFile(file: File, callback: ((File) -> Unit)?) {
        // Trigger the callback for the current file
        callback?.invoke(file)

        // Recursively call for all subfiles and subdirectories
        file.listFiles()?.forEach { subfile ->
            forEachFile(subfile, callback)
        }
    }

    @JvmField val junkFilesData = MutableLiveData<List<FCFile>>()
    val junkListData = MutableLiveData<List<FCFile>>()
    @JvmField val duplicateFilesData = MutableLiveData<List<FCFile>>()
    @JvmField val residualFilesData = MutableLiveData<List<FCFile>>()
    @JvmField val cacheFilesData = MutableLiveData<List<FCFile>>()
    @JvmField val screenshotFilesData = MutableLiveData<List<FCFile>>()
    /** The screenshots' data under the name NavigateFromTypeTwoAction (from_type 2) reads. */
    @JvmField val typeTwoFiles = screenshotFilesData
    @JvmField val emptyFoldersData = MutableLiveData<List<FCFile>>()
    var currentFiles = MutableLiveData<List<FCFile>>()

    /**
     * Walks all of external storage on the caller's thread, with no coroutine of its own, and
     * fills six result lists plus six category lists from what it finds. Each list is built
     * locally and posted once the walk ends, so observers see either the previous list or the
     * complete new one.
     */
    fun loadJunkFiles() {
        val downloadDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        // The public Screenshots directory exists only from Android Q on. Below that the path is
        // left blank, and isScreenshot skips it through its isNotEmpty check.
        val screenshotDirPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS).absolutePath
        } else {
            ""
        }
        // DCIM/Screenshots is checked on every version, so screenshots are still found below Q.
        val screenshotDirPath2 = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Screenshots").absolutePath
        val junkList = mutableListOf<FCFile>()
        val duplicateList = mutableListOf<FCFile>()
        val residualList = mutableListOf<FCFile>()
        val cacheList = mutableListOf<FCFile>()
        val screenshotList = mutableListOf<FCFile>()
        val emptyFolderList = mutableListOf<FCFile>()
        val fileList = mutableListOf<FCFile>()
        // The category fields are replaced before the walk, so a second scan does not append to
        // the lists from the first.
        otherCategory = mutableListOf()
        audioCategory = mutableListOf()
        imageCategory = mutableListOf()
        apkCategory = mutableListOf()
        documentCategory = mutableListOf()
        videoCategory = mutableListOf()

        try {
            val externalStorage = Environment.getExternalStorageDirectory()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // walkFileTree calls preVisitDirectory on entering a directory, visitFile for each
                // file in it, and postVisitDirectory after all of its entries.
                Files.walkFileTree(Paths.get(externalStorage.absolutePath), object : SimpleFileVisitor<Path>() {
                    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult {
                        // Do nothing
                        return FileVisitResult.CONTINUE
                    }

                    override fun visitFile(path: Path, attrs: BasicFileAttributes): FileVisitResult {
                        // Guards against a file that vanished between listing and visiting;
                        // Files.size and getLastModifiedTime would throw for it.
                        if (Files.exists(path)) {
                            val extension = path.extension
                            // Each file records its absolute path, name, modification time in
                            // milliseconds, byte size and a mime type looked up from the
                            // extension.
                            val fcFile = FCFile(path.toAbsolutePath().toString(), path.name, Files.getLastModifiedTime(path).toMillis(), Files.size(path), ResourceLabels.mimeTypeOf(extension),
                                false, false, false, 0L, false, false, 0, null, 8160)
                            val isInDownloadDir = fcFile.path.startsWith(downloadDirPath)
                            // Only files whose path starts with the Download directory go into
                            // junkList and a category. The checks after this block apply to files
                            // anywhere on storage.
                            if (isInDownloadDir) {
                                junkList.add(fcFile)

                                when {
                                    // The names are crossed: otherCategory collects video files
                                    // and is tagged FileCategory.VIDEO below, while videoCategory
                                    // takes every unmatched type and is tagged FileCategory.OTHER. The
                                    // order of the checks decides a file's single category when a
                                    // mime type matches more than one.
                                    MimeTypes.isVideo(fcFile.mimeType) -> otherCategory
                                    MimeTypes.isAudio(fcFile.mimeType) -> audioCategory
                                    MimeTypes.isImage(fcFile.mimeType) -> imageCategory
                                    MimeTypes.isApk(fcFile.mimeType) -> apkCategory
                                    MimeTypes.isDocument(fcFile.mimeType) -> documentCategory
                                    else -> videoCategory
                                }.add(fcFile)
                            }
                            // These checks are independent, so one file can land in several lists.
                            // For example, a 30 KB PNG inside DCIM/Screenshots goes into both
                            // cacheList and screenshotList.
                            if (MimeTypes.isAudio(fcFile.mimeType)) {
                                duplicateList.add(fcFile)
                            }
                            if (isSmallJunkFile(fcFile)) {
                                cacheList.add(fcFile)
                            }
                            if (isScreenshot(screenshotDirPath, screenshotDirPath2, fcFile)) {
                                screenshotList.add(fcFile)
                            }
                            // Files with a video mime type are the ones collected into
                            // emptyFolderList, which is posted to emptyFoldersData.
                            if (MimeTypes.isVideo(fcFile.mimeType)) {
                                emptyFolderList.add(fcFile)
                            }
                        }
                        return FileVisitResult.CONTINUE
                    }

                    // Returning CONTINUE skips an entry that cannot be read. SimpleFileVisitor's
                    // default would rethrow the exception and end the whole walk.
                    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult {
                        return FileVisitResult.CONTINUE
                    }

                    // Runs after every entry of a directory has been visited. The exc argument,
                    // set when listing that directory failed, is not consulted here.
                    override fun postVisitDirectory(dir: Path?, exc: IOException?): FileVisitResult {
                        dir?.let {
                            if (Files.exists(it)) {
                                val filePath = it.toAbsolutePath().toString()
                                // A directory with no entries, including the storage root itself
                                // if it is empty, is recorded in residualList. It gets size 0 and
                                // the DIRECTORY mime label.
                                val isEmpty = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val path = Paths.get(filePath)
                                    path.listDirectoryEntries()
                                    path.listDirectoryEntries().isEmpty()
                                } else {
                                    val file = File(filePath)
                                    file.listFiles() == null || file.listFiles().isEmpty()
                                }
                                if (isEmpty) {
                                    val fcFile = FCFile(it.toAbsolutePath().toString(), it.name, Files.getLastModifiedTime(it).toMillis(), 0L, ResourceLabels.DIRECTORY,
                                false, false, false, 0L, false, false, 0, null, 8160)
                                    residualList.add(fcFile)
                                }
                            }
                        }
                        return FileVisitResult.CONTINUE
                    }
                })
            } else {
                // Below O, the callback receives every entry, directories and the root included.
                // An FCFile is therefore built before knowing which kind the entry is.
                forEachFile(externalStorage) {
                    val extension = it.extension
                    val fcFile = FCFile(it.absolutePath, it.name, it.lastModified(), it.length(), ResourceLabels.mimeTypeOf(extension),
                                false, false, false, 0L, false, false, 0, null, 8160)

                    if (it.isFile) {
                        val isInDownloadDir = fcFile.path.startsWith(downloadDirPath)
                        if (isInDownloadDir) {
                            junkList.add(fcFile)

                            when {
                                MimeTypes.isVideo(fcFile.mimeType) -> otherCategory
                                MimeTypes.isAudio(fcFile.mimeType) -> audioCategory
                                MimeTypes.isImage(fcFile.mimeType) -> imageCategory
                                MimeTypes.isApk(fcFile.mimeType) -> apkCategory
                                MimeTypes.isDocument(fcFile.mimeType) -> documentCategory
                                else -> videoCategory
                            }.add(fcFile)
                        }
                        if (MimeTypes.isAudio(fcFile.mimeType)) {
                            duplicateList.add(fcFile)
                        }
                        if (isSmallJunkFile(fcFile)) {
                            cacheList.add(fcFile)
                        }
                        if (isScreenshot(screenshotDirPath, screenshotDirPath2, fcFile)) {
                            screenshotList.add(fcFile)
                        }
                        if (MimeTypes.isVideo(fcFile.mimeType)) {
                            emptyFolderList.add(fcFile)
                        }
                    }

                    // Directories are tested through isEmptyDirectory. An empty one gets a fresh
                    // FCFile tagged DIRECTORY, replacing the one built above with an
                    // extension-based mime type.
                    if (it.isDirectory) {
                        if (isEmptyDirectory(fcFile)) {
                            val residualFile = FCFile(it.absolutePath, it.name, it.lastModified(), it.length(), ResourceLabels.DIRECTORY,
                                false, false, false, 0L, false, false, 0, null, 8160)
                            residualList.add(residualFile)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Posted in this order from whatever thread ran the walk. postValue queues each value for
        // the main thread.
        junkFilesData.postValue(junkList)
        duplicateFilesData.postValue(duplicateList)
        residualFilesData.postValue(residualList)
        cacheFilesData.postValue(cacheList)
        screenshotFilesData.postValue(screenshotList)
        emptyFoldersData.postValue(emptyFolderList)

        // Create FCFile objects with FileCategory.VIDEO type
        if (otherCategory.isNotEmpty()) {
            // Every file in the group is tagged with the group's category before the rows are
            // added. Each of the six blocks below then adds a title row followed by that group's
            // files.
            otherCategory.forEach { it.type = FileCategory.VIDEO }

            // Worked example: two video files of 3 MB and 1 MB give a title row carrying 4 MB,
            // followed by the two file rows.
            val totalSize = otherCategory.sumOf { it.size }
            // A title row has a null path and name and the TITLE mime label. It puts 0L in the
            // slot that file rows fill from Files.size, and carries the group total in a later
            // slot.
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.VIDEO, 3663)
            fileList.add(category)
            fileList.addAll(otherCategory)
        }

        if (audioCategory.isNotEmpty()) {
            audioCategory.forEach { it.type = FileCategory.AUDIO }

            val totalSize = audioCategory.sumOf { it.size }
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.AUDIO, 3663)
            fileList.add(category)
            fileList.addAll(audioCategory)
        }

        if (imageCategory.isNotEmpty()) {
            imageCategory.forEach { it.type = FileCategory.IMAGE }

            val totalSize = imageCategory.sumOf { it.size }
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.IMAGE, 3663)
            fileList.add(category)
            fileList.addAll(imageCategory)
        }

        if (apkCategory.isNotEmpty()) {
            apkCategory.forEach { it.type = FileCategory.APK }

            val totalSize = apkCategory.sumOf { it.size }
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.APK, 3663)
            fileList.add(category)
            fileList.addAll(apkCategory)
        }

        if (documentCategory.isNotEmpty()) {
            documentCategory.forEach { it.type = FileCategory.DOCUMENT }

            val totalSize = documentCategory.sumOf { it.size }
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.DOCUMENT, 3663)
            fileList.add(category)
            fileList.addAll(documentCategory)
        }

        if (videoCategory.isNotEmpty()) {
            videoCategory.forEach { it.type = FileCategory.OTHER }

            val totalSize = videoCategory.sumOf { it.size }
            val category = FCFile(null, null, 0L, 0L, ResourceLabels.TITLE, true, false, true, totalSize, false, false, 0,
                FileCategory.OTHER, 3663)
            fileList.add(category)
            fileList.addAll(videoCategory)
        }

        // Only the first title row hides its top part
        var isFirstTitle = true
        // Stamps each row with its position. For example, a single video group of two files gives
        // indexes 0 for the title and 1 and 2 for the files. The first title found also has
        // isShowTop cleared.
        fileList.forEachIndexed { index, item ->
            if (item.isTitle && isFirstTitle) {
                item.isShowTop = false
                isFirstTitle = false
            }
            item.index = index
        }

        // Sums the size of every row. Title rows were built with 0L in the slot that file rows
        // fill with their byte size.
        totalJunkSize = fileList.sumOf { it.size }
        junkListData.postValue(fileList)
    }

    /**
     * totalJunkSize is the only one of these counters this class writes, and it is set at the end
     * of loadJunkFiles.
     */
    var totalJunkSize = 0L
    var cacheSize = 0L
    var screenshotsSize = 0L
    var apkSize = 0L

    var duplicatesSize = 0L
    var progress = 0f
    var speed = 0F

    var residualSize = 0L
    var tempSize = 0L;
    var junkSize = 0L
    /**
     * Public vars that loadJunkFiles replaces at the start of each scan. A caller still holding an
     * earlier list keeps that old list.
     */
    var otherCategory = mutableListOf<FCFile>()
    var audioCategory = mutableListOf<FCFile>()
    var imageCategory = mutableListOf<FCFile>()
    var apkCategory = mutableListOf<FCFile>()
    var documentCategory = mutableListOf<FCFile>()
    var videoCategory = mutableListOf<FCFile>()

    /**
     * MediatorLiveData takes whichever source emitted last as its value, not a merge of all five
     * lists. Being lazy, it attaches its sources only on first access, and those sources are
     * observed only while the mediator itself has an active observer.
     */
    private val junkMerger by lazy {
        MediatorLiveData<List<FCFile>>().apply {
            // connect each channel
            addSource(junkFilesData) { value = it }
            addSource(cacheFilesData) { value = it }
            addSource(screenshotFilesData) { value = it }
            addSource(emptyFoldersData) { value = it }
            addSource(duplicateFilesData) { value = it }
        }
    }

    /**
     * Builds size rows for third-party installed apps that have usage records, on the caller's
     * thread. The rows are ordered from least to most recently used and posted to appSizesData.
     */
    fun loadRecentAppSizes() {
        val context: Context = app
        val usageStatsManager = context.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val c = Calendar.getInstance()
        val endTime = Date()
        c.time = endTime
        val endTimeLong = c.timeInMillis

        // The query window starts 750 days before now and ends at the current time.
        c.add(Calendar.DAY_OF_YEAR, -750)
        val startTimeLong = c.timeInMillis

        // Yearly buckets can return several records for the same package, which the loop below
        // merges into one.
        val usageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, startTimeLong, endTimeLong)
        // Drops system apps, packages no longer installed and this app's own package.
        fun shouldAddToList(usageStats: UsageStats): Boolean {
            if (isSystemApp(context, usageStats.packageName)) return false
            if (!isPackageInstalled(context, usageStats.packageName)) return false
            if (usageStats.packageName == context.packageName) return false
            return true
        }

        val combinedUsageStats = mutableListOf<MutableAppUsage>()
        usageStats.filter(::shouldAddToList).forEach { usageStat ->
            val appUsage = combinedUsageStats.find { it.packageName == usageStat.packageName }
            // For a repeated package, keeps the latest lastTimeUsed. For example, records at 100
            // and 300 leave 300.
            if (appUsage != null) {
                if (appUsage.lastTimeUsed < usageStat.lastTimeUsed) appUsage.lastTimeUsed = usageStat.lastTimeUsed
            } else {
                // A first record older than the window start is raised to startTimeLong. An app
                // last used long ago, or with a lastTimeUsed of 0, therefore sorts at the window
                // start; later duplicates are not clamped.
                combinedUsageStats.add(MutableAppUsage(usageStat.packageName,
                    if (usageStat.lastTimeUsed < startTimeLong) startTimeLong else usageStat.lastTimeUsed
                ))
            }
        }

        // Sorted ascending by last use, so the least recently used apps come first.
        val recentlyUsedApps = combinedUsageStats.map { usage ->
            AppUsage(usage.packageName, usage.lastTimeUsed)
        }.toList().sortedBy { it.lastTimeUsed }

        val appData = recentlyUsedApps.map { usage ->
            val appLabel = getAppLabel(context, usage.packageName)
            var size = 0L
            try {
                val info = context.packageManager.getApplicationInfo(usage.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On O and later, the size is cache, app and data bytes added together. With
                    // no StorageStatsManager, or no stats returned, the size is 0.
                    val appStats = storageStatsManager?.queryStatsForUid(
                        info.storageUuid,
                        info.uid
                    )
                    size = appStats?.let { it.cacheBytes + it.appBytes + it.dataBytes } ?: 0
                } else {
                    // Below O, only the length of the installed APK file counts.
                    size = File(info.sourceDir).length()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppUiModel(AppData(usage.packageName, appLabel, size, usage.lastTimeUsed), false)
        }

        appSizesData.postValue(appData)
    }

    //calculate directory size
    fun calculateDirectorySize(dir: File?): Long {
        // Adds file lengths recursively under dir on the caller's thread. A null dir, or one whose
        // listFiles returns null, gives 0. An exception part way returns the sum gathered so far.
        var size: Long = 0
        try {
            // check directory
            if (dir != null) {
                val fList = dir.listFiles()
                if (fList != null) {
                    for (file in fList) {
                        if (file != null) {
                            // Check if is file
                            size += if (file.isFile) file.length() else  // directory size
                                calculateDirectorySize(file)
                        }else{
                            size = 0
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Reads recent charging reports on the IO dispatcher, passing 2 to the DAO, and wraps each in
     * ChargeReportUIModel. It posts the list and also returns the same list to the caller.
     */
    suspend fun loadChargeReport() = withContext(Dispatchers.IO) {
        val reports = App.getDatabase().powerReportDao().getRecentChargingReports(2).map {
            ChargeReportUIModel(it)
        }
        chargeReportData.postValue(reports)
        reports
    }

    /**
     * Turns a Celsius reading and a unit into an IndexedUnit. With Celsius the value passes
     * unchanged; with Fahrenheit it is whatever celsiusToFahrenheit returns.
     */
    object TemperatureConverterLow : Function2<Int, TemperatureUnit, IndexedUnit> {
        override fun invoke(p1: Int, p2: TemperatureUnit): IndexedUnit {
            var temperatureValue = p1
            // Used as a statement, so this when need not be exhaustive. Any other TemperatureUnit
            // value keeps the Celsius number.
            when (p2) {
                TemperatureUnit.Celsius.INSTANCE -> {}
                TemperatureUnit.Fahrenheit.INSTANCE -> {
                    temperatureValue = celsiusToFahrenheit(p1)
                }
            }
            return IndexedUnit(temperatureValue, p2)
        }

    }

    /**
     * Same conversion as TemperatureConverterLow, used for temperature.
     */
    object TemperatureConverterHigh : Function2<Int, TemperatureUnit, IndexedUnit> {
        override fun invoke(p1: Int, p2: TemperatureUnit): IndexedUnit {
            var temperatureValue = p1
            when (p2) {
                TemperatureUnit.Celsius.INSTANCE -> {}
                TemperatureUnit.Fahrenheit.INSTANCE -> {
                    temperatureValue = celsiusToFahrenheit(p1)
                }
            }
            return IndexedUnit(temperatureValue, p2)
        }
    }

    /**
     * Posts the battery temperature into temperatureValue, which temperature pairs with the
     * current unit.
     */
    fun loadBatteryLevel() {
        val temp = readBatteryTemperature(app)
        temperatureValue.postValue(temp)
    }

    /**
     * Builds one UsageStateData per non-system package for the last 24 hours, on the IO
     * dispatcher, merging duplicate stats records. The last field is the count of foreground
     * events.
     */
    fun loadUsageStates() {
        viewModelScope.launch(Dispatchers.IO) {
            val usageStatsManager = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            // Get stats of the last day
            val endTime = System.currentTimeMillis()
            // 86400000 ms is 24 hours, so the window ends now and starts exactly one day earlier.
            val startTime = endTime - 86400000L
            val usageEvents =
                usageStatsManager.queryEvents(startTime, endTime)

            val launchCountMap: MutableMap<String, Int> = LinkedHashMap<String, Int>()

            // queryEvents can return null, which skips counting. A fresh Event is allocated on
            // each pass because getNextEvent fills the object it is given.
            while (usageEvents != null && usageEvents.hasNextEvent()) {
                val event: UsageEvents.Event = UsageEvents.Event()
                usageEvents.getNextEvent(event)

                // Only MOVE_TO_FOREGROUND events with a package name count. For example, three
                // such events for one package give it a count of 3.
                if (!event.packageName.isNullOrBlank() && event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    if (launchCountMap.containsKey(event.packageName)) {
                        launchCountMap[event.packageName] =
                            (launchCountMap[event.packageName] ?: 0) + 1
                    } else {
                        launchCountMap[event.packageName] = 1
                    }
                }
            }

            // Daily buckets over this window can yield more than one record for a package, which
            // the loop below merges.
            val stats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startTime,
                endTime
            ).filter {
                !isSystemApp(app, it.packageName)
            }

            val usageStates = mutableListOf<UsageStateData>()

            // load running time
            stats.forEach { usageStats ->
                if (usageStats.packageName != app.packageName) {
                    val runningTime = usageStats.totalTimeInForeground
                    val existing = usageStates.find { it.packageName == usageStats.packageName }
                    // Merges a repeat record. It keeps the first record's firstTimestamp, takes
                    // this record's lastTimeStamp, and adds foreground time and getLaunchCount.
                    // For example, 10 min plus 5 min gives 15 min. The event count is looked up
                    // again, so it is the same for both records.
                    if (existing != null) {
                        usageStates[usageStates.indexOf(existing)] = UsageStateData(usageStats.packageName
                            , existing.firstTimestamp
                            , usageStats.lastTimeStamp
                            , existing.runningTime + runningTime
                            , getLaunchCount(usageStats) + existing.launchCount
                            , launchCountMap[usageStats.packageName] ?: 0)
                    } else {
                        val appUsage = UsageStateData(usageStats.packageName
                            , usageStats.firstTimeStamp
                            , usageStats.lastTimeStamp
                            , runningTime
                            , getLaunchCount(usageStats)
                            , launchCountMap[usageStats.packageName] ?: 0)
                        usageStates.add(appUsage)
                    }
                }
            }

            usageStatesData.postValue(usageStates)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /** result: re-reads the unit preference after the result screen's unit switch wrote it. */
    fun refresh() {
        temperatureUnit.postValue(if (App.getPrefs().isTemperatureUnitC()) TemperatureUnit.Celsius.INSTANCE else TemperatureUnit.Fahrenheit.INSTANCE)
    }

    /**
     * Flips Celsius to Fahrenheit, and anything else to Celsius. The value is cast from
     * temperatureUnit.value, so it must already hold a unit. Called before the init post has
     * landed, the null value fails the cast and throws.
     */
    fun toggleTemperatureUnit() {
        temperatureUnit.postValue(when (temperatureUnit.value as TemperatureUnit) {
            TemperatureUnit.Celsius.INSTANCE -> TemperatureUnit.Fahrenheit.INSTANCE
            else -> TemperatureUnit.Celsius.INSTANCE
        })
    }

    @JvmField val deletionStatusData = MutableLiveData<List<VirusEntity>>()
    @JvmField val deletionResultData = MutableLiveData<List<VirusEntity>>()
    /**
     * Deletes each requested path and drops matching entries from five LiveData lists, one list at
     * a time, then posts each trimmed copy. A path that failed to delete keeps its entries.
     */
    fun deleteFiles(deletePathList: List<String>) {
        // Delete and update junk files data
        var list = junkFilesData.value?.toMutableList()
        deletePathList.forEach {
            // On O and later, a path counts as removed if it is already gone or deleteIfExists
            // removes it. A non-empty directory throws DirectoryNotEmptyException, which is caught
            // here and counted as not removed.
            val shouldRemoveFromAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    var deleted = false
                    val path = Paths.get(it)
                    if (Files.notExists(path) || Files.deleteIfExists(path)) {
                        deleted = true
                    }
                    deleted
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                // Below O, File.delete returns false for a non-empty directory or a failed delete,
                // so that entry stays in the list.
                try {
                    val file = File(it)
                    var deleted = false
                    if (!file.exists() || file.delete()) {
                        deleted = true
                    }
                    deleted
                } catch (_: Exception) {
                    false
                }
            }

            if (shouldRemoveFromAdapter) {
                if (list != null && list!!.isNotEmpty()) {
                    list!!.removeAll { file -> file.path == it }
                }
            }
        }
        // The trimmed copy replaces the whole list, and observers get it after the main thread
        // runs the post.
        junkFilesData.postValue(list?.toList())

        // Delete and update duplicate files data
        list = duplicateFilesData.value?.toMutableList()
        // This pass retries the same paths. Those deleted in the first pass now fail the exists
        // check, so they count as removed and their entries leave this list too. The later passes
        // behave the same way.
        deletePathList.forEach {
            val shouldRemoveFromAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    var deleted = false
                    val path = Paths.get(it)
                    if (Files.notExists(path) || Files.deleteIfExists(path)) {
                        deleted = true
                    }
                    deleted
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                try {
                    val file = File(it)
                    var deleted = false
                    if (!file.exists() || file.delete()) {
                        deleted = true
                    }
                    deleted
                } catch (_: Exception) {
                    false
                }
            }

            if (shouldRemoveFromAdapter) {
                if (list != null && list!!.isNotEmpty()) {
                    list!!.removeAll { file -> file.path == it }
                }
            }
        }
        duplicateFilesData.postValue(list?.toList())

        // Delete and update cache files data
        list = cacheFilesData.value?.toMutableList()
        deletePathList.forEach {
            val shouldRemoveFromAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    var deleted = false
                    val path = Paths.get(it)
                    if (Files.notExists(path) || Files.deleteIfExists(path)) {
                        deleted = true
                    }
                    deleted
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                try {
                    val file = File(it)
                    var deleted = false
                    if (!file.exists() || file.delete()) {
                        deleted = true
                    }
                    deleted
                } catch (_: Exception) {
                    false
                }
            }

            if (shouldRemoveFromAdapter) {
                if (list != null && list!!.isNotEmpty()) {
                    // Cache entries are matched on FCFile.path, so an entry is dropped when its
                    // path equals the requested string.
                    list!!.removeAll { file -> file.path == it }
                }
            }
        }
        cacheFilesData.postValue(list?.toList())

        // Delete and update screenshot files data
        list = screenshotFilesData.value?.toMutableList()
        deletePathList.forEach {
            val shouldRemoveFromAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    var deleted = false
                    val path = Paths.get(it)
                    if (Files.notExists(path) || Files.deleteIfExists(path)) {
                        deleted = true
                    }
                    deleted
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                try {
                    val file = File(it)
                    var deleted = false
                    if (!file.exists() || file.delete()) {
                        deleted = true
                    }
                    deleted
                } catch (_: Exception) {
                    false
                }
            }

            if (shouldRemoveFromAdapter) {
                if (list != null && list!!.isNotEmpty()) {
                    // Screenshot entries are matched on path.
                    list!!.removeAll { file -> file.path == it }
                }
            }
        }
        screenshotFilesData.postValue(list?.toList())

        // Delete and update empty folders data
        list = emptyFoldersData.value?.toMutableList()
        deletePathList.forEach {
            val shouldRemoveFromAdapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    var deleted = false
                    val path = Paths.get(it)
                    if (Files.notExists(path) || Files.deleteIfExists(path)) {
                        deleted = true
                    }
                    deleted
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                try {
                    val file = File(it)
                    var deleted = false
                    if (!file.exists() || file.delete()) {
                        deleted = true
                    }
                    deleted
                } catch (_: Exception) {
                    false
                }
            }

            if (shouldRemoveFromAdapter) {
                if (list != null && list!!.isNotEmpty()) {
                    // Empty-folder entries are also matched on path.
                    list!!.removeAll { file -> file.path == it }
                }
            }
        }
        emptyFoldersData.postValue(list?.toList())
    }
    /**
     * Combines the three product flows from BillingDataSource into one LiveData that is true when
     * any of them is true.
     */
    fun isPurchased() = BillingDataSource.getInstance().run {
        // combine emits only after each of the three flows has emitted at least once. Until then
        // the LiveData holds no value.
        combine(
            productFlow("1_month"),
            productFlow("3_month"),
            productFlow("1_year")
        ) { product1, product2, product3 ->
            (product1 || product2
                    || product3)
        }.asLiveData()
    }
    // Members the storage screens call (junk clean, large files, RAM boost, full clean).

    /** Every entry under external storage in walk order; the junk scan shows each path it passes. */
    fun fileFlow(): Flow<File> = Environment.getExternalStorageDirectory().walk().asFlow()

    /** Every large file of the last scan, as ScanLargeFilesContinuation posts them. */
    @JvmField val largeFilesLiveData: LiveData<List<LargeFile>> = MutableLiveData()

    /**
     * Static checks that loadJunkFiles uses to sort each file into its lists.
     */
    companion object {
        fun isSmallJunkFile(junkFile: FCFile): Boolean {
            // 50 * 1024 is 51200 bytes. A 40 KB image passes, while a 60 KB image or any file that
            // is not an image does not.
            return MimeTypes.isImage(junkFile.mimeType) && junkFile.size < 50 * 1024L
        }

        fun isEmptyDirectory(junkFile: FCFile): Boolean {
            // On O and later, listDirectoryEntries throws NotDirectoryException for a path that is
            // not a directory. Below O, a null listFiles result also counts as empty, so a plain
            // file passed in would be reported empty.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val path = Paths.get(junkFile.path)
                path.listDirectoryEntries()
                path.listDirectoryEntries().isEmpty()
            } else {
                val file = File(junkFile.path)
                file.listFiles() == null || file.listFiles().isEmpty()
            }
        }

        fun isScreenshot(
            screenshotDirPath: String,
            screenshotDirPath2: String,
            junkFile: FCFile
        ): Boolean {
            // A file must have an image mime type and sit under either screenshot path. The first
            // path is ignored when blank, as it is below Q.
            return if (MimeTypes.isImage(junkFile.mimeType)) {
                (screenshotDirPath.isNotEmpty() && junkFile.path.startsWith(screenshotDirPath)) || junkFile.path.startsWith(screenshotDirPath2)
            } else false
        }
    }
}
