// Stand-in for a library download/stream listener.
package streams;

public interface StreamListener {
    void drainStreams(StreamIterator iterator);

    void onProgress(int progress);

    void onFailure(Throwable error);

    void onFinished(boolean done);
}
