// Stand-in for WorkManager constraint proxy classes and receiver tag (package-private in work-runtime 2.7.1) reached by a merged task.
package androidx.work.impl.background.systemalarm;

public final class ProxyAccess {
    public static final String TAG = ConstraintProxyUpdateReceiver.TAG;
    public static final Class<?> BATTERY_NOT_LOW = ConstraintProxy.BatteryNotLowProxy.class;
    public static final Class<?> BATTERY_CHARGING = ConstraintProxy.BatteryChargingProxy.class;
    public static final Class<?> STORAGE_NOT_LOW = ConstraintProxy.StorageNotLowProxy.class;
    public static final Class<?> NETWORK_STATE = ConstraintProxy.NetworkStateProxy.class;
}
