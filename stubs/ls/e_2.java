// Stand-in for Retrofit's obfuscated CallAdapter: adapt.
package ls;

public interface e_2 {
    Object e(app.dispatch4.u_2 call);
}
