/*
 * WebHandler that owns a WebView with JavaScript enabled and wraps it in a WebViewBridge. create()
 * also runs an optional initial script and records the creation time. inject() sends the config's
 * handler map to the bridge as a JSON object. destroy() clears the bridge and destroys the view
 * after a delay tied to how long ago it was created.
 */
package web;

import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ad.bridge.BridgeResult;
import ad.bridge.WebBridge;
import ad.bridge.WebBridgeConfig;

import context.AppContextHolder;
import webview.WebViewBridge;
import window.WindowManagerHolder;

public class WebViewController extends WebHandler {
    public WebView webView;
    public final String initialScript;
    public final Map<String, BridgeResult> bridgeHandlers;
    /**
     * Null until create() reaches its end; destroy() uses null to mean no start time was recorded.
     */
    public Long startTimeNanos = null;

    @Override
    public void create() {
        // 創建WebView實例並配置WebSettings
        webView = new WebView(AppContextHolder.instance.context);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the javascript: URL below to run.
        webSettings.setJavaScriptEnabled(true);

        bridge = new WebViewBridge(webView);

        // 加載初始腳本
        if (webView != null && !TextUtils.isEmpty(initialScript)) {
            // A javascript: URL runs the script in the current page instead of navigating.
            webView.loadUrl("javascript: ".concat(initialScript));
        }

        // 存在任何回調時立即拋出空指針異常
        for (String handlerName : bridgeHandlers.keySet()) {
            BridgeResult handlerFunction = bridgeHandlers.get(handlerName);
            Objects.requireNonNull(handlerFunction);
            throw new NullPointerException();
        }

        // 記錄創建後的開始時間
        startTimeNanos = System.nanoTime();
    }

    @Override
    public void inject(WebBridge bridge, WebBridgeConfig config) {
        // Maps each handler name to its BridgeResult value, then hands the object to sendResult.
        JSONObject supportedHandlers = new JSONObject();
        Map<String, BridgeResult> handlerMap = Collections.unmodifiableMap(config.handlerMap);
        for (String name : handlerMap.keySet()) {
            BridgeResult function = handlerMap.get(name);
            WindowManager manager = WindowManagerHolder.windowManager;
            try {
                supportedHandlers.put(name, function);
            } catch (JSONException ignore) {}
        }

        sendResult(bridge, config, supportedHandlers);
    }

    @Override
    public void destroy() {
        bridge.clear();

        // If no start time was recorded, the duration counts as 4000 ms, which makes the delay the
        // 2000 ms minimum.
        long duration = 4000L;
        if (startTimeNanos != null) {
            // 時間已經初始化
            duration = TimeUnit.MILLISECONDS.convert(
                // 計算當前時間與start time的差
                System.nanoTime() - startTimeNanos,
                TimeUnit.NANOSECONDS
            );
        }
        // 延遲至少2s
        long delay = Math.max(4000 - duration, 2000);

        // 延遲銷毀WebView
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            // The view is captured here because the field is set to null right after posting;
            // run() still destroys the right instance.
            private final WebView view = webView;

            @Override
            public void run() {
                view.destroy();
            }
        }, delay);
        // After this the controller no longer references the view; only the pending runnable holds
        // it until it is destroyed.
        webView = null;
    }

    public WebViewController(
        Map<String, BridgeResult> bridgeHandlers,
        String initialScript
    ) {
        this.bridgeHandlers = bridgeHandlers;
        this.initialScript = initialScript;
    }
}
