// Stand-in for a Vungle download listener (obfuscated internal).
package com.vungle.warren;

import com.vungle.warren.downloader.a_2;
import com.vungle.warren.downloader.k_2;

public interface m_2 {
    void a(a_2 error, k_2 request);
}
