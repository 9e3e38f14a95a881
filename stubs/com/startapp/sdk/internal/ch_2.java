// Stand-in for Start.io SDK internal callback: called members only.
package com.startapp.sdk.internal;

public interface ch_2 {
    void a();
}
