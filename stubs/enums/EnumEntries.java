// Stand-in for Kotlin's kotlin.enums.EnumEntries (sealed in the stdlib, so it can't be implemented outside it): marks a list of enum constants.
package enums;

public interface EnumEntries<E> {
}
