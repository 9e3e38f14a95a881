// Stand-in for RxJava 2 internals (obfuscated names): a Task-to-Maybe source: the Task and its Executor.
package app.dispatch2;

public class h_2 {
    public Object c;
    public Object d;
}
