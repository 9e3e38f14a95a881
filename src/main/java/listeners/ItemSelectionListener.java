package listeners;

/**
 * Row taps of the credits list: onItemSelected opens through the interstitial, onCreditSelected
 * spends a credit (or offers a rewarded ad) first.
 */
public interface ItemSelectionListener {
    void onItemSelected(int position);

    void onCreditSelected(int position);
}
