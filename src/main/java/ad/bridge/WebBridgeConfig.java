/*
 * Holds the settings, WebView, token, handler list, optional extra text, base URL and render mode
 * that WebBridge reads when it chooses and builds its handler.
 */
package ad.bridge;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import settings.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebBridgeConfig {
    @NonNull
    public final WebSettings settings;

    @Nullable
    public final String token;

    @NonNull
    public final RenderMode mode;

    @Nullable
    public final String extra;

    @NonNull
    public final String baseUrl;
    @NonNull
    public final List<BridgeResult> handlers;
    @NonNull
    public final Map<String, BridgeResult> handlerMap;

    @NonNull
    public final WebView webView;

    public WebBridgeConfig(
            @NonNull WebSettings settings,
            @NonNull WebView webView,
            @NonNull String token,
            @NonNull List<BridgeResult> handlers, @Nullable String extra,
            @NonNull String baseUrl,
            @NonNull RenderMode mode
    ) {
        this.settings = settings;
        this.webView = webView;
        // Copies the caller's list, so later changes to that list don't reach this config.
        this.handlers = new ArrayList<>(handlers);
        // Starts empty and is not filled from handlers here; WebBridge wraps this same map as
        // read-only for the NATIVE controller.
        this.handlerMap = new HashMap<>();
        this.baseUrl = baseUrl;
        this.extra = extra;
        this.token = token;
        this.mode = mode;
    }
}
