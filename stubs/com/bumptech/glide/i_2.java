// Stand-in for Glide's RequestManager (obfuscated internal lock object).
package com.bumptech.glide;

public class i_2 {
}
