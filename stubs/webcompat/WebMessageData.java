// Stand-in for androidx.webkit's WebMessageCompat (obfuscated alias).
package webcompat;

import webmessage.PortHolder;

public class WebMessageData {
    public WebMessageData(String data, PortHolder[] ports) {
    }

    public WebMessageData(byte[] data, PortHolder[] ports) {
    }
}
