// Stand-in for a library pair result (library internal).
package combined;

import details.Details;

public class CombinedResult {
    public final String first;
    public final Details second;

    public CombinedResult(String first, Details second) {
        this.first = first;
        this.second = second;
    }
}
