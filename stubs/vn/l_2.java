// Stand-in for gRPC's obfuscated OkHttp client stream: method descriptor (l), payload flag (s), transport (p).
package vn;

public class l_2 {
    public Method l = new Method();
    public boolean s;
    public k_2 p = new k_2();

    public static class Method {
        public String b = "";
    }
}
