/*
 * Holds seven app-wide components as final fields set once by the constructor, so every holder of
 * this object sees the same references; the constructor takes eight arguments.
 */
package app.radio.core;

public final class AppComponents {
    public final SettingsManager settings;
    public final qd.a_2 analytics;
    public final StorageManager storage;
    public final NetworkManager network;
    public final rd.b_2 player;
    public final FirebaseMessagingHolder cache;
    public final AuthManager session;

    public AppComponents(
            SettingsManager settings,
            qd.a_2 analytics,
            StorageManager storage,
            NetworkManager network,
            PlayerManager player,
            rd.b_2 cache,
            FirebaseMessagingHolder session,
            AuthManager session2) {
        this.settings = settings;
        this.analytics = analytics;
        this.storage = storage;
        this.network = network;
        // Fields are filled by type: player takes the rd.b_2 argument, cache the
        // FirebaseMessagingHolder and session the AuthManager.
        this.player = cache;
        this.cache = session;
        this.session = session2;
    }
}
