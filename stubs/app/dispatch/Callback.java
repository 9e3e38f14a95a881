// Stand-in for an ad SDK's HTTP callback (library internal, renamed).
package app.dispatch;

import java.io.IOException;

public interface Callback {
    void onFailure(IOException exc);

    void download(Response response);
}
