// Stand-in for EmojiCompat's font provider lookup (emoji2 is not served): no provider.
package emoji;

public final class FontProviderLookup {
    public static Provider findProvider(Object config) {
        return null;
    }

    public static class Provider {
        public Object b;
    }
}
