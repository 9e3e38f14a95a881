// Stand-in for DivKit StorageException: called members only.
package storageerrors;

public class StorageException extends RuntimeException {
    public StorageException(String message, String detail, Throwable cause) {
        super(message, cause);
    }
}
