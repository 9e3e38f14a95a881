/*
 * Final HashedGroup subclass wrapping one z2_2 content value, set once.
 */
package app.state;

public final class GroupNode extends HashedGroup {

    public final z2_2 content;

    public GroupNode(z2_2 content) {
        this.content = content;
    }
}
