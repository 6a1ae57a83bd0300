/*
 * A base view model that lazily creates a repository through the subclass's createRepository and
 * forwards inserts, deletes and the item query to it. Because the repository is created on first
 * access, subclass code does not run while this constructor runs.
 */
package app.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.data.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public abstract class BaseHistoryViewModel<T> extends AndroidViewModel {
    /**
     * Wraps createRepository; the first read of getValue builds the repository, and later reads
     * return the same instance.
     */
    public final Lazy<Repository<T>> repository;

    public abstract Repository<T> createRepository();

    public final Repository<T> getRepository() {
        return (Repository) repository.getValue();
    }

    public final void add(T row) {
        getRepository().insert(row);
    }

    public final void delete(T row) {
        getRepository().delete(row);
    }

    /**
     * Returns the repository's LiveData, which the fragment observes to refresh the list.
     */
    public final LiveData<List<T>> getItems() {
        return getRepository().get();
    }

    public BaseHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The repository is created on first use
        final class RepositoryInitializer extends Lambda<Repository<T>> implements Function0<Repository<T>> {
            @Override
            public Repository<T> invoke() {
                return createRepository();
            }

            public RepositoryInitializer() {
                super(0);
            }
        }
        // Only the initializer is stored here; createRepository runs later, on the first add,
        // delete or getItems call.
        repository = LazyKt.lazy(new RepositoryInitializer());
    }
}
