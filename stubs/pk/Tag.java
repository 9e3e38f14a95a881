// Stand-in for Firebase tag: called members only.
package pk;

public class Tag {
}
