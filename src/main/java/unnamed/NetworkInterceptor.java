package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of the holiday client (Utils.loadHolidays). Kind 0 lets the answers be kept
 * in the client's 1 MiB cache for a minute.
 */
public final class NetworkInterceptor implements Interceptor {
    public final Context context;
    public final int kind;

    public NetworkInterceptor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // header() replaces any Cache-Control the server sent, so every answer may be cached for
        // 60 seconds whatever the server said.
        return response.newBuilder().header("Cache-Control", "public, max-age=60").build();
    }
}
