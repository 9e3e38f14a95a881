// Stand-in for ad SDK network result: called members only.
package e6;

import java.util.HashMap;

public class c_2 {
    public c_2(int code, int length, String message, HashMap<String, String> headers, Object body, long a, long b) {
    }
}
