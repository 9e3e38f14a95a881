// Stand-in for an obfuscated Supplier (library internal): get.
package ac;

public interface t_2 {
    Object get();
}
