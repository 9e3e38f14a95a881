// Stand-in for a Kotlin KType (library internal).
package reflection;

public interface TypeRef {
}
