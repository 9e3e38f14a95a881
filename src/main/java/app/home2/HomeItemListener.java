package app.home2;

/**
 * Taps on a radio in a home row: onItemClick for rows that spend play credits, onItemSelect for
 * rows that play at once.
 */
public interface HomeItemListener {

    void onItemClick(int position);

    void onItemSelect(int position);
}
