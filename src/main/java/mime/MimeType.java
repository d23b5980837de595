package mime;

/**
 * A MIME type as a value: LargeFile keeps the bare string and boxes it only to print itself.
 */
public final class MimeType {
    public final String value;

    private MimeType(String value) {
        this.value = value;
    }

    public static MimeType box(String value) {
        return new MimeType(value);
    }

    @Override
    public String toString() {
        return "MimeType(value=" + value + ")";
    }
}
