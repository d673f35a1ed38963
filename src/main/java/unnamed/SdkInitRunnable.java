/*
 * Runnable that passes an SDK object and an initialization listener to one of three static methods
 * on com.applovin.impl.sdk.j, picked by index.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int caseIndex;
    public final AppLovinSdk.SdkInitializationListener listener;
    public final com.applovin.impl.sdk.j sdk;

    /**
     * The index comes last here, and any value other than 0 or 1 reaches the default branch.
     */
    public SdkInitRunnable(com.applovin.impl.sdk.j jVar, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.caseIndex = i;
        this.sdk = jVar;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                com.applovin.impl.sdk.j.i(this.sdk, this.listener);
                return;
            case 1:
                com.applovin.impl.sdk.j.s(this.sdk, this.listener);
                return;
            default:
                com.applovin.impl.sdk.j.n(this.sdk, this.listener);
                return;
        }
    }
}
