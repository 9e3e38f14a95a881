// Stand-in for the Fyber (Inneractive) ad SDK: type only.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
}
