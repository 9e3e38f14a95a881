package adapters;

/**
 * A station row's tap: onItemClick plays it, onPremiumClick handles a premium station for a
 * non-subscriber (spend a credit or earn one).
 */
public interface RadioClickListener {
    void onItemClick(int position);

    void onPremiumClick(int position);
}
