// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package queues;

public class QueueOrKeyedMapFactory implements com.google.gson.internal.l_2 {
    public QueueOrKeyedMapFactory(int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
