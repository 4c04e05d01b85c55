package app.guide;

/**
 * A map key made from a view.
 */
public interface ViewKey {
}
