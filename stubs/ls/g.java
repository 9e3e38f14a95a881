// Stand-in for Retrofit's obfuscated CompletableFuture-backed call future: constructor only.
package ls;

public class g {
    public g(app.dispatch4.u_2 call, int kind) {
    }
}
