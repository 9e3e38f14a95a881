// Stand-in for ad SDK network request: called members only.
package g6;

public class d_2 {
}
