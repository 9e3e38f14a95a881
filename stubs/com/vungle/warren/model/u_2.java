// Stand-in for the Vungle SDK's Placement model (obfuscated internal).
package com.vungle.warren.model;

public class u_2 {
}
