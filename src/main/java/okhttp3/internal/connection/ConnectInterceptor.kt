package okhttp3.internal.connection

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // Throws ClassCastException unless the chain is a RealInterceptorChain.
    val realChain = chain as RealInterceptorChain
    val exchange = realChain.call.initExchange(chain)
    // Later interceptors receive the chain that carries the new exchange.
    val connectedChain = realChain.copy(exchange = exchange)
    return connectedChain.proceed(realChain.request)
  }
}
