/*
 * One row of the junk list, used both for item rows and for group title rows (isTitle), with
 * per-row and per-group check state. The long constructor takes a bit mask that swaps chosen
 * arguments for defaults. The no-argument constructor sets every bit. equals and hashCode cover
 * all eleven public mutable fields. Changing a field after the object sits in a hashed collection
 * therefore changes its hash code.
 */
package app.junk.clean;

public final class JunkInfo {

    public String packageName;

    public String name;

    public String path;

    public long size;

    public boolean isChecked;

    public boolean isAllChecked;

    public boolean isTitle;

    public JunkType type;

    public long totalSize;

    public boolean isShowItem;

    public int index;

    /**
     * Each set bit of {@code mask} replaces the matching argument with its default value.
     */
    public JunkInfo(final String packageName,
                    final String name,
                    final String path,
                    final long size,
                    final boolean isChecked,
                    final boolean isAllChecked,
                    final boolean isTitle,
                    final JunkType type,
                    final long totalSize,
                    final boolean isShowItem,
                    final int index,
                    final int mask) {
        // Mask bits in argument order: 0x1 packageName, 0x2 name, 0x4 path, 0x8 size, 0x10
        // isChecked, 0x20 isAllChecked, 0x40 isTitle, 0x80 type, 0x100 totalSize, 0x200
        // isShowItem, 0x400 index.
        final String resolvedPackageName = (mask & 0x1) != 0 ? "" : packageName;
        final String resolvedName = (mask & 0x2) != 0 ? "" : name;
        final String resolvedPath = (mask & 0x4) != 0 ? "" : path;
        // The type default is JunkType.AD, so a row built with default arguments counts as that
        // type.
        final JunkType resolvedType = (mask & 0x80) != 0 ? JunkType.AD : type;
        // The null checks run after defaults are applied. A null argument whose mask bit is set is
        // accepted, but a null without its bit throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedPackageName, "packageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedName, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedPath, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resolvedType, "type");
        this.packageName = resolvedPackageName;
        this.name = resolvedName;
        this.path = resolvedPath;
        this.size = (mask & 0x8) != 0 ? 0L : size;
        this.isChecked = (mask & 0x10) != 0 ? false : isChecked;
        this.isAllChecked = (mask & 0x20) != 0 ? false : isAllChecked;
        this.isTitle = (mask & 0x40) != 0 ? false : isTitle;
        this.type = resolvedType;
        // Written with == 0, but it has the same effect as the other fields: the bit set gives the
        // default 0.
        this.totalSize = (mask & 0x100) == 0 ? totalSize : 0L;
        // isShowItem is the one boolean whose default is true, not false.
        this.isShowItem = (mask & 0x200) != 0 ? true : isShowItem;
        this.index = (mask & 0x400) == 0 ? index : 0;
    }

    public JunkInfo() {
        // 0x7FF sets bits 0 through 10, so all eleven arguments are replaced. The result is "",
        // "", "", 0, false, false, false, AD, 0, true, 0.
        this(null, null, null, 0L, false, false, false, null, 0L, false, 0, 0x7FF);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JunkInfo)) {
            return false;
        }
        final JunkInfo other = (JunkInfo) o;
        // areEqual compares the strings null-safely. The enum type is compared by identity further
        // down.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (size != other.size) {
            return false;
        }
        if (isChecked != other.isChecked) {
            return false;
        }
        if (isAllChecked != other.isAllChecked) {
            return false;
        }
        if (isTitle != other.isTitle) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (totalSize != other.totalSize) {
            return false;
        }
        if (isShowItem != other.isShowItem) {
            return false;
        }
        return index == other.index;
    }

    public int hashCode() {
        // packageName, name, path and type are dereferenced directly, so this depends on them
        // being non-null, as the constructor ensures.
        int result = packageName.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + path.hashCode();
        result = result * 31 + Long.hashCode(size);
        result = result * 31 + (isChecked ? 1 : 0);
        result = result * 31 + (isAllChecked ? 1 : 0);
        result = result * 31 + (isTitle ? 1 : 0);
        result = result * 31 + type.hashCode();
        result = result * 31 + Long.hashCode(totalSize);
        result = result * 31 + (isShowItem ? 1 : 0);
        result = result * 31 + Integer.hashCode(index);
        return result;
    }

    public String toString() {
        return "JunkInfo(packageName=" + packageName + ", name=" + name + ", path=" + path + ", size=" + size + ", isChecked=" + isChecked + ", isAllChecked=" + isAllChecked + ", isTitle=" + isTitle + ", type=" + type + ", totalSize=" + totalSize + ", isShowItem=" + isShowItem + ", index=" + index + ')';
    }

}
