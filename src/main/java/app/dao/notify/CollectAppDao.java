/*
 * Stores package names in CollectNotifyApp: insert and delete take one or many entities, getAll
 * streams the table, and getList reads it once.
 */
package app.dao.notify;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The apps left out of collection. */
public interface CollectAppDao {
    void insert(CollectAppEntity entity);
    void delete(CollectAppEntity entity);
    void insertAll(CollectAppEntity... entities);
    void deleteAll(CollectAppEntity... entities);
    Flow<List<CollectAppEntity>> getAll();
    List<CollectAppEntity> getList();
}
