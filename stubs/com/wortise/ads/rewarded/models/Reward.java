// Stand-in for the Wortise SDK's Reward (not served): a reward; never delivered here (loads answer no fill).
package com.wortise.ads.rewarded.models;

public class Reward {
}
