package app.mime

/**
 * A MIME type as the file lists carry it. The companion maps file extensions to MIME types and
 * names the marker types of title rows and folders.
 */
@JvmInline
value class ResourceLabels(val value: String) {
    companion object {
        /** Type of the title row that heads each group. */
        const val TITLE = "title/group"
        const val DEFAULT_TYPE = TITLE
        /** Type of an (empty) folder entry. */
        const val DIRECTORY = "inode/directory"
        const val DIRECTORY_MIME_TYPE = DIRECTORY
        const val UNKNOWN = "application/octet-stream"
        const val APK_MIME_TYPE = "application/vnd.android.package-archive"

        /** Lower-case extension to MIME type. */
        @JvmField
        val labels: Map<String, String> = mapOf(
            "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska", "webm" to "video/webm",
            "avi" to "video/x-msvideo", "mov" to "video/quicktime", "ts" to "video/mp2t",
            "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "aac" to "audio/aac", "wav" to "audio/x-wav",
            "ogg" to "audio/ogg", "flac" to "audio/flac", "amr" to "audio/amr", "opus" to "audio/opus",
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "bmp" to "image/bmp", "heic" to "image/heic",
            "apk" to APK_MIME_TYPE,
            "txt" to "text/plain", "log" to "text/plain", "csv" to "text/csv", "html" to "text/html",
            "pdf" to "application/pdf", "doc" to "application/msword", "rtf" to "application/rtf",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "odt" to "application/vnd.oasis.opendocument.text",
            "zip" to "application/zip", "rar" to "application/x-rar-compressed", "7z" to "application/x-7z-compressed",
        )

        /** An unknown or missing extension gives UNKNOWN. */
        @JvmStatic
        fun mimeTypeOf(extension: String?): String =
            labels[extension?.lowercase() ?: ""] ?: UNKNOWN

        /** The text a boxed ResourceLabels prints for this type. */
        @JvmStatic
        fun describe(mimeType: String?): String = "ResourceLabels(value=$mimeType)"
    }
}
