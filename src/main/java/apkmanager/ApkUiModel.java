/*
 * Pairs an ApkData with a mutable checked flag for list selection. Equality and hash cover both
 * fields, so toggling checked changes the hash, and an instance should not be mutated while it is
 * a key in a hash-based collection.
 */
package apkmanager;

import kotlin.jvm.internal.Intrinsics;

public final class ApkUiModel {
    public final ApkData data;
    // Mutable Property
    public boolean checked;

    public ApkUiModel(ApkData data, boolean checked) {
        this.data = data;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApkUiModel)) return false;
        ApkUiModel uiModel = (ApkUiModel) other;
        if (!Intrinsics.areEqual(data, uiModel.data)) return false;
        if (checked != uiModel.checked) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AMApkUIModel(data=" + data + ", isChecked=" + checked + ')';
    }
}
