package callbacks;

import java.util.ArrayList;

/**
 * Receives one page of radios (or podcast episodes) from ApiLoadTask: onStart before the call, onEnd with "1" when the
 * reply was read ("0" otherwise), its success (-1 = unauthorized) and message, and the items.
 */
public interface RadioListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList list);
}
