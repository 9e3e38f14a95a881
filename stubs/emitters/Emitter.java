// Stand-in for an Rx emitter (library internal).
package emitters;

public interface Emitter {
}
