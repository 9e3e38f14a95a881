// Stand-in for the AppLovin MAX MaxError (not served).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
