// Stand-in for AppMetrica's remote-permissions proto: the permission names as UTF-8 bytes.
package io.appmetrica.analytics.remotepermissions.impl;

public class PermissionsProto {
    public byte[][] permissions = new byte[0][];
}
