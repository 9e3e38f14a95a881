// Stand-in for ad SDK network response: called members only.
package a5;

public class l_2 {
    public Headers e() {
        return new Headers();
    }

    public int h() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public Body a() {
        return new Body();
    }

    public static class Headers {
        public int a() {
            return 0;
        }

        public String b(int i) {
            return null;
        }

        public String c(int i) {
            return null;
        }
    }

    public static class Body {
        public Object b() {
            return null;
        }
    }
}
