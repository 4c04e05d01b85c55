/*
 * Source implementation that only holds a reference to a DiskCache.
 */
package app.guide;

public class SourceProxy implements Source {

    public DiskCache cache;

}
