package listeners;

/**
 * Nav drawer item and bottom toggle position that belong to a fragment tag.
 */
public final class NavItem {

    public final int itemId;
    public final int position;

    public NavItem(int itemId, int position) {
        this.itemId = itemId;
        this.position = position;
    }
}
