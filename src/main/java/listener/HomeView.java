package listener;

import java.util.ArrayList;

/**
 * Callback of HomeDataTask: onStart before the request, onListResult with "1" or "0", the server's message and the
 * sections read.
 */
public interface HomeView {

    void onStart();

    void onListResult(String success, String message, ArrayList list);
}
