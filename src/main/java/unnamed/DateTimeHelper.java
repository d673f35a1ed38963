package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Static date helpers. The library-internal members of this class (Compose calendar and autofill)
 * are kept in DateTimeHelper.lib.java, out of the build.
 */
public abstract class DateTimeHelper {
    public static DateTimeFormatter createDateFormatter() {
        // Full month name follows the default locale, e.g. "05 March 2024".
        return DateTimeFormatter.ofPattern("dd MMMM yyyy");
    }
}
