/*
 * Callback for interstitial loading, with one method for failure and one for success.
 */
package unnamed;

public interface InterstitialCallback {
    void onFailure();

    void onSuccess();
}
