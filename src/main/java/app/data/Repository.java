/*
 * Generic store contract: insert and delete single items, and observe the full item list as
 * LiveData.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface Repository<T> {

    void insert(T data);

    LiveData<List<T>> get();

    void delete(T data);
}
