/*
 * Loads the page at the URL in the Intent extra "imageUrl" into a WebView with JavaScript enabled,
 * shows the page's title in the header as it loads, and closes on the back button.
 */
package com.zl.laicai.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;

/**
 * 广告链接网页
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Final so the WebChromeClient callback below can update the title.
        final TextView txtDefaultTitle = findViewById(R.id.txt_default_title);
        findViewById(R.id.img_default_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called whenever a loaded page reports its title, so the header follows
                // navigation inside the WebView.
                txtDefaultTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("imageUrl"));
    }
}
