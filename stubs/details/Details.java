// Stand-in for a library details value (library internal).
package details;

public class Details {
}
