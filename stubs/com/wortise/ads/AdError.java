// Stand-in for the Wortise SDK's AdError (not served).
package com.wortise.ads;

public enum AdError {
    NO_FILL, NETWORK_ERROR, SERVER_ERROR, UNKNOWN
}
