// Stand-in for ad SDK HttpURLConnection response: called members only.
package b5;

import java.net.HttpURLConnection;

public class f_2 extends a5.l_2 {
    public HttpURLConnection b;
}
