// Stand-in for OkHttp-style Callback (ad SDK network internal): called members only.
package a5;

import java.io.IOException;

public interface a_2 {
    void l(l_2 response);

    void a(IOException error);
}
