// Stand-in for Vungle SDK no-op network callback: called members only.
package bd;

public class e_2 {
    public e_2(int kind) {
    }
}
