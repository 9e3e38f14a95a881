// Stand-in for Yandex Mobile Ads result listener: called members only.
package y4;

public interface p {
    void a(Object view, o_2 result);

    void b(int value);
}
