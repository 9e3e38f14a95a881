// Stand-in for memoized null-safe value: called members only.
package nq;

public class j_2 {
    public final jq.a_2 a;

    public j_2(jq.a_2 value) {
        this.a = value;
    }
}
