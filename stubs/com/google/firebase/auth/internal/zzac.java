// Stand-in for Firebase Auth internal: called members only.
package com.google.firebase.auth.internal;

public class zzac {
}
