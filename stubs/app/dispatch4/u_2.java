// Stand-in for Retrofit's obfuscated Call implementation: enqueue (p0).
package app.dispatch4;

public class u_2 {
    public void p0(Object callback) {
    }
}
