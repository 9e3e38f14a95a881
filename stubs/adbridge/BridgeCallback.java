// Stand-in for an ad SDK web bridge callback (library internal).
package adbridge;

import com.google.gson.JsonObject;

public interface BridgeCallback {
    String[] onClose();

    String[] onOpenUrls(String[] urls);

    void onMessage(JsonObject json);

    void onUrls(String[] urls);
}
