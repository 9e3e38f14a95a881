// Stand-in for AppMetrica's remote-permissions state: the set of permission names.
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public class PermissionsState {
    public final Set<String> permissions;

    public PermissionsState(Set<String> permissions) {
        this.permissions = permissions;
    }
}
