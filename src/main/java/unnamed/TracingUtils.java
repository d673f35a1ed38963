/*
 * Static one-line wrappers over WebView TracingConfig.Builder and ImageDecoder calls, each passing
 * its arguments straight through. The builder wrappers return the builder, so a caller can create
 * one, set its mode and add categories in a chain.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import java.nio.ByteBuffer;
import java.util.Collection;

public abstract class TracingUtils {
   public static TracingConfig.Builder addCategories(TracingConfig.Builder builder) {
      return builder.addCategories((Collection)null);
   }

   public static void createSource(ByteBuffer buffer) {
      ImageDecoder.createSource(buffer);
   }

   public static TracingConfig.Builder createTracingConfigBuilder() {
      return new TracingConfig.Builder();
   }

   public static TracingConfig.Builder setTracingMode(TracingConfig.Builder builder) {
      // The mode is fixed at 0; callers cannot choose another one through this wrapper.
      return builder.setTracingMode(0);
   }

   public static void toImageSource(Object object) {
      ImageDecoder.Source source = (ImageDecoder.Source)object;
   }
}
