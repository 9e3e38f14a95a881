// Stand-in for a gRPC substream task (library internal).
package app.channel;

public class SubstreamTask {
    public State state = new State();
    public Object substream;

    public static class State {
        public Object call;
    }
}
