// Stand-in for the Vungle SDK's repository (obfuscated alias).
package persistence;

public interface Persistor {
    void save(Object item) throws StoreException;

    Result loadAll(Class<?> type);

    interface Result {
        Object get();
    }
}
