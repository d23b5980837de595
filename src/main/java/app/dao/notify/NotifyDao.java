package app.dao.notify;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The collected notifications, newest first. */
public interface NotifyDao {
    void insert(NotifyEntity entity);
    void delete(int uid);
    /** Empties the table; returns the number of rows removed. */
    int deleteAll();
    Flow<List<NotifyEntity>> getAll();
    Flow<List<NotifyEntity>> getRecent(int limit);
    int getCount();
}
