// Stand-in for Guava's ImmutableList (obfuscated alias).
package immutable;

import java.util.ArrayList;

public class ReadOnlyList extends ArrayList<Object> {
}
