// Stand-in for Guava's ImmutableList of lists (obfuscated alias).
package immutable;

import java.util.ArrayList;

public class NestedList extends ArrayList<Object> {
}
