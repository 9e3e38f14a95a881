// Stand-in for the Vungle SDK device identity holder (library internal).
package device;

import com.vungle.warren.model.o_2;

public class DeviceIdentity {
    public String appSetId;
    public Repository repository = new Repository();

    public static class Repository {
        public void save(o_2 cookie, Object callback, boolean async) {
        }
    }
}
