// Stand-in for an SDK internal reference-counted database holder (called members only).
package pool;

import java.util.LinkedHashSet;

public class DatabaseHolder {
    public Object database;
    public Object openHelper;
    public int openCount;
    public LinkedHashSet<Thread> threads = new LinkedHashSet<>();
}
