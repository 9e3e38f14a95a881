// Stand-in for AndroidX Lifecycle 2.6's ViewModelStoreOwner as its internals see it (not in the served 2.3.1).
package androidx.lifecycle;

public interface d1_2 {
}
