// Stand-in for the emoji2 TypefaceEmojiRasterizer (library internal).
package emoji;

public class EmojiInfo {
    public int flags;
}
