/*
 * Describes one row of a file list: a file's path, name, timestamp, size and mime type, plus flags
 * for checked state, title rows, visibility, a running total and a position. The constructor fills
 * fields from a bit mask of defaults, so callers pass placeholder arguments for the fields they
 * leave at their defaults. Equality and hashing cover all thirteen fields, and every field is
 * public and mutable. Changing any field after the object is stored in a hash-based collection
 * therefore makes it unfindable there.
 */
package app.observer;

import app.junk.clean.FileCategory;
import app.mime.ResourceLabels;

public final class FCFile {

    public String path;
    public String name;
    public long lastModified, size;
    public String mimeType;

    public boolean isChecked, isAllChecked, isTitle, isShowTop;
    public boolean isShowItem;
    public long totalSize;
    public FileCategory type;
    public int index;

    // Each set bit of "defaults" replaces the matching argument with its default value
    public FCFile(String path, String name, long lastModified, long size, String mimeType, boolean isChecked, boolean isAllChecked, boolean isTitle, long totalSize, boolean isShowItem, boolean isShowTop, int index, FileCategory type, int defaults) {

        FileCategory typeValue;
        String nameValue;
        long lastModifiedValue;
        long sizeValue;
        boolean isCheckedValue;
        boolean isAllCheckedValue;
        boolean isTitleValue;
        long totalSizeValue;
        boolean isShowItemValue;
        boolean isShowTopValue;
        int indexValue;

        // Bit values are 1 path, 2 name, 4 lastModified, 8 size, 32 isChecked, 64 isAllChecked,
        // 128 isTitle, 256 totalSize, 512 isShowItem, 1024 isShowTop, 2048 index and 4096 type.
        // Bit 16 has no effect, so mimeType is always taken as passed. The defaults are VIDEO for
        // type, true for isShowItem and isShowTop, empty for the strings, and false or zero for
        // the rest.
        typeValue = (defaults & 4096) != 0 ? FileCategory.VIDEO : type;
        nameValue = (defaults & 2) == 0 ? name : "";
        lastModifiedValue = (defaults & 4) != 0 ? 0L : lastModified;
        sizeValue = (defaults & 8) != 0 ? 0L : size;
        isCheckedValue = (defaults & 32) != 0 ? false : isChecked;
        isAllCheckedValue = (defaults & 64) != 0 ? false : isAllChecked;
        isTitleValue = (defaults & 128) != 0 ? false : isTitle;
        totalSizeValue = (defaults & 256) == 0 ? totalSize : 0L;
        isShowItemValue = (defaults & 512) != 0 ? true : isShowItem;
        isShowTopValue = (defaults & 1024) == 0 ? isShowTop : true;
        indexValue = (defaults & 2048) != 0 ? 0 : index;

        // Example: defaults 4097 keeps every argument except path, which becomes empty, and type,
        // which becomes VIDEO.
        this.path = (defaults & 1) != 0 ? "" : path;
        this.name = nameValue;
        this.lastModified = lastModifiedValue;
        this.size = sizeValue;
        this.mimeType = mimeType;
        this.isChecked = isCheckedValue;
        this.isAllChecked = isAllCheckedValue;
        this.isTitle = isTitleValue;
        this.totalSize = totalSizeValue;
        this.isShowItem = isShowItemValue;
        this.isShowTop = isShowTopValue;
        this.index = indexValue;
        this.type = typeValue;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash. Each long is folded as its high 32 bits XOR its low
        // 32 bits, and each boolean adds 1 or 0, over the same fields equals compares. path, name,
        // mimeType and type are dereferenced directly, so they must be non-null whenever the
        // object is hashed.
        int h2 = this.path.hashCode() * 31 + this.name.hashCode();
        h2 = h2 * 31 + ((int) (this.lastModified ^ (this.lastModified >>> 32)));
        h2 = h2 * 31 + ((int) (this.size ^ (this.size >>> 32)));
        h2 = h2 * 31 + this.mimeType.hashCode();
        int checkedHash = this.isChecked ? 1 : 0;
        h2 = h2 * 31 + (checkedHash != 0 ? 1 : checkedHash);
        int allCheckedHash = this.isAllChecked ? 1 : 0;
        h2 = h2 * 31 + (allCheckedHash != 0 ? 1 : allCheckedHash);
        int titleHash = this.isTitle ? 1 : 0;
        h2 = h2 * 31 + (titleHash != 0 ? 1 : titleHash);
        h2 = h2 * 31 + ((int) (this.totalSize ^ (this.totalSize >>> 32)));
        int showItemHash = this.isShowItem ? 1 : 0;
        h2 = h2 * 31 + (showItemHash != 0 ? 1 : showItemHash);
        int showTopHash = this.isShowTop ? 1 : 0;
        h2 = h2 * 31 + (showTopHash != 0 ? 1 : showTopHash);
        h2 = h2 * 31 + index;
        h2 = h2 * 31 + type.hashCode();
        return h2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FCFile(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", mimeType=");
        // The mime type is printed as ResourceLabels.describe returns it, not as the raw field
        // value.
        sb.append((Object) ResourceLabels.describe(this.mimeType));
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", isAllChecked=");
        sb.append(this.isAllChecked);
        sb.append(", isTitle=");
        sb.append(this.isTitle);
        sb.append(", totalSize=");
        sb.append(this.totalSize);
        sb.append(", isShowItem=");
        sb.append(this.isShowItem);
        sb.append(", isShowTop=");
        sb.append(this.isShowTop);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", type=");
        sb.append(type);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FCFile)) return false;
        FCFile other = (FCFile) obj;

        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal. type is
        // compared by reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, other.path)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.lastModified != other.lastModified) return false;
        if (this.size != other.size) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, other.mimeType)) return false;
        if (this.isChecked != other.isChecked) return false;
        if (this.isAllChecked != other.isAllChecked) return false;
        if (this.isTitle != other.isTitle) return false;
        if (this.totalSize != other.totalSize) return false;
        if (this.isShowItem != other.isShowItem) return false;
        if (this.isShowTop != other.isShowTop) return false;
        if (this.index != other.index) return false;
        if (type != other.type) return false;
        return true;
    }

    /**
     * Changing the type also changes hashCode and equality, so only change it while the object is
     * not held in a hash-based collection.
     */
    public final void setType(FileCategory type) {
        this.type = type;
    }
}
