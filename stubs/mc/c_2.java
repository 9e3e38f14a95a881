// Stand-in for an obfuscated Firebase analytics-connector interface: its called members.
package mc;

import android.os.Bundle;

import java.util.List;

public interface c_2 {
    void a(String key, String value);

    void b(b_2 listener);

    void c(String key, String value, Bundle extras);

    void d(String key);

    List e(String key);

    int f(String key);

    a_2 g(String key, app.radio.bridge.TypedDelegate typedDelegate);
}
