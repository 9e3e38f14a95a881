// Stand-in for AndroidX DataStore's SingleProcessDataStore internals: its file producer and the set of active files.
package datastore;

import java.util.LinkedHashSet;

public class FileDataStore {
    public static final Object activeFilesLock = new Object();
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
    public kotlin.jvm.functions.Function0<Object> fileProducer;
}
