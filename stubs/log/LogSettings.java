// Stand-in for DivKit log settings (library internal).
package log;

public class LogSettings {
    public static int level;
}
