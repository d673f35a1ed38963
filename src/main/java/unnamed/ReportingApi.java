/*
 * Retrofit endpoint that posts a CustomReportingList as the request body to /v1 and reads the
 * reply as a JSONObject; the leading slash resolves the path from the root of the base URL's host.
 */
package unnamed;

import com.calldorado.network.db.CustomReportingList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportingApi {
   @POST("/v1")
   Call<JSONObject> postReport(@Body CustomReportingList reportingList);
}
