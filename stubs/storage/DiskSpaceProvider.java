// Stand-in for an ad SDK disk space provider (library internal).
package storage;

public interface DiskSpaceProvider {
    long availableSpace(int kind);
}
