// Stand-in for an ad SDK's internal HTTP header list: alternating names and values.
package app.dispatch;

public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
