package app.listeners;

/**
 * Result of a favourite toggle (FavouriteTask): success is "1" when the server answered, msg its
 * success field and status its MSG text ("Added to Favourite" when the station is now a favourite).
 */
public interface StationListener {

    void onStart();

    void onFavouriteToggled(String success, String msg, String status);
}
