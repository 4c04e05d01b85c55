package app.guide;

public abstract class App3ormDAO extends BaseDao {
    @Override
    public void insert(ConnectionInfo model) {
        ((ConnectionInfoDaoImpl) this).insertAdapter.insert(model);
    }
}
