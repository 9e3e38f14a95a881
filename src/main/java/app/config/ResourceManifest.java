/*
 * Turns a manifest JSON object into a ResourceManifest holding a name, version, main value, a list
 * of ResourceEntry items and an optional archive description. fromJson fills every field, then
 * checks isValid and returns null when the check fails, so callers get either a complete manifest
 * or nothing. Because optString yields an empty string for a missing key, a manifest without name,
 * version or main is always rejected. The resources list is always non-null after fromJson, and
 * getResources also creates it lazily for manifests built by hand.
 */
package app.config;

import android.support.v4.media.session.s_2;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResourceManifest
{
    public String name;
    public String version;
    public String main;
    public List resources;
    public s_2 resourcesArchive;

    /**
     * Creates and stores an empty list on first call, so later adds through the returned list land
     * in the manifest.
     */
    public final List getResources()
    {
        if (resources == null)
        {
            resources = new ArrayList();
        }
        return resources;
    }

    public static ResourceManifest fromJson(JSONObject json)
    {
        ResourceManifest resourceManifest = new ResourceManifest();
        resourceManifest.name = json.optString("name");
        resourceManifest.version = json.optString("version");
        resourceManifest.main = json.optString("main");
        JSONArray resourceArray = json.optJSONArray("resources");
        ArrayList entries = new ArrayList();
        // Each array element becomes one entry; a missing level reads as 0 through optInt, and a
        // missing url or md5 as an empty string.
        if (resourceArray != null && resourceArray.length() > 0)
        {
            for (int i = 0; i < resourceArray.length(); i++)
            {
                JSONObject entryJson = resourceArray.optJSONObject(i);
                ResourceEntry resourceEntry = new ResourceEntry();
                resourceEntry.url = entryJson.optString("url");
                resourceEntry.md5 = entryJson.optString("md5");
                resourceEntry.level = entryJson.optInt("level");
                entries.add(resourceEntry);
            }
        }
        resourceManifest.resources = entries;
        JSONObject archiveJson;
        // The archive object is created only when the key holds an object; it receives the archive
        // url, md5 and, when a map object is present, one Pair per key in the order the JSON keys
        // iterate.
        if (json.has("resources_archive") && (archiveJson = json.optJSONObject("resources_archive")) != null)
        {
            s_2 archive;
            Iterator keys;
            List pairs;
            JSONObject mapJson;
            archive = new s_2(21, false);
            archive.c = archiveJson.optString("url");
            archive.d = archiveJson.optString("md5");
            mapJson = archiveJson.optJSONObject("map");
            if (mapJson != null)
            {
                keys = mapJson.keys();
                pairs = new ArrayList();
                while (keys.hasNext())
                {
                    String key = (String) keys.next();
                    String value = mapJson.optString(key);
                    pairs.add(new Pair(key, value));
                }
                archive.f = pairs;
            }
            resourceManifest.resourcesArchive = archive;
        }
        // Validation runs last, after the archive is parsed, so an invalid manifest is discarded
        // even when resources and archive were read.
        if (!resourceManifest.isValid())
        {
            return null;
        }
        return resourceManifest;
    }

    /**
     * True only when main, version and name are all non-empty; for example, a manifest with
     * version "" fails regardless of the others.
     */
    public final boolean isValid()
    {
        String str;
        String str2;
        String str3;

        str = this.main;
        str2 = this.version;
        str3 = this.name;

        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2))
        {
            return !TextUtils.isEmpty(str3);
        }
        return false;
    }
}
