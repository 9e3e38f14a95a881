// Stand-in for Vungle SDK cache-bust/ping URL handler: called members only.
package nq;

import com.google.gson.JsonObject;

public interface k1_2 {
    String[] h();

    String[] m(String[] urls);

    void p(JsonObject request);

    void t(String[] urls);
}
