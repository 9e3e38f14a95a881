// Stand-in for a date value of the Div kit's expression runtime: epoch millis and the UTC zone.
package dates;

import java.util.TimeZone;

public class DateValue {
    public static final TimeZone timeZone = TimeZone.getTimeZone("UTC");
    public long epochMillis;
}
