// Stand-in for the Vungle SDK's network provider listener (obfuscated internal).
package com.vungle.warren.utility;

public interface d_2 {
}
