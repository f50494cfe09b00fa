/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): shows the page at the "jump_url" extra in a web view. */
package com.dxmpay.wallet.paysdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra("jump_url");
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
