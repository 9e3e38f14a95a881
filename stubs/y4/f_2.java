// Stand-in for Yandex Mobile Ads ad view holder: called members only.
package y4;

public class f_2 {
    public Object b;
}
