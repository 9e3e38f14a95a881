// Stand-in for AndroidX Lifecycle 2.6's CreationExtras (not in the served 2.3.1).
package creation;

public class CreationExtras {
}
