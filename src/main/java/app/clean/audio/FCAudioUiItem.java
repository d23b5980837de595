/*
 * Wraps one FCFile together with a mutable checked flag for the audio list. equals and hashCode
 * cover both the file and the flag, so an item's hash changes when it is toggled, which matters
 * for hash-based collections. The adapter's diff matching uses the path instead of this equals.
 */
package app.clean.audio;

import kotlin.jvm.internal.Intrinsics;

import app.observer.FCFile;

public final class FCAudioUiItem {
    public final FCFile data;
    /**
     * Mutable on purpose: ClickListener flips it on the live item.
     */
    public boolean isChecked;

    public FCAudioUiItem(FCFile data, boolean isChecked) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FCAudioUiItem)) {
            return false;
        }
        FCAudioUiItem fCAudioUiItem = (FCAudioUiItem) obj;
        if (!Intrinsics.areEqual(this.data, fCAudioUiItem.data)) {
            return false;
        }
        return this.isChecked == fCAudioUiItem.isChecked;
    }

    @Override
    public int hashCode() {
        // The hash is data's hash times 31, plus 1 if checked and 0 if not. For example, a data
        // hash of 2 gives 62 unchecked and 63 checked.
        int hashCode = this.data.hashCode() * 31;
        boolean z = this.isChecked;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FCAudioUIItem(data=");
        builder.append(this.data);
        builder.append(", isChecked=");
        return builder.append(this.isChecked).append(')').toString();
    }
}
