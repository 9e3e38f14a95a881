// Stand-in for the Glide MultiClassKey (library internal).
package decode;

public class MultiKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public MultiKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
