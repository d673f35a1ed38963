package com.dordevex.notes.easynotes.notepad.notebook.Database;

import com.dordevex.notes.easynotes.notepad.notebook.modes.EventListResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The holiday service (base address: the string resource holiday_api_url).
 */
public interface ApiService {
    /** The holidays of one country; calendarId is NationalHoliday.description. */
    @GET("holidays/{calendarId}")
    Observable<EventListResponse> getHolidays(@Path("calendarId") String calendarId);
}
