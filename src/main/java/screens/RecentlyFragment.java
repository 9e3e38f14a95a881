package screens;

/**
 * The recently played radios of the home feed ("home", section "recent"), listed like the trending ones.
 */
public class RecentlyFragment extends TrendingFragment {

    @Override
    public String sectionType() {
        return "recent";
    }
}
