// Stand-in for Material text field internal: called members only.
package com.google.android.material.textfield;

public class m_2 {
    public m_2(int kind) {
    }
}
