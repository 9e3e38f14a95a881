// Stand-in for an ad request listener of a mediation pipeline (library internal).
package app.callback;

public interface AdRequestListener {
    void onLoadStart();

    void onError();
}
