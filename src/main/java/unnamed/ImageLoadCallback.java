/*
 * Picasso callback for images requested by ImageHelper.loadImage. On success it removes padding
 * and hides the shimmer; on failure it picks a bundled drawable keyed by the url string and pads
 * only the generic one. Each step falls back to ImageHelper.setDefaultImage if it throws.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

class ImageLoadCallback implements Callback {
    public final AppCompatImageView view;
    public final ShimmerFrameLayout shimmer;
    public final Context context;
    /**
     * Holds the fifth argument of loadImage, not the image address, and is used only as a lookup
     * key on failure.
     */
    public final String url;

    public ImageLoadCallback(AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, Context context, String url) {
        this.view = appCompatImageView;
        this.shimmer = shimmerFrameLayout;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onSuccess() {
        try {
            // Padding is cleared because the default-image path adds a padding of 20, which a
            // successfully loaded image should not keep.
            this.view.setPadding(0, 0, 0, 0);
            this.shimmer.stopShimmer();
            this.shimmer.setVisibility(8);
        } catch (Exception unused) {
            ImageHelper.setDefaultImage(this.context, this.view);
        }
    }

    @Override
    public final void a() {
        String str;
        try {
            this.shimmer.stopShimmer();
            this.shimmer.setVisibility(8);
            str = this.url;
            // A null key throws here and leads to the default image before the switch is reached.
            str.getClass();
        } catch (Exception unused) {
            ImageHelper.setDefaultImage(this.context, this.view);
            return;
        }
        // Known sources get a bundled icon; anything else gets the padded placeholder
        int i;
        switch (str) {
            case "i2-d29d00c2-1c01-4412-b121-f11fa7e811ff":
                i = 2131231313;
                break;
            case "i2-a580f59c-6e1f-4c1e-8a2c-3af7546f8b95":
                i = 2131231308;
                break;
            case "i2-ec2166ba-0285-4b6f-99dd-703ab6a563a2":
                i = 2131231310;
                break;
            case "i2-58dad5b0-556f-4154-a8f2-2fc8f34cad60":
                i = 2131231309;
                break;
            case "i2-72d05a7d-c5be-428c-99fb-e2caddc6a885":
                i = 2131231312;
                break;
            case "i2-5d899265-3db3-42a9-aa2f-00ad81516a6e":
                i = 2131231307;
                break;
            case "i2-b2ab57ab-9059-4949-9cc3-1284081b187c":
                i = 2131231306;
                break;
            case "i2-e92ffb9c-98a8-48c6-ae50-2c277b0d0a1c":
                i = 2131231311;
                break;
            default:
                i = 2131231281;
                break;
        }
        // Only the generic drawable gets padding; the mapped icons fill the view edge to edge.
        if (i == 2131231281) {
            try {
                int padding = CustomizationUtil.a(20, this.context);
                this.view.setPadding(padding, padding, padding, padding);
            } catch (Exception unused) {
                ImageHelper.setDefaultImage(this.context, this.view);
                return;
            }
        }
        try {
            // Runs for both mapped and generic drawables; if it throws, setDefaultImage tries
            // again with the generic drawable.
            this.view.setImageResource(i);
        } catch (Exception unused) {
            ImageHelper.setDefaultImage(this.context, this.view);
        }
    }
}
