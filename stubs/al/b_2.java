// Stand-in for DivKit typeface provider: called members only.
package al;

public class b_2 {
}
