// Stand-in for the Vungle SDK's monitor runnable (obfuscated internal).
package com.vungle.warren.utility;

public class e_2 {
}
