/*
 * Plain mutable holder for a content item's text, image, link, category and timestamp.
 */
package app.config;

public final class ContentItemInfo
{
    public String title;
    public String subtitle;
    public String imageUrl;
    public String link;
    public String type;
    public String category;
    public Long timestamp;
}
