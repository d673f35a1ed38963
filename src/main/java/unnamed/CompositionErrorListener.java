/*
 * Handles a failed Lottie composition load: the result is cast to a Throwable, network and
 * socket-level I/O failures are only logged, and any other failure is rethrown wrapped in an
 * IllegalStateException to whoever calls onResult.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener {
   public final void onResult(Object result) {
      // The cast throws ClassCastException if anything other than a Throwable is passed in.
      Throwable error = (Throwable)result;
      CompositionErrorListener defaultListener = LottieAnimationView.s;
      ThreadLocal threadLocal = Utils.a;
      // network failures are only logged, anything else is a parse failure
      if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
         // InterruptedIOException in the test also covers its subclass SocketTimeoutException, so
         // timeouts are logged, not thrown; the original error is kept as the cause so its stack
         // trace survives.
         throw new IllegalStateException("Unable to parse composition", error);
      } else {
         Logger.c("Unable to load composition.", error);
      }
   }
}
