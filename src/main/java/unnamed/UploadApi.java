package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface; the absolute URL in the annotation overrides the client's base URL.
 */
public interface UploadApi {
   @POST("https://upload.example/")
   Call<ApiResponse> submitPayload(@Body AnalyticsRequest request);
}
