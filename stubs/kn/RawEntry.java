// Stand-in for DivKit raw JSON entry: called members only.
package kn;

import org.json.JSONObject;

public class RawEntry extends Entry {
    public RawEntry(String id, JSONObject data) {
        this.id = id;
    }
}
