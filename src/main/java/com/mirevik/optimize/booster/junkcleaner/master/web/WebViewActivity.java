package com.mirevik.optimize.booster.junkcleaner.master.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the page given in the "url" extra (NavControllerUtils.openWebPage: terms, privacy policy). */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
