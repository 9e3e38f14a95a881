/*
 * Callback that receives one selected position as an int.
 */
package app.home;

public interface PositionListener {
    void onPositionSelected(int position);
}
