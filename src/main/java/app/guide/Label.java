/*
 * Immutable holder for a single name string, set once at construction.
 */
package app.guide;

public final class Label {

    public final String name;

    public Label(String name) {
        this.name = name;
    }

}
