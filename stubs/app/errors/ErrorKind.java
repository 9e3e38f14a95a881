// Stand-in for a library's API error category enum (type only).
package app.errors;

public enum ErrorKind {
    UNKNOWN
}
