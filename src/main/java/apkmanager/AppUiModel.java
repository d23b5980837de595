/*
 * Wraps an AppData with a mutable checked flag for selection in AppListAdapter. Equality and hash
 * combine both fields, so flipping checked alters the hash; an instance should not be changed
 * while held as a key in a hash-based collection.
 */
package apkmanager;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property data AppData
 * @property checked 是否選中
 */
public final class AppUiModel {
    public final AppData data;

    // Mutable Property
    public boolean checked;

    public AppUiModel(AppData data, boolean checked) {
        this.data = data;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppUiModel)) return false;
        AppUiModel model = (AppUiModel) other;
        if (!Intrinsics.areEqual(data, model.data)) return false;
        if (checked != model.checked) return false;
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
        return "AMAppUIModel(data=" + data + ", isChecked=" + checked + ')';
    }
}
