package app.mime;

/**
 * Groups a MIME type, as ResourceLabels.mimeTypeOf gives it, into the kinds the file screens
 * show. A null type belongs to no group.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isApk(String mimeType) {
        return ResourceLabels.APK_MIME_TYPE.equals(mimeType);
    }

    /** Text, PDF and office files. */
    public static boolean isDocument(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return mimeType.startsWith("text/")
                || mimeType.equals("application/pdf")
                || mimeType.equals("application/msword")
                || mimeType.equals("application/rtf")
                || mimeType.startsWith("application/vnd.ms-")
                || mimeType.startsWith("application/vnd.openxmlformats-officedocument.")
                || mimeType.startsWith("application/vnd.oasis.opendocument.");
    }
}
