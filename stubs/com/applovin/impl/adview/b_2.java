// Stand-in for an AppLovin SDK internal ad view (not served): type only.
package com.applovin.impl.adview;

public class b_2 {
}
