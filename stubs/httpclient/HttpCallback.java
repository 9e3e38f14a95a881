// Stand-in for an ad SDK HTTP callback (library internal).
package httpclient;

import java.io.IOException;

public interface HttpCallback {
    void onResponse(HttpResponse response) throws IOException;

    void onFailure(IOException e);
}
