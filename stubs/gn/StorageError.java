// Stand-in for DivKit storage error: called members only.
package gn;

public class StorageError {
}
