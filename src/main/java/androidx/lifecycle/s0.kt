/*
 * A ViewModel factory whose behaviour is set by the mode a_5. In mode 1, a hands the Java class to
 * b, which calls c, which builds the model through its no-argument constructor by reflection. In
 * mode 0, a defers to FactoryDefaults.create and b constructs a new w0_2. Any other mode sends a
 * to FactoryDefaults.create and b to c, which then returns a fresh DefaultViewModel. The
 * companion's b is a shared slot for an s0 that starts out null.
 */
package androidx.lifecycle

import creation.CreationExtras
import factory.FactoryDefaults
import viewmodel.DefaultViewModel

open class s0(@JvmField val a_5: Int) : b1_2 {

    final override fun a(modelClass: kotlin.reflect.KClass<out ViewModel>, extras: CreationExtras): ViewModel {
        return when (this.a_5) {
            0 -> {
                FactoryDefaults.create(this, modelClass, extras)
            }
            1 -> {
                b(modelClass.java, extras);
            }
            else -> {
                FactoryDefaults.create(this, modelClass, extras)
            }
        }
    }

    override fun b(modelClass: java.lang.Class<out ViewModel>, extras: CreationExtras): ViewModel {
        return when (this.a_5) {
            0 -> {
                w0_2()
            }
            1 -> {
                c(modelClass);
            }
            else -> {
                c(modelClass)
            }
        }
    }

    open fun c(modelClass: java.lang.Class<out ViewModel>): ViewModel {
        return when (this.a_5) {
            1 -> {
                // A class with no no-argument constructor, an abstract class, or one with an
                // inaccessible constructor fails here, and each case is rethrown as a
                // RuntimeException that names the class.
                try {
                    val constructor = modelClass.getDeclaredConstructor(
                    )
                    constructor.newInstance() as ViewModel
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
            else -> {
                return DefaultViewModel()
            }
        }
    }

    companion object {

        @JvmField
        var b: s0? = null
    }
}
