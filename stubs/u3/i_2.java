// Stand-in for Yandex Mobile Ads listener holder: called members only.
package u3;

public class i_2 extends y4.j_2 {
    public Object f;
    public Object c;
}
