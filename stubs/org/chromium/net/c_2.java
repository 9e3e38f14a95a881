// Stand-in for Cronet's obfuscated UploadDataProviders.FileChannelProvider: the channel getter, under the two names its implementers use.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    default FileChannel openFileChannel() throws IOException {
        return h();
    }

    default FileChannel h() throws IOException {
        return openFileChannel();
    }
}
