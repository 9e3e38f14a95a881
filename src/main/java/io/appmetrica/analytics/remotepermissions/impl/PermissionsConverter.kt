/*
 * Converts a permissions state to its protobuf form and back, encoding each permission name as
 * UTF-8 bytes. Decoding treats a missing array as empty and collapses duplicates into a set.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class PermissionsConverter : ProtobufConverter<PermissionsState, PermissionsProto> {
    override fun fromModel(value: PermissionsState): PermissionsProto =
        PermissionsProto().apply {
            permissions = value.permissions.map { it.toByteArray() }.toTypedArray()
        }

    override fun toModel(value: PermissionsProto): PermissionsState = PermissionsState(
        value.permissions?.map { it.decodeToString() }?.toSet() ?: emptySet()
    )
}
