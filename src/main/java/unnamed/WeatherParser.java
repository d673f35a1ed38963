/*
 * Parses a weather JSON response with "current", "hourly" and "daily" sections into WeatherInfo
 * objects: a list per day, a list per hour and one object for current conditions. Values are kept
 * as strings, and each entry's first "weather" item is copied into a map of id, main, description
 * and icon. Any missing key or bad value makes the method print the error and return null, never a
 * partial result.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WeatherParser {
    public static ArrayList getDailyWeather(JSONObject jsonObject) {
        ArrayList dailyWeather = new ArrayList();
        try {
            JSONArray daily = jsonObject.getJSONArray("daily");
            for (int i = 0; i < daily.length(); i++) {
                // Logs each index, once per day.
                Log.d("TESTINGT", "getDailyWeather: " + i);
                WeatherInfo weatherInfo = new WeatherInfo();
                weatherInfo.dt = daily.getJSONObject(i).getString("dt");
                // "temp" holds an object here, as the next lines show, and getString turns it into
                // its JSON text, so this field stores the whole object as a string.
                weatherInfo.temp = daily.getJSONObject(i).getString("temp");
                // tempRange index 0 holds max and index 1 holds min.
                ArrayList arrayList = new ArrayList();
                arrayList.add(daily.getJSONObject(i).getJSONObject("temp").getString("max"));
                arrayList.add(daily.getJSONObject(i).getJSONObject("temp").getString("min"));
                weatherInfo.tempRange = arrayList;
                // Only the first weather item is read; an empty array makes getJSONObject(0)
                // throw, which discards all days.
                JSONArray weather = daily.getJSONObject(i).getJSONArray("weather");
                HashMap hashMap = new HashMap();
                hashMap.put("id", weather.getJSONObject(0).getString("id"));
                hashMap.put("main", weather.getJSONObject(0).getString("main"));
                hashMap.put("description", weather.getJSONObject(0).getString("description"));
                hashMap.put("icon", weather.getJSONObject(0).getString("icon"));
                weatherInfo.weather = hashMap;
                dailyWeather.add(weatherInfo);
            }
            return dailyWeather;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList getHourlyWeather(JSONObject jsonObject) {
        ArrayList hourlyWeather = new ArrayList();
        try {
            JSONArray hourly = jsonObject.getJSONArray("hourly");
            for (int i = 0; i < hourly.length(); i++) {
                WeatherInfo weatherInfo = new WeatherInfo();
                weatherInfo.dt = hourly.getJSONObject(i).getString("dt");
                weatherInfo.temp = hourly.getJSONObject(i).getString("temp");
                weatherInfo.feelsLike = hourly.getJSONObject(i).getString("feels_like");
                weatherInfo.pressure = hourly.getJSONObject(i).getString("pressure");
                weatherInfo.humidity = hourly.getJSONObject(i).getString("humidity");
                // These dew_point, clouds and visibility values are read and thrown away; a
                // missing key still throws and voids the whole hourly list.
                hourly.getJSONObject(i).getString("dew_point");
                hourly.getJSONObject(i).getString("clouds");
                hourly.getJSONObject(i).getString("visibility");
                weatherInfo.windSpeed = hourly.getJSONObject(i).getString("wind_speed");
                hourly.getJSONObject(i).getString("wind_deg");
                // pop is a fraction turned into a whole percentage: "0.375" becomes 37.5, which
                // %.0f rounds to "38". The format uses the default locale.
                weatherInfo.precipitationChance = "" + String.format("%.0f", Float.valueOf(Float.parseFloat(hourly.getJSONObject(i).getString("pop")) * 100.0f));
                JSONArray weather = hourly.getJSONObject(i).getJSONArray("weather");
                HashMap hashMap = new HashMap();
                hashMap.put("id", weather.getJSONObject(0).getString("id"));
                hashMap.put("main", weather.getJSONObject(0).getString("main"));
                hashMap.put("description", weather.getJSONObject(0).getString("description"));
                hashMap.put("icon", weather.getJSONObject(0).getString("icon"));
                weatherInfo.weather = hashMap;
                hourlyWeather.add(weatherInfo);
            }
            return hourlyWeather;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static WeatherInfo getCurrentWeather(JSONObject jsonObject) {
        WeatherInfo weatherInfo = new WeatherInfo();
        try {
            // The substring result is discarded, so the only effect is that a missing "timezone"
            // key fails the whole parse.
            jsonObject.getString("timezone").substring(jsonObject.getString("timezone").indexOf("/") + 1);
            weatherInfo.dt = jsonObject.getJSONObject("current").getString("dt");
            weatherInfo.sunrise = jsonObject.getJSONObject("current").getString("sunrise");
            weatherInfo.sunset = jsonObject.getJSONObject("current").getString("sunset");
            weatherInfo.temp = jsonObject.getJSONObject("current").getString("temp");
            weatherInfo.feelsLike = jsonObject.getJSONObject("current").getString("feels_like");
            weatherInfo.pressure = jsonObject.getJSONObject("current").getString("pressure");
            weatherInfo.humidity = jsonObject.getJSONObject("current").getString("humidity");
            jsonObject.getJSONObject("current").getString("dew_point");
            jsonObject.getJSONObject("current").getString("uvi");
            jsonObject.getJSONObject("current").getString("clouds");
            jsonObject.getJSONObject("current").getString("visibility");
            weatherInfo.windSpeed = jsonObject.getJSONObject("current").getString("wind_speed");
            jsonObject.getJSONObject("current").getString("wind_deg");
            // The current precipitation chance comes from the hourly list, not from "current".
            JSONArray hourly = jsonObject.getJSONArray("hourly");
            // Highest precipitation probability over every second hourly entry
            float f = 0.0f;
            // With pops 0.1, 0.9 and 0.3, only indexes 0 and 2 are checked, giving 0.3 and "30".
            // Starting at 0 means an empty hourly array gives "0".
            for (int i = 0; i < hourly.length(); i += 2) {
                float parseFloat = Float.parseFloat(hourly.getJSONObject(i).getString("pop"));
                if (f < parseFloat) {
                    f = parseFloat;
                }
            }
            weatherInfo.precipitationChance = "" + String.format("%.0f", Float.valueOf(f * 100.0f));
            // As in the lists, only the first "weather" item of "current" is used; an empty array
            // makes the method return null.
            JSONArray weather = jsonObject.getJSONObject("current").getJSONArray("weather");
            HashMap hashMap = new HashMap();
            hashMap.put("id", weather.getJSONObject(0).getString("id"));
            hashMap.put("main", weather.getJSONObject(0).getString("main"));
            hashMap.put("description", weather.getJSONObject(0).getString("description"));
            hashMap.put("icon", weather.getJSONObject(0).getString("icon"));
            weatherInfo.weather = hashMap;
            return weatherInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
