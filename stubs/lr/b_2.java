// Stand-in for an obfuscated event-info listener (library internal): l.
package lr;

public interface b_2 {
    void l(no.i_2 eventInfo);
}
