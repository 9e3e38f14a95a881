// Stand-in for androidx.webkit's WebMessagePortImpl (obfuscated alias).
package webmessage;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class PortHolder {
    public WebMessagePortBoundaryInterface port;

    public PortHolder(int type, boolean unused) {
    }
}
