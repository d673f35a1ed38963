/*
 * Runnable that disposes of a WebView later, either through the static helper d on a_2 in mode 0
 * or by calling WebView.destroy directly.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDestroyRunnable implements Runnable {
    public final int selectorMode;
    public final WebView webView;

    public WebViewDestroyRunnable(WebView webView, int selectorMode) {
        this.selectorMode = selectorMode;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch (this.selectorMode) {
            case 0:
                com.applovin.impl.adview.a_2.d(this.webView);
                return;
            // Any mode other than 0 destroys the view directly.
            default:
                this.webView.destroy();
                return;
        }
    }
}
