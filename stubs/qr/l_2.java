// Stand-in for OkHttp's obfuscated connection pool: constructor only.
package qr;

import java.util.concurrent.TimeUnit;

public class l_2 {
    public l_2(Object taskRunner, TimeUnit unit) {
    }
}
