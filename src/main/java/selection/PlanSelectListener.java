package selection;

/**
 * Tap on a plan card or its radio button.
 */
public interface PlanSelectListener {
    void onPlanSelected(int position);
}
