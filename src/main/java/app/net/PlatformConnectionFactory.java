/*
 * Channel provider that reports TLS extension support and hands each requested target string to a
 * new SecureClientFactory. It ranks itself by whether android.app.Application can be loaded.
 */
package app.net;

import rpc.ChannelBuilderBase;
import rpc.ChannelProviderBase;

public final class PlatformConnectionFactory extends ChannelProviderBase {
    @Override // rpc.ChannelProviderBase
    public boolean supportsTlsExtensions() {
        return true;
    }

    @Override // rpc.ChannelProviderBase
    public ChannelBuilderBase newConnection(String str) {
        return new SecureClientFactory(str);
    }

    /** Returns a higher level when the Android application class is present. */
    @Override // rpc.ChannelProviderBase
    public int detectAndroidLevel() {
        ClassLoader classLoader = PlatformConnectionFactory.class.getClassLoader();
        try {
            // Passing false loads the class without initializing it. Any exception, including
            // ClassNotFoundException, falls through to level 3.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        } catch (Exception unused) {
            return 3;
        }
    }
}
