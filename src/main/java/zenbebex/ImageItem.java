/*
 * One grid entry: a non-null file record plus whether the user has ticked it.
 */
package zenbebex;

import app.observer.FCFile;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem {
    public final FCFile data;
    /**
     * Mutable, yet part of equals and hashCode, so an item held in a hash-based set or map must
     * not have checked changed while it is stored there.
     */
    public boolean checked;

    public ImageItem(FCFile fCFile, boolean z10) {
        Intrinsics.checkNotNullParameter(fCFile, "data");
        this.data = fCFile;
        this.checked = z10;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        if (!Intrinsics.areEqual(this.data,
                imageItem.data)) {
            return false;
        }
        return this.checked == imageItem.checked;
    }

    @Override
    public int hashCode() {
        // Example: a data hash of 10 with checked true gives 10 * 31 + 1 = 311.
        return (this.data.hashCode() * 31) + (this.checked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder a10 = new StringBuilder("FCImageUIItem(data=");
        a10.append(this.data);
        a10.append(", isChecked=");
        a10.append(this.checked);
        a10.append(')');
        return a10.toString();
    }
}
