// Stand-in for an ironSource ad-quality SDK per-network handler (type only).
package handlers;

public class ErrorReporter {
}
