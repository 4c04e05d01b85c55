/*
 * An interface with no methods or constants, so implementing it adds no behaviour.
 */
package app.guide;

public interface EmptyMarker {
}
