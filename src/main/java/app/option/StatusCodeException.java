/*
 * An IOException whose message adds the given status code to the text and keeps the cause.
 */
package app.option;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    public StatusCodeException(String str, int i, @Nullable Throwable th) {
        super(str + ", status code: " + i, th);
    }
}
