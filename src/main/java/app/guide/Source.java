package app.guide;

/**
 * Where a disk cache's entries come from.
 */
public interface Source {
}
