/*
 * Binder that holds its owner only through a WeakReference, so it does not keep the owner alive.
 */
package unnamed;

import android.os.Binder;

import java.lang.ref.WeakReference;

public class WeakReferenceBinder extends Binder {
   public WeakReference ownerRef;
}
