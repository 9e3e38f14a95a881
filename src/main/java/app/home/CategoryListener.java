package app.home;

/**
 * A grid row's tap (category, country, podcast): the row's position.
 */
public interface CategoryListener {
    void onItemClick(int position);
}
