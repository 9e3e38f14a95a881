// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult (a result known without starting the activity).
package app.result;

public final class SynchronousResult<T> {
    private final T value;

    public SynchronousResult(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
