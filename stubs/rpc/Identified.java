// Stand-in for gRPC's InternalWithLogId (obfuscated alias).
package rpc;

public interface Identified {
    LogId logId();

    class LogId {
        public long id;
    }
}
