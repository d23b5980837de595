package emptydir;

import java.util.Comparator;

import app.clean.empty.EmptyDirItem;

/** Orders the empty folders of the full-clean list by path. */
public final class EmptyDirComparator implements Comparator<EmptyDirItem> {
    @Override
    public int compare(EmptyDirItem a, EmptyDirItem b) {
        return a.file.path.compareTo(b.file.path);
    }
}
