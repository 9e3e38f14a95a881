// Stand-in for ExoPlayer period uid constants (library internal).
package playerevents;

public class PeriodUids {
    public static final Object UNSET = new Object();
}
