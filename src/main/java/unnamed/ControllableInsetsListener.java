/*
 * Mirrors into a shared AtomicBoolean whether bit 8 of the controllable-types mask is set,
 * overwriting it on every change so other threads read the latest value.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
  public final AtomicBoolean visible;

  public ControllableInsetsListener(AtomicBoolean visible) {
    this.visible = visible;
  }

  @Override
  public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
    // 8 is the IME insets type
    visible.set((mask & 8) != 0);
  }
}
