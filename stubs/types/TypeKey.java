// Stand-in for a kotlinx.serialization KClass key (library internal).
package types;

public interface TypeKey {
}
