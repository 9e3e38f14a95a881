// Stand-in for an R8-merged lambda of a library (here kotlinx.serialization's descriptor builder block).
package androidx.work;

public class o_2 {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
