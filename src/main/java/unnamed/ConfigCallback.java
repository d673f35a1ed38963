/*
 * Turns a Retrofit reply into a yes-or-no for a BooleanListener: true only when the reply's time
 * falls on today's day of the year, false on failure or a null reply object.
 */
package unnamed;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ConfigCallback implements Callback<ApiResponse> {
    public final BooleanListener callback;

    public ConfigCallback(BooleanListener booleanListener) {
        this.callback = booleanListener;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ApiResponse apiResponse = response.b;
        if (apiResponse == null) {
            callback.onChanged(false);
            return;
        }

        long timeInMillis = apiResponse.getTimeMillis();
        Calendar latest = Calendar.getInstance();
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(timeInMillis);


        // Only DAY_OF_YEAR is compared, so a time with the same day number in another year also
        // gives true.
        callback.onChanged(latest.get(Calendar.DAY_OF_YEAR) == saved.get(Calendar.DAY_OF_YEAR));
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        callback.onChanged(false);
    }
}
