/*
 * Contract for mapping a cache key to a file and writing its entry.
 */
package app.imagecache2;

import java.io.File;

import app.template.TemplateHub;

import cachekey.CacheKey;

public interface CacheFileWriter
{
    File getCacheFile(CacheKey key);

    void writeEntry(CacheKey key, TemplateHub writer);
}
