package holders;

/**
 * Wraps the fragment a rewarded-ad callback reports back to.
 */
public final class FragmentHolder {

    public final Object target;

    public FragmentHolder(Object target) {
        this.target = target;
    }
}
