/*
 * An abstract base with no members, extended by EpgDaoImpl.
 */
package guide;

public abstract class EpgDao {
}
