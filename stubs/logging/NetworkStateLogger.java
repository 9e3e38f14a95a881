// Stand-in for Picasso's internal Utils key builder (package-private in the library): a shared StringBuilder.
package logging;

public final class NetworkStateLogger {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
