// Library-internal roles of DateTimeHelper (Compose material3 calendar model, autofill), kept as
// they stood, out of the build: no job of this app runs through them.
package unnamed;

import android.view.autofill.AutofillManager;

import androidx.compose.material3.CalendarModelImpl;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public abstract class DateTimeHelper {
    /**
     * A wrong type throws ClassCastException. A null callback is returned as null.
     */
    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }

    /**
     * This is a region-style id, so it is not equal to ZoneOffset.UTC even though both have a zero
     * offset.
     */
    public static ZoneId getUtcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime toZonedDateTime(Instant instant) {
        // Uses the zone held by CalendarModelImpl.d, not the system default zone.
        return instant.atZone(CalendarModelImpl.d);
    }

    /**
     * The time of day and the zone are kept. Day 1 exists in every month, so this never fails.
     */
    public static ZonedDateTime firstDayOfMonth(ZonedDateTime dateTime) {
        return dateTime.withDayOfMonth(1);
    }
}
