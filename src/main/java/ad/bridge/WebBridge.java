/*
 * Ties a configured web view to a message channel. The constructor picks a handler from the render
 * mode, attaches it, adds the bridge to the shared registry, and sends an "init" message with the
 * ad configuration's payload under the handler's token. Each instance gets a random UUID and an
 * empty view reference.
 */
package ad.bridge;

import android.view.View;

import androidx.annotation.NonNull;

import adconfig.AdConfig;

import messaging.WebBridgeListener;
import messaging.WebBridgeMessenger;
import messaging.WebBridgeRegistry;

import viewref.ViewRef;

import web.LegacyWebViewHandler;
import web.WebHandler;
import web.WebViewController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class WebBridge extends WebBridgeBase {

    @NonNull
    public final WebBridgeConfig config;

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }

    public final List<WebBridgeListener> listeners = new ArrayList<>();

    @NonNull
    public final String uuid;

    public boolean ready = false;
    public boolean closed = false;

    @NonNull public ViewRef view;

    public WebBridge(@NonNull AdConfig adConfig, @NonNull WebBridgeConfig config) {
        this.config = config;
        this.uuid = UUID.randomUUID().toString();
        this.view = new ViewRef(null);

        // HTML and JAVASCRIPT wrap the config's WebView in the legacy handler. Only NATIVE builds
        // a controller, which gets a read-only view of handlerMap plus the token.
        this.adSession = (config.mode == RenderMode.HTML || config.mode == RenderMode.JAVASCRIPT) ? new LegacyWebViewHandler(config.webView)
            : new WebViewController(Collections.unmodifiableMap(config.handlerMap), config.token);


        // adSession must be assigned above before attach and getToken run, or these calls hit a
        // null field.
        this.adSession.attach();
        WebBridgeRegistry.INSTANCE.bridges.add(this);
        WebBridgeMessenger.INSTANCE.send(this.adSession.getToken(), "init", adConfig.getPayload());

    }

    public View getView() {
        return view.get();
    }

    public WebHandler adSession;

}
