package app.data.fast;

import f.b.k.j_2;

/**
 * Runs on its own thread. The cast assumes the repository's dao is a FastDaoImpl.
 */
public final class InsertFastTask implements Runnable {
    public final FastRepository repository;
    public final Fast fast;

    public InsertFastTask(FastRepository repository, Fast fast) {
        this.repository = repository;
        this.fast = fast;
    }

    @Override
    public final void run() {
        FastDao fastDao = repository.dao;
        FastDaoImpl daoImpl = (FastDaoImpl) fastDao;
        // Writes the fast inside a database transaction
        daoImpl.database.c();
        try {
            j_2.i_2.y0(daoImpl, fast);
            // Reached only if the write returns normally. The finally call runs on every path.
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }
}
