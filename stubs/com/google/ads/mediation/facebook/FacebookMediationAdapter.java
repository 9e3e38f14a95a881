// Stand-in for Meta mediation adapter class (used as extras key): called members only.
package com.google.ads.mediation.facebook;

public class FacebookMediationAdapter {
}
