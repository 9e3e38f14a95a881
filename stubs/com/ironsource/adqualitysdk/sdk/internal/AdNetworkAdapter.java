// Stand-in for the ironSource ad-quality SDK's network adapter base: its name, handler map, class lookup and version.
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.HashMap;

public abstract class AdNetworkAdapter {
    public final String name;

    public AdNetworkAdapter(String name) {
        this.name = name;
    }

    public abstract HashMap createHandlerMap();

    public abstract Class loadClassByName(String name);

    public abstract String getSdkVersion();
}
