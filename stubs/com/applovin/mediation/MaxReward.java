// Stand-in for the AppLovin MAX MaxReward (not served): a reward; never delivered here (loads answer no fill).
package com.applovin.mediation;

public interface MaxReward {
}
