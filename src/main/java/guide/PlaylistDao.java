/*
 * An abstract base with no members, extended by PlaylistDaoImpl.
 */
package guide;

public abstract class PlaylistDao {
}
