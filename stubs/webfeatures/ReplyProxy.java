// Stand-in for androidx.webkit's JavaScriptReplyProxy (obfuscated alias).
package webfeatures;

public class ReplyProxy {
}
