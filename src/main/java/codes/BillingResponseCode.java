package codes;

/**
 * Enum values compiled to ints: values(n) is 1..n (the now-playing screens use values(7)).
 */
public final class BillingResponseCode {

    private BillingResponseCode() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
