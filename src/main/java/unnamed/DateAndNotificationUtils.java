package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Date arithmetic for the month grid and the date picker. The platform wrappers of the call SDK
 * that shared this class are kept in DateAndNotificationUtils.lib.java, out of the build.
 */
public abstract class DateAndNotificationUtils {
   public static LocalDate addOneDay(LocalDate date) {
      return date.plusDays(1L);
   }

   public static LocalDate addOneMonth(LocalDate date) {
      // plusMonths clamps to the last valid day, so 31 January plus one month gives 28 or 29
      // February.
      return date.plusMonths(1L);
   }

   public static LocalDate addThreeDays(LocalDate date) {
      return date.plusDays(3L);
   }

   public static LocalDate firstOfMonth(LocalDate date) {
      return date.withDayOfMonth(1);
   }

   public static DateTimeFormatter dayMonthYearFormatter(Locale locale) {
      return DateTimeFormatter.ofPattern("dd MMMM yyyy", locale);
   }

   public static DateTimeFormatter monthYearFormatter() {
      return DateTimeFormatter.ofPattern("MMMM yyyy");
   }

   /**
    * Also clamps: 31 March minus one month gives the last day of February.
    */
   public static LocalDate subtractOneMonth(LocalDate date) {
      return date.minusMonths(1L);
   }
}
