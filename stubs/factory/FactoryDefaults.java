// Stand-in for AndroidX Lifecycle 2.6's ViewModelProvider.Factory default create(KClass, extras): goes through the Class form.
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b1_2;
import creation.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class FactoryDefaults {
    public static ViewModel create(b1_2 factory, KClass<? extends ViewModel> modelClass, CreationExtras extras) {
        return factory.b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
