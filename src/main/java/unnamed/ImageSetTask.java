/*
 * Wraps one of two ImageViewUtils calls in a Runnable: kind 0 calls h and any other kind calls f.
 * Both receive the same sdk object, bitmap and image view captured at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageSetTask implements Runnable {
    public final int kind;
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final com.applovin.impl.sdk.j sdk;

    /**
     * The kind comes last in the constructor, after the three values that are passed through.
     */
    public ImageSetTask(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView imageView, int i) {
        this.kind = i;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = this.bitmap;
        ImageView imageView = this.imageView;
        com.applovin.impl.sdk.j sdk = this.sdk;
        switch (i) {
            case 0:
                ImageViewUtils.h(sdk, bitmap, imageView);
                return;
            default:
                ImageViewUtils.f(sdk, bitmap, imageView);
                return;
        }
    }
}
