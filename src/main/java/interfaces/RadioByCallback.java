package interfaces;

/**
 * Receives a list item's click after AdConfigHelper.showInterAd: the item's position and type.
 */
public interface RadioByCallback {
    void onItemClick(int position, String type);
}
