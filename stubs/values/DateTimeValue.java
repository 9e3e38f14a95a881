// Stand-in for DivKit DateTime value: called members only.
package values;

public class DateTimeValue {
}
