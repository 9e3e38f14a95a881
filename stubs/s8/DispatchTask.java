// Stand-in for ExoPlayer audio event runnable: called members only.
package s8;

public class DispatchTask implements Runnable {
    public DispatchTask(Object dispatcher, Exception exception, int kind) {
    }

    @Override
    public void run() {
    }
}
