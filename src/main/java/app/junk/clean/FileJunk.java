/*
 * Groups scan results into three lists of JunkInfo for APK, log and temporary files, with value
 * equality over all three lists.
 */
package app.junk.clean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FileJunk {
    public final List<JunkInfo> apkJunkList;
    public final List<JunkInfo> logJunkList;
    public final List<JunkInfo> tempJunkList;

    /**
     * Parameter order is apk, log, temp. JunkClassifier takes apk, temp, log, so keep the two
     * straight when wiring them.
     */
    public FileJunk(List<JunkInfo> list, List<JunkInfo> list2, List<JunkInfo> list3) {
        Intrinsics.checkNotNullParameter(list, "apkJunkList");
        Intrinsics.checkNotNullParameter(list2, "logJunkList");
        Intrinsics.checkNotNullParameter(list3, "tempJunkList");
        this.apkJunkList = list;
        this.logJunkList = list2;
        this.tempJunkList = list3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileJunk)) {
            return false;
        }
        FileJunk fileJunk = (FileJunk) object;
        // Equal only when all three lists are equal element by element, per List.equals.
        return Intrinsics.areEqual(this.apkJunkList, fileJunk.apkJunkList)
                && Intrinsics.areEqual(this.logJunkList, fileJunk.logJunkList)
                && Intrinsics.areEqual(this.tempJunkList, fileJunk.tempJunkList);
    }

    public final int hashCode() {
        // Expands to apk*961 + log*31 + temp over the lists' hash codes; for hashes 1, 2 and 3
        // that is 961 + 62 + 3 = 1026.
        return this.tempJunkList.hashCode()
                + ((this.logJunkList.hashCode() + (this.apkJunkList.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return new StringBuilder("FileJunk(apkJunkList=").append(this.apkJunkList)
                .append(", logJunkList=").append(this.logJunkList)
                .append(", tempJunkList=").append(this.tempJunkList).append(')').toString();
    }

    public FileJunk() {
        // Mask 7 sets all three bits, so every list starts empty.
        this(null, null, null, 7);
    }

    // Each set bit in the mask replaces the matching list with a new empty one
    public FileJunk(List list, List list2, List list3, int i) {
        // For mask 5, apk and temp get new lists and log keeps the argument. A null list whose bit
        // is clear fails the null check in the main constructor.
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? new ArrayList() : list3);
    }
}
