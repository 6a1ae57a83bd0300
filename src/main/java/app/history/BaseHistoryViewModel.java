package app.history;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.Repository;

import i.k.c.g_2;
import i.k.c.h_2;

import java.util.List;

/**
 * All reads and writes go through a single repository per view model instance.
 */
public abstract class BaseHistoryViewModel<T> extends f.o.a {
    public final i.a repository;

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
     * The fragment observes this list. Every change in the repository reaches the adapter through
     * it.
     */
    public final LiveData<List<T>> getItems() {
        return getRepository().get();
    }

    public BaseHistoryViewModel(Application application) {
        super(application);
        g_2.e(application, "application");
        // The repository is created on first use
        final class RepositoryInitializer extends h_2 implements i.k.b.a<Repository<T>> {
            @Override
            public Repository<T> invoke() {
                return createRepository();
            }

            public RepositoryInitializer() {
                super(0);
            }
        }
        repository = h.a.a.f.a.f(new RepositoryInitializer());
    }
}
