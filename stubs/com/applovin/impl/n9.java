// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl;

public class n9 {
}
