// Stand-in for ExoPlayer TS SectionReader: called members only.
package h9;

public class a0_2 {
    public a0_2(Object reader) {
    }
}
