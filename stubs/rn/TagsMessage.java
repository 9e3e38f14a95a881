// Stand-in for gRPC census tags message: called members only.
package rn;

import java.util.HashMap;
import java.util.Map;

public class TagsMessage {
    public final Map<String, String> stringTags = new HashMap<>();

    public static Map<String, String> mutableStringTagsMap(TagsMessage message) {
        return message.stringTags;
    }

    public Map<String, String> getStringTagsMap() {
        return stringTags;
    }
}
