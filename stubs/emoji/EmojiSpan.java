// Stand-in for the emoji2 EmojiSpan (library internal).
package emoji;

public class EmojiSpan {
    public final EmojiInfo info;

    public EmojiSpan(EmojiInfo info) {
        this.info = info;
    }
}
