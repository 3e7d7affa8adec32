/*
 * Shows the bundled open source license text in a WebView, with a toolbar title and two buttons
 * wired to close listeners. The WebView starts invisible and is given a LicenseWebViewClient built
 * with this activity.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityViewLicenseSource extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so custom fonts apply.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_view_license_source);

        TextView title = (TextView)this.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText("License to use open source");
        }

        View backBt = this.findViewById(R.id.toolbar_btBack);
        if (backBt != null) {
            backBt.setOnClickListener(new LicenseCloseClickListener(this));
        }

        View btBack = this.findViewById(R.id.btBack);
        if (btBack != null) {
            btBack.setOnClickListener(new LicenseBackClickListener(this));
        }

        WebView webView = (WebView)this.findViewById(R.id.webView);
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
            webView.setWebViewClient(new LicenseWebViewClient(this));
            webView.loadUrl("file:///android_asset/document/license");
        }
    }
}
