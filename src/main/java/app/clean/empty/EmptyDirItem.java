package app.clean.empty;

import app.observer.FCFile;

/** One empty folder of the full-clean list and whether it is selected for deletion. */
public final class EmptyDirItem {
    public final FCFile file;
    public boolean selected;

    public EmptyDirItem(FCFile file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
