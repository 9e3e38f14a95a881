// Stand-in for a library result delivery runnable (library internal).
package futures;

public class DeliveryTask implements Runnable {
    public DeliveryTask(int kind, Object consumer, Object result) {
    }

    @Override
    public void run() {
    }
}
