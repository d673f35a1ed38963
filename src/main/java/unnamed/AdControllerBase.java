/*
 * Abstract base for ad controllers: subclasses implement load, isReady, start and isExpired, and
 * may override onReset, which does nothing here. It holds the shared context, ad profile,
 * presenter, loader and listener, and its constructor reads configs once into a final field and
 * sets initialized to false.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatsReceiver;

public abstract class AdControllerBase {
    public final Configs configs;
    public Context context;
    public AdProfileModel adProfile;
    public AdPresenter presenter;
    public AdLoader adLoader;
    public AdLoadCallback adListener;
    public boolean initialized;

    public abstract void load(final Context context);

    public abstract boolean isReady();

    public abstract void start();

    public abstract boolean isExpired();

    public void onReset() {
    }

    public AdControllerBase() {
        this.initialized = false;
        this.configs = CalldoradoApplication.q(this.context).a;
    }

    /**
     * Adds this controller's ad profile to the four strings that are passed on to StatsReceiver.
     */
    public final void reportStats(final Context context, final String s, final String s2, final String s3, final String s4) {
        StatsReceiver.a(context, this.adProfile, s, s2, s3, s4);
    }
}
