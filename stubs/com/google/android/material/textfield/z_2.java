// Stand-in for a Material internal interface under an obfuscated name (no public equivalent): marker only.
package com.google.android.material.textfield;

public interface z_2 {
}
