// Stand-in for Yandex Mobile Ads result payload: called members only.
package y4;

public class o_2 {
}
