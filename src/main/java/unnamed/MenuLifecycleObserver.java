/*
 * Lifecycle observer bound to one MenuHostHelper and one MenuProvider. On ON_DESTROY it calls the
 * host's c with that provider, and it makes no call for any other event.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Hands the {@link MenuProvider} back to the menu host once the lifecycle is destroyed. */
public final class MenuLifecycleObserver implements LifecycleEventObserver {
  public final MenuHostHelper menuHost;
  public final MenuProvider menuProvider;

  public MenuLifecycleObserver(MenuHostHelper menuHost, MenuProvider menuProvider) {
    this.menuHost = menuHost;
    this.menuProvider = menuProvider;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // Earlier events such as ON_STOP pass through with no call.
    if (event == Lifecycle.Event.ON_DESTROY) {
      menuHost.c(menuProvider);
    }
  }
}
