// Stand-in for an ad SDK web bridge sink (library internal).
package bridge;

public interface BridgeSink {
}
