// Stand-in for the Vungle SDK's AdRequest (obfuscated internal).
package com.vungle.warren;

public class p {
}
