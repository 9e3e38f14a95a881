// Stand-in for file channel source: called members only.
package io;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelSource {
    FileChannel openFileChannel() throws IOException;
}
