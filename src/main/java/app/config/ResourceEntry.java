/*
 * Resource entry whose equality depends only on url: it matches another entry when this url is
 * non-null and equal to that entry's url, while any other object falls back to identity
 * comparison.
 */
package app.config;

public final class ResourceEntry
{
    public String url;
    public String md5;
    public int level;

    @Override
    public final boolean equals(final Object obj)
    {
        boolean result;

        if (obj instanceof ResourceEntry)
        {
            final String thisUrl = this.url;

            result = thisUrl != null && thisUrl.equals(((ResourceEntry) obj).url);
        }
        else
        {
            result = super.equals(obj);
        }

        return result;
    }
}
