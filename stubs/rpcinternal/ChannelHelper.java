// Stand-in for the gRPC ManagedChannelImpl.LbHelperImpl (library internal).
package rpcinternal;

import rpc.ConnState;
import rpc.Picker;

public class ChannelHelper {
    public Channel channel = new Channel();

    public static class Channel {
        public Object activeHelper;
        public Picker picker;
        public TransportSelector transportSelector = new TransportSelector();
        public Logger logger = new Logger();
        public StateManager stateManager = new StateManager();
    }

    public static class TransportSelector {
        public void updatePicker(Picker picker) {
        }
    }

    public static class Logger {
        public void log(int level, String message, Object arg1, Object arg2) {
        }
    }

    public static class StateManager {
        /**
         * setState discards the state here; gRPC's ConnectivityStateManager stores it and runs
         * listeners.
         */
        public void setState(ConnState state) {
        }
    }
}
