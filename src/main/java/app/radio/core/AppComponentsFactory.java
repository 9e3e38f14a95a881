/*
 * Builds an AppComponents from eight providers. The constructor stores the providers in argument
 * order, and get() reads each provider once, casts its value to the expected component type and
 * passes all eight to the AppComponents constructor in that same order. A new AppComponents is
 * built on every get() call; whether the components inside are shared depends on what the
 * providers return.
 */
package app.radio.core;

public final class AppComponentsFactory implements ed.b_2 {
    public final zo.a_2 settingsProvider;
    public final zo.a_2 analyticsProvider;
    public final zo.a_2 storageProvider;
    public final zo.a_2 networkProvider;
    public final zo.a_2 playerProvider;
    public final zo.a_2 cacheProvider;
    public final zo.a_2 sessionProvider;
    public final zo.a_2 authProvider;

    /**
     * Argument order must match the order get() reads: settings, analytics, storage, network,
     * player, cache, session, auth.
     */
    public AppComponentsFactory(zo.a_2 settings, zo.a_2 analytics,
            zo.a_2 storage, zo.a_2 network,
            zo.a_2 player, zo.a_2 cache,
            zo.a_2 session, zo.a_2 auth) {
        this.settingsProvider = settings;
        this.analyticsProvider = analytics;
        this.storageProvider = storage;
        this.networkProvider = network;
        this.playerProvider = player;
        this.cacheProvider = cache;
        this.sessionProvider = session;
        this.authProvider = auth;
    }

    /**
     * Providers are invoked in fixed order from settings to auth; one returning the wrong type
     * throws ClassCastException at its cast, before the AppComponents is constructed.
     */
    @Override
    public final Object get() {
        SettingsManager settings = (SettingsManager) this.settingsProvider.get();
        qd.a_2 analytics = (qd.a_2) this.analyticsProvider.get();
        StorageManager storage = (StorageManager) this.storageProvider.get();
        NetworkManager network = (NetworkManager) this.networkProvider.get();
        PlayerManager player = (PlayerManager) this.playerProvider.get();
        rd.b_2 cache = (rd.b_2) this.cacheProvider.get();
        FirebaseMessagingHolder session = (FirebaseMessagingHolder) this.sessionProvider.get();
        AuthManager auth = (AuthManager) this.authProvider.get();
        return new AppComponents(
            settings,
            analytics,
            storage,
            network,
            player,
            cache,
            session,
            auth
        );
    }
}
