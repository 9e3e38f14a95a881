// Stand-in for the Fyber (Inneractive) ad SDK: type only.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
