// Stand-in for an SDK's named runnable base class.
package threading;

public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }
}
