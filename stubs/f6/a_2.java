// Stand-in for ad SDK network result callback: called members only.
package f6;

import e6.c_2;
import g6.d_2;
import java.io.IOException;

public interface a_2 {
    void a(d_2 request, c_2 result);

    void a(d_2 request, IOException error);
}
