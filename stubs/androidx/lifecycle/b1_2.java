// Stand-in for AndroidX Lifecycle 2.6's ViewModelProvider.Factory with CreationExtras (not in the served 2.3.1).
package androidx.lifecycle;

import creation.CreationExtras;
import kotlin.reflect.KClass;

public interface b1_2 {
    ViewModel a(KClass<? extends ViewModel> modelClass, CreationExtras extras);

    ViewModel b(Class<? extends ViewModel> modelClass, CreationExtras extras);
}
