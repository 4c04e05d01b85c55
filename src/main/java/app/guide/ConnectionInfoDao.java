/*
 * insert delegates to ConnectionInfoDaoImpl's adapter; any other subclass fails the cast.
 */
package app.guide;

public abstract class ConnectionInfoDao extends BaseDao {
    @Override
    public void insert(ConnectionInfo model) {
        ((ConnectionInfoDaoImpl) this).insertAdapter.insert(model);
    }
}
