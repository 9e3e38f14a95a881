package callbacks;

import java.util.ArrayList;

/**
 * Receives one page of countries from ApiLoadTask: onStart before the call, onEnd with "1" when the
 * reply was read ("0" otherwise), its success (-1 = unauthorized) and message, and the items.
 */
public interface CountryListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message, ArrayList list);
}
