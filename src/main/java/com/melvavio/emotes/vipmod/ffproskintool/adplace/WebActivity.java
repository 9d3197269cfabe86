/*
 * Reads AdState.webUrl once, in onCreate, so a value set later shows only when the screen is
 * created again. The URL comes from app_privacy_policy_link through applyConfig.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.os.Bundle;
import android.webkit.WebView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import ads.AdState;
import base.BaseActivity;

/** Shows the privacy policy page, AdState.webUrl, in a WebView. */
public class WebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(AdState.webUrl);
    }
}
