/*
 * Mutable record for one entry of a file list. It holds the file's path, name, size, MIME type and
 * category, plus list state such as selection, title, visibility, running total and position. The
 * constructor takes every field plus a bit mask that swaps chosen arguments for defaults. equals,
 * hashCode and toString cover all twelve fields; because every field is public and writable,
 * changing one after the object is placed in a hash-based collection leaves it filed under its old
 * hash.
 */
package app.observer;

import app.junk.clean.FileCategory;
import mime.MimeType;

public final class LargeFile {
    public String path;

    /** 文件名 */
    public String name;

    public long size;

    public String mimeType;

    /** 是否勾选 */
    public boolean isChecked;

    public boolean isAllChecked;

    /** 是否是列表的标题item */
    public boolean isTitle;

    /** 总大小 */
    public long totalSize;

    /** 是否显示 */
    public boolean isShowItem;

    /** 是否显示顶部 */
    public boolean isShowTop;

    /** 位置 */
    public int index;

    public FileCategory type;

    /** Each set bit of {@code defaultsMask} replaces the matching argument with its default value. */
    public LargeFile(String path, String name, long size, String mimeType, boolean isChecked, boolean isAllChecked, boolean isTitle, long totalSize, boolean isShowItem, boolean isShowTop, int index, FileCategory type, int defaultsMask) {
        // Bit values: 1 path, 2 name, 4 size, 16 isChecked, 32 isAllChecked, 64 isTitle, 128
        // totalSize, 256 isShowItem, 512 isShowTop, 1024 index, 2048 type. No bit is tested for
        // mimeType, so it is always stored as passed. Example: mask 769 (512 + 256 + 1) gives path
        // "", sets isShowItem and isShowTop to true, and keeps every other argument.
        this.path = (defaultsMask & 1) != 0 ? "" : path;
        this.name = (defaultsMask & 2) != 0 ? "" : name;
        this.size = (defaultsMask & 4) != 0 ? 0L : size;
        this.mimeType = mimeType;
        this.isChecked = (defaultsMask & 16) != 0 ? false : isChecked;
        this.isAllChecked = (defaultsMask & 32) != 0 ? false : isAllChecked;
        this.isTitle = (defaultsMask & 64) != 0 ? false : isTitle;
        this.totalSize = (defaultsMask & 128) != 0 ? 0L : totalSize;
        // The two visibility flags default to true, unlike the other booleans.
        this.isShowItem = (defaultsMask & 256) != 0 ? true : isShowItem;
        this.isShowTop = (defaultsMask & 512) != 0 ? true : isShowTop;
        this.index = (defaultsMask & 1024) != 0 ? 0 : index;
        this.type = (defaultsMask & 2048) != 0 ? FileCategory.VIDEO : type;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LargeFile)) {
            return false;
        }
        LargeFile o2 = (LargeFile) obj;
        // areEqual treats two nulls as equal, so this comparison accepts null strings.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(path, o2.path)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, o2.name)) {
            return false;
        }
        if (size != o2.size) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mimeType, o2.mimeType)) {
            return false;
        }
        if (isChecked != o2.isChecked) {
            return false;
        }
        if (isAllChecked != o2.isAllChecked) {
            return false;
        }
        if (isTitle != o2.isTitle) {
            return false;
        }
        if (totalSize != o2.totalSize) {
            return false;
        }
        if (isShowItem != o2.isShowItem) {
            return false;
        }
        if (isShowTop != o2.isShowTop) {
            return false;
        }
        if (index != o2.index) {
            return false;
        }
        return type == o2.type;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on path, name, mimeType and type directly, so all four must be non-null
        // here; otherwise this throws NullPointerException.
        int result = path.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        // Long fields are folded to an int by XOR of their high and low halves. For example, size
        // 4294967297 (two to the 32nd plus one) folds to 0.
        result = ((result + (int) (size ^ size >>> 32)) * 31 + mimeType.hashCode()) * 31;
        result = (result + (isChecked ? 1 : 0)) * 31;
        result = (result + (isAllChecked ? 1 : 0)) * 31;
        result = (result + (isTitle ? 1 : 0)) * 31;
        result = ((result + (int) (totalSize ^ totalSize >>> 32)) * 31 + (isShowItem ? 1 : 0)) * 31;
        result = ((result + (isShowTop ? 1 : 0)) * 31 + index) * 31;
        return type.hashCode() + result;
    }

    @Override
    public String toString() {
        return "LargeFile(path=" + path + ", name=" + name + ", size=" + size + ", mimeType=" + MimeType.box(mimeType) + ", isChecked=" + isChecked + ", isAllChecked=" + isAllChecked + ", isTitle=" + isTitle + ", totalSize=" + totalSize + ", isShowItem=" + isShowItem + ", isShowTop=" + isShowTop + ", index=" + index + ", type=" + type + ')';
    }

}
