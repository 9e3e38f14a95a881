// Stand-in for Yandex Mobile Ads view/result listener: called members only.
package y4;

import android.view.View;

public interface g {
    void a(View view, o_2 result);

    void a(int value);
}
