// Stand-in for Play Core task result: called members only.
package u0;

public class e_2 {
    public int b;
    public Object a;
}
