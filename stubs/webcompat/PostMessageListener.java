// Stand-in for androidx.webkit's WebMessageListener (obfuscated alias).
package webcompat;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, webfeatures.ReplyProxy replyProxy);
}
