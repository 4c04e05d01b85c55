/*
 * An abstract base with no members, extended by HistoryDaoImpl.
 */
package guide;

public abstract class HistoryDao {
}
