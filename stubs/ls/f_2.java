// Stand-in for Retrofit's obfuscated Callback: onFailure / onResponse.
package ls;

public interface f_2 {
    void f(c_2 call, Throwable t);

    void q(c_2 call, app.dispatch4.o0_2 response);
}
