// Stand-in for a library pool factory.
package pools;

public interface PoolFactory {
    boolean shouldSkip();
}
