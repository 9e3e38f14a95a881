// Stand-in for AppCompat MenuPresenter.Callback: called members only.
package menus;

public interface PresenterCallback {
    void onMenuStateChanged(MenuModel menu, boolean closeAll);

    boolean onMenuOpenRequest(MenuModel menu);
}
