// Stand-in for an ad SDK network request listener (library internal).
package netlistener;

import java.io.IOException;

import netrequest.NetworkRequest;
import netresult.NetworkResult;

public interface RequestListener {
    void onResult(NetworkRequest request, NetworkResult result);

    void onFailure(NetworkRequest request, IOException e);
}
