// Stand-in for an AdColony SDK alert button listener (obfuscated internal, not served).
package com.adcolony.sdk;

import android.content.DialogInterface;

public class j3_2 implements DialogInterface.OnClickListener {
    public j3_2(Object owner, u1_2 message, int kind) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
