// Stand-in for the emoji2 EmojiProcessor callback (library internal).
package emoji;

public interface SpanCallback {
    boolean handleSpan(CharSequence sequence, int start, int end, EmojiInfo metadata);

    Object getResult();
}
