// Stand-in for a boxed kotlin.Result (library internal).
package results;

public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
