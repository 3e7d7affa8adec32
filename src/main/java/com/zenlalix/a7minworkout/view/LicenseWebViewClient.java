/*
 * WebView client for the license page that makes the WebView visible once a page finishes loading.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LicenseWebViewClient extends WebViewClient{
    final ActivityViewLicenseSource activity;

    LicenseWebViewClient(ActivityViewLicenseSource activityViewLicenseSource) {
        super();
        this.activity = activityViewLicenseSource;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // If the WebView starts out hidden, it stays hidden until this callback runs, so a partly
        // loaded page is not shown.
        view.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }
}
