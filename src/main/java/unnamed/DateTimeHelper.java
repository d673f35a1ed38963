package unnamed;

import android.view.autofill.AutofillManager;

import androidx.compose.material3.CalendarModelImpl;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Static date and time helpers, plus one autofill cast kept in the same class.
 */
public abstract class DateTimeHelper {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }

    public static ZoneId getUtcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime toZonedDateTime(Instant instant) {
        // Uses the zone held by CalendarModelImpl.d, not the system default zone.
        return instant.atZone(CalendarModelImpl.d);
    }

    public static ZonedDateTime firstDayOfMonth(ZonedDateTime dateTime) {
        return dateTime.withDayOfMonth(1);
    }

    public static DateTimeFormatter createDateFormatter() {
        // Full month name follows the default locale, e.g. "05 March 2024".
        return DateTimeFormatter.ofPattern("dd MMMM yyyy");
    }
}
