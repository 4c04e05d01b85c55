package app.guide;

/**
 * A part that belongs to an AnalyticsOwner.
 */
public abstract class OwnedComponent {
    /**
     * Set once at construction; the owner never changes.
     */
    public final AnalyticsOwner owner;

    public OwnedComponent(AnalyticsOwner owner) {
        this.owner = owner;
    }
}
