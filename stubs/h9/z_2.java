// Stand-in for ExoPlayer TS SectionPayloadReader: called members only.
package h9;

public interface z_2 {
    void c(na.z_2 adjuster, x8.o_2 output, e0_2 generator);

    void a(na.t_2 data);
}
