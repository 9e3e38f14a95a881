// Stand-in for the Glide ExceptionPassthroughInputStream (library internal).
package decode;

import java.io.IOException;

public class ExceptionCatchingStream {
    public IOException exception;
}
