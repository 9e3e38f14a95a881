// Stand-in for the Vungle SDK's AdConfig (not served).
package com.vungle.warren;

public class AdConfig {
}
