// Stand-in for a library logger.
package logging;

public class InternalLogger {
}
