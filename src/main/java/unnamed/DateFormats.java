package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Formatters of the calendar tab's event rows (EventAdapter): short weekday and short month names
 * in the default locale, e.g. "Mon" and "May".
 */
public final class DateFormats {
    /**
     * Each call builds a new formatter. DateTimeFormatter is immutable, so a returned one can be
     * shared between threads.
     */
    public static DateTimeFormatter dayOfWeekFormatter() {
        return DateTimeFormatter.ofPattern("EEE");
    }

    public static DateTimeFormatter monthFormatter() {
        return DateTimeFormatter.ofPattern("MMM");
    }
}
