/*
 * Static, mutable list of LargeFile rows that ItemCheckedListener and SelectionUpdater both read
 * and change.
 */
package app.largefiles;

import java.util.ArrayList;
import java.util.List;

import app.observer.LargeFile;

public final class ScanHolder {
    public static List<LargeFile> items = new ArrayList<>();
}
