// Stand-in for a Kotlin KClass (library internal).
package reflection;

public interface ClassRef {
}
