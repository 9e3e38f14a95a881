// Stand-in for an obfuscated dagger component (library internal): constructor only.
package v6;

public class q_2 {
    public q_2(y6.b_2 a, y6.b_2 b, y6.b_2 c, y6.b_2 d, r_2 e, t_2 f, b.b.a.a.d.h.f_2 g) {
    }
}
