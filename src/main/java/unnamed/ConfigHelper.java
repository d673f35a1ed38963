package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ConfigHelper {

    public static final List knownClientIds = Arrays.asList(
            "ciamedia", "gfs", "stoik", "emoji", "jaredco", "pansoft", "dbdigital",
            "quantic", "celltick", "speaktranslate", "leon", "emojigames", "belmedia");

    /**
     * checks if user is migrated today or not
     *
     * @return user is migrated today or not
     */
    public static boolean isUserMigratedToday(Context context) {

        long userMigratedTime = context
                .getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE)
                .getLong("user_migrated_from_cdo7", 0L);

        // Zero means no migration was ever recorded.
        if (userMigratedTime == 0L) return false;

        Calendar calendarSaved = Calendar.getInstance();
        calendarSaved.setTimeInMillis(userMigratedTime);
        Calendar calendarLatest = Calendar.getInstance();
        // Compares day of year only, so the same calendar day in a different year also counts as
        // today.
        return calendarLatest.get(Calendar.DAY_OF_YEAR) == calendarSaved.get(Calendar.DAY_OF_YEAR);
    }


    /**
     * Sends the stored client key to the config server and reports whether the
     * time it returns falls on today's day of the year; reports false without a key.
     */
    public static void checkClientConfig(Context context, BooleanListener booleanListener) {
        String clientKey = context
                .getSharedPreferences("doraSdk", Context.MODE_PRIVATE)
                .getString("client_key", "");

        // Without a stored key no request is sent and the listener gets false at once.
        if (clientKey.isEmpty()) {
            booleanListener.onChanged(false);
            return;
        }

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://config-api.example/");
        builder.d.add(new GsonConverterFactory(new Gson()));
        Retrofit retrofit = builder.build();

        UploadApi dataService = retrofit.create(UploadApi.class);
        Call<ApiResponse> call = dataService.submitPayload(new AnalyticsRequest(clientKey));

        // The result arrives later on the callback, never from this method.
        call.enqueue(new ConfigCallback(booleanListener));
    }
}
