// Stand-in for an AdColony SDK alert cancel listener (obfuscated internal, not served).
package com.adcolony.sdk;

import android.content.DialogInterface;

public class k3_2 implements DialogInterface.OnCancelListener {
    public k3_2(Object owner, u1_2 message) {
    }

    public void onCancel(DialogInterface dialog) {
    }
}
