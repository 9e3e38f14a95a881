// Stand-in for a library's API error details (type only).
package app.details;

public class ErrorDetails {
}
