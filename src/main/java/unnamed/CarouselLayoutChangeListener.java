/*
 * Watches a view's layout bounds. When any of the four edges differs from its old value, it posts
 * a DelayedMapTask built from the carousel layout manager and the value 10 to that view's queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/** Posts an update for the carousel when the container bounds are changed. */
public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {

    CarouselLayoutManager manager = layoutManager;
    // Posting defers the task until after this layout callback returns rather than running it
    // inside the pass.
    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
      v.post(
              new DelayedMapTask(manager, 10));
    }
  }
}
