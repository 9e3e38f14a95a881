// Stand-in for Yandex Mobile Ads listener holder: called members only.
package y4;

public class j_2 {
}
