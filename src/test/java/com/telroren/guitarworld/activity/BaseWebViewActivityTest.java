/*
 * Checks under Robolectric how the WebView screen's client routes link taps. The activity is built
 * with a title and the pay-agreement URL as extras, its WebViewClient is taken from the shadow of
 * the base_web_view WebView, and links are fed to shouldOverrideUrlLoading as hand-built requests.
 * A link to the coins agreement page stays in the WebView, while a link to another host goes out
 * as an ACTION_VIEW intent carrying the same Uri.
 */
package com.telroren.guitarworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import com.telroren.guitarworld.R;
import com.telroren.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void aLinkToAnotherSiteLeavesTheAppsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("Title", "付费内容购买协议").putExtra("Url", AppConfig.payBuyAgreementUrl);
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.base_web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        Uri ownPage = Uri.parse(AppConfig.coinsAgreementUrl);
        // A false return means the WebView loads the page itself, which is what a page at
        // AppConfig.coinsAgreementUrl must get.
        assertFalse(client.shouldOverrideUrlLoading(webView, linkTo(ownPage)));

        Uri outside = Uri.parse("https://outside.example/page");
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTo(outside)));
        // getNextStartedActivity takes the intent the activity started once the client returned
        // true, and its data must be the exact outside Uri.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(outside, opened.getData());
    }

    /**
     * Builds a main-frame GET request with a user gesture, no redirect and no headers, so only the
     * URL differs between the two cases.
     */
    private static WebResourceRequest linkTo(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
