// Stand-in for a Firebase In-App Messaging campaign (not served): whether it triggers on foreground, and its triggers.
package app.campaign;

import java.util.ArrayList;
import java.util.List;

public class CampaignContent {
    public boolean triggersOnForeground() {
        return false;
    }

    public List getTriggers() {
        return new ArrayList<>();
    }
}
