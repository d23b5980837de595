/*
 * Coroutine body that scans external storage for large files, sorts them into six groups by mime
 * type, and publishes a flat list of header and file rows, plus the raw file list, through the
 * view model's LiveData. It first replaces the view model's six group lists and resets its size
 * total. It then walks the storage tree, sums the sizes found, and tags each group's files with a
 * FileCategory. Finally it numbers every row by position and posts both lists. The body writes
 * straight into the shared view model fields instead of returning a value.
 */
package app.observer;

import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import app.battery2.FileCollector;
import app.battery2.FileErrorPrinter;
import app.junk.clean.FileCategory;
import app.mime.MimeTypes;
import app.mime.ResourceLabels;

import reflection.FileSizes;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.SharedViewModel$scanLargeFiles$job$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScanLargeFilesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StorageViewModel viewModel;

    // Arity 2 matches the (scope, continuation) pair that invoke receives.
    public ScanLargeFilesContinuation(StorageViewModel storageViewModel, kotlin.coroutines.Continuation<? super ScanLargeFilesContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = storageViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Called by the coroutine machinery to get a fresh instance bound to a new continuation.
        // The first argument is unused.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScanLargeFilesContinuation(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Ignores the scope and runs the whole scan at once on a new instance, since invokeSuspend
        // has no suspension points.
        return new ScanLargeFilesContinuation(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view model state is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        Objects.requireNonNull(this.viewModel);
        // New lists are assigned instead of clearing the old ones, so a rerun starts from empty
        // while lists handed out by an earlier scan stay unchanged.
        this.viewModel.otherFiles = new ArrayList<>();
        Objects.requireNonNull(this.viewModel);
        this.viewModel.documentFiles = new ArrayList<>();
        Objects.requireNonNull(this.viewModel);
        this.viewModel.apkFiles = new ArrayList<>();
        Objects.requireNonNull(this.viewModel);
        this.viewModel.imageFiles = new ArrayList<>();
        Objects.requireNonNull(this.viewModel);
        this.viewModel.audioFiles = new ArrayList<>();
        Objects.requireNonNull(this.viewModel);
        this.viewModel.videoFiles = new ArrayList<>();
        List<LargeFile> cleanList = new ArrayList<>();
        this.viewModel.largeFilesSize = 0L;
        List<LargeFile> largeFiles = new ArrayList<>();
        try {
            File rootFile = Environment.getExternalStorageDirectory();
            // On API 26 and up, java.nio walks the tree and FileCollector fills largeFiles. Older
            // versions use Kotlin's top-down walk, which reports its failures to FileErrorPrinter.
            if (Build.VERSION.SDK_INT >= 26) {
                Files.walkFileTree(Paths.get(rootFile.getAbsolutePath()), new FileCollector(largeFiles));
            } else {
                kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walk(rootFile, kotlin.io.FileWalkDirection.TOP_DOWN).onFail(FileErrorPrinter.instance);
                java.util.Iterator<File> fileIterator = walk.iterator();
                while (fileIterator.hasNext()) {
                    File file = (File) fileIterator.next();
                    file.getPath();
                    // Keeps only existing regular files whose length FileSizes.isLarge accepts.
                    // The mime type is looked up from the file extension.
                    if (file.exists() && file.isFile() && FileSizes.isLarge(file.length())) {
                        String mimeType = ResourceLabels.mimeTypeOf(kotlin.io.FilesKt.getExtension(file));
                        String path = file.getAbsolutePath();
                        String name = file.getName();
                        long length = file.length();
                        largeFiles.add(new LargeFile(path, name, length, mimeType, false, false, false, 0L, false, false, 0, null, 4080));
                    }
                }
            }
        } catch (Exception exception) {
            // An exception ends the walk but keeps the files already collected, so a partial
            // result is still grouped and posted.
            exception.printStackTrace();
        }
        // toList makes a new list that holds the same objects, so the category tags set below also
        // appear in the list posted to largeFilesLiveData.
        Iterable<LargeFile> foundFiles = (Iterable<LargeFile>) kotlin.collections.CollectionsKt.toList(largeFiles);
        // Sums every large file's size: files of 300 and 500 bytes give 800.
        long totalSize = 0L;
        for (LargeFile file : foundFiles) {
            totalSize += file.size;
        }
        this.viewModel.largeFilesSize = totalSize;
        StorageViewModel storageViewModel = this.viewModel;
        // The checks run in order and the first match wins. Video goes to otherFiles, audio to
        // documentFiles, images to apkFiles, APKs to imageFiles, documents to audioFiles, and
        // everything else to videoFiles.
        for (LargeFile file : foundFiles) {
            (MimeTypes.isVideo(file.mimeType) ? storageViewModel.otherFiles
                    : MimeTypes.isAudio(file.mimeType) ? storageViewModel.documentFiles
                    : MimeTypes.isImage(file.mimeType) ? storageViewModel.apkFiles
                    : MimeTypes.isApk(file.mimeType) ? storageViewModel.imageFiles
                    : MimeTypes.isDocument(file.mimeType) ? storageViewModel.audioFiles
                    : storageViewModel.videoFiles).add(file);
        }
        // Each non-empty group gets a title row followed by its files
        if (!this.viewModel.otherFiles.isEmpty()) {
            // Files are tagged by content, so the files in otherFiles become VIDEO. The five
            // blocks below follow the same pattern in the order audio, image, APK, document,
            // other.
            for (LargeFile file : this.viewModel.otherFiles) {
                file.type = FileCategory.VIDEO;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.otherFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            // The header carries the group's summed size and the same category as its files: files
            // of 2 and 3 bytes give a header size of 5.
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.VIDEO, 1831));
            cleanList.addAll(this.viewModel.otherFiles);
        }
        if (!this.viewModel.documentFiles.isEmpty()) {
            for (LargeFile file : this.viewModel.documentFiles) {
                file.type = FileCategory.AUDIO;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.documentFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.AUDIO, 1831));
            cleanList.addAll(this.viewModel.documentFiles);
        }
        if (!this.viewModel.apkFiles.isEmpty()) {
            for (LargeFile file : this.viewModel.apkFiles) {
                file.type = FileCategory.IMAGE;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.apkFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.IMAGE, 1831));
            cleanList.addAll(this.viewModel.apkFiles);
        }
        if (!this.viewModel.imageFiles.isEmpty()) {
            for (LargeFile file : this.viewModel.imageFiles) {
                file.type = FileCategory.APK;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.imageFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.APK, 1831));
            cleanList.addAll(this.viewModel.imageFiles);
        }
        if (!this.viewModel.audioFiles.isEmpty()) {
            for (LargeFile file : this.viewModel.audioFiles) {
                file.type = FileCategory.DOCUMENT;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.audioFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.DOCUMENT, 1831));
            cleanList.addAll(this.viewModel.audioFiles);
        }
        if (!this.viewModel.videoFiles.isEmpty()) {
            for (LargeFile file : this.viewModel.videoFiles) {
                file.type = FileCategory.OTHER;
            }
            long groupSize = 0L;
            for (LargeFile file : this.viewModel.videoFiles) {
                groupSize += file.size;
            }
            String titleType = ResourceLabels.DEFAULT_TYPE;
            cleanList.add(new LargeFile(null, null, 0L, titleType, true, false, true, groupSize, false, false, 0, FileCategory.OTHER, 1831));
            cleanList.addAll(this.viewModel.videoFiles);
        }
        // Numbers every row, headers included, by its position in cleanList. Two video files and
        // one audio file give 0 for the video header, 1 and 2 for the videos, 3 for the audio
        // header and 4 for the audio file.
        boolean firstTitle = true;
        int index = 0;
        for (LargeFile item : cleanList) {
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            // Only the first title row gets its items hidden
            if (item.isTitle && firstTitle) {
                item.isShowItem = false;
                firstTitle = false;
            }
            item.index = index;
            index = nextIndex;
        }
        // postValue hands each value over to the main thread, so it can be called from a
        // background thread. If several posts arrive before that handoff runs, observers see only
        // the latest one.
        this.viewModel.cleanupDataMutable.postValue(cleanList);
        ((MutableLiveData) this.viewModel.largeFilesLiveData).postValue(foundFiles);
        return kotlin.Unit.INSTANCE;
    }
}
