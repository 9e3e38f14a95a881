/*
 * Bundles a ReentrantLock with a mutable int count for callers.
 */
package app.imagecache2;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLock
{

    public final ReentrantLock lock = new ReentrantLock();
    public int holdCount;
}
