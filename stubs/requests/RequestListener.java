// Stand-in for a Retrofit Callback (library internal).
package requests;

import dispatch.Call;
import dispatch.Response;

public interface RequestListener {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
