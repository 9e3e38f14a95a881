// Stand-in for Vungle SDK VungleApiClient: called members only.
package com.vungle.warren;

import com.google.gson.JsonObject;
import java.net.MalformedURLException;

public class a2_2 {
    public static Object A;
    public String h;
    public JsonObject m;
    public Api c;
    public final java.util.concurrent.ConcurrentHashMap<Object, Object> w = new java.util.concurrent.ConcurrentHashMap<>();

    public JsonObject c(boolean extended) {
        return new JsonObject();
    }

    public JsonObject g() {
        return new JsonObject();
    }

    public JsonObject d() {
        return null;
    }

    public boolean j(String url) throws x1_2, MalformedURLException {
        return false;
    }

    public interface Api {
        Call b(Object userAgent, String path, JsonObject body);
    }

    public interface Call {
        void x(Object callback);
    }
}
