// Stand-in for an ad SDK logger (library internal).
package app.logging;

public class Logs {
    public static void log(String message) {
    }
}
