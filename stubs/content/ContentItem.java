// Stand-in for a library content item (library internal).
package content;

public class ContentItem {
    public Object key;
}
