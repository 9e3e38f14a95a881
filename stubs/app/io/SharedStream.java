// Stand-in for a DivKit internal (DivKit is not served): shared stream lock.
package app.io;

public class SharedStream {
}
