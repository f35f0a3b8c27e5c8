/*
 * Loads a single page into the layout's WebView with JavaScript turned on, and keeps the links the
 * user follows inside that view.
 */
package com.altalia.craftsmen.system;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altalia.craftsmen.R;

/**
 * 网页：extra url 为地址，title 为标题（可无）。
 */
public class WebviewActivity extends BaseActivity {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load inside this WebView instead of going to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
