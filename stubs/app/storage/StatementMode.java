// Stand-in for a DivKit internal (DivKit is not served): statement mode.
package app.storage;

public enum StatementMode {
    STANDARD
}
