// Stand-in for AppLovin SDK internal: called members only.
package com.applovin.impl;

public class ql_2 {
}
