// Stand-in for AppMetrica's ProtobufConverter: model <-> proto conversion.
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<S, P> {
    P fromModel(S value);

    S toModel(P value);
}
