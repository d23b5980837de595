package app.clean.download;

import java.util.ArrayList;
import java.util.List;

import app.observer.FCFile;

public final class DownloadHolder {
    /**
     * Every file row of the full-clean file list (downloads screen); the fragment gives it a fresh
     * list each time its view is created, and the check state lives on these rows.
     */
    public static List<FCFile> items = new ArrayList<>();
}
