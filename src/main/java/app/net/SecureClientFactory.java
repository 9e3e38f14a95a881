/*
 * Builds one shared TLS 1.2 spec limited to six ECDHE AEAD cipher suites, plus a default dispatch
 * wrapper, once when the class is loaded. Each instance then wraps its target string in a
 * ChannelBuilderCore delegate with fixed transport settings. The static block must complete before
 * any instance exists, because the field initializers copy CONNECTION_SPEC and DEFAULT_FACTORY.
 */
package app.net;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

import builders.TlsSpecBuilder;
import callbacks.CallbackHelper;
import core.ChannelBuilderCore;
import core.ChannelDefaults;
import core.DefaultDispatcher;
import core.DelegatingBuilder;
import core.TransportStats;
import delegate.DelegateHolder;
import app.dispatch4.DispatchWrapper;

import rpc.TlsFeature;

import tls.Ciphers;
import tls.TlsProtocol;
import tls.TlsSpec;

public final class SecureClientFactory extends DelegatingBuilder {
    public static final TlsSpec CONNECTION_SPEC;
    public static final DispatchWrapper DEFAULT_FACTORY;
    public final ChannelBuilderCore delegate;
    public final DispatchWrapper executorFactory;
    /**
     * Reads a value that the static block has already set, since class initialization always
     * finishes before a constructor runs.
     */
    public final DispatchWrapper transportFactory = DEFAULT_FACTORY;
    public final TlsSpec connectionSpec = CONNECTION_SPEC;
    public final DefaultDispatcher protocolSettings = TransportStats.DEFAULT;
    public final int maxIdle = 1;
    public final long keepAliveNanos = Long.MAX_VALUE;
    public final long pingIntervalNanos = ChannelDefaults.KEEPALIVE_TIMEOUT_NANOS;
    public final int windowSize = 65535;
    public final int maxFrameSize = Integer.MAX_VALUE;
    public SSLSocketFactory sslSocketFactory = null;

    static {
        Logger.getLogger(SecureClientFactory.class.getName());
        TlsSpecBuilder specBuilder = new TlsSpecBuilder(TlsSpec.MODERN);
        specBuilder.cipherSuites(Ciphers.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, Ciphers.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, Ciphers.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, Ciphers.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, Ciphers.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, Ciphers.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256);
        specBuilder.tlsVersions(TlsProtocol.TLS_1_2);
        // Extension support may only be turned on for a TLS spec. If this check throws, class
        // initialization fails and the class cannot be used.
        if (!specBuilder.tls) {
            throw new IllegalStateException("no TLS extensions for cleartext connections");
        }
        specBuilder.supportsTlsExtensions = true;
        CONNECTION_SPEC = new TlsSpec(specBuilder);
        TimeUnit.DAYS.toNanos(1000L);
        CallbackHelper callbackHelper = new CallbackHelper(29);
        DEFAULT_FACTORY = new DispatchWrapper(callbackHelper, 24);
        EnumSet.of(TlsFeature.MTLS, TlsFeature.CUSTOM_MANAGERS);
    }

    public SecureClientFactory(String str) {
        DefaultDispatcher sharedExecutor = ChannelDefaults.SHARED_EXECUTOR;
        // Each instance gets its own wrapper around the shared executor, unlike transportFactory,
        // which every instance shares.
        DispatchWrapper dispatchWrapper = new DispatchWrapper(sharedExecutor, 24);
        this.executorFactory = dispatchWrapper;
        // Both holders receive this instance as their target, so callbacks from the core can reach
        // this factory. This runs after the field initializers, so those settings are already
        // assigned.
        this.delegate = new ChannelBuilderCore(str, new TaggedHolder(this, 0), new DelegateHolder(this, 26));
    }
}
