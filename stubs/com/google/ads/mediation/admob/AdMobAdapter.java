// Stand-in for AdMob mediation adapter class (used as extras key): called members only.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
