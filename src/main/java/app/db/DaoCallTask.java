package app.db;

import app.threadmonitor.BaseChatTask;

/**
 * BaseChatTask wrapper that triggers a DAO call.
 */
public final class DaoCallTask extends BaseChatTask {

    // region Fields

    public final DaoTask daoCall;
    /**
     * The entity class whose DAO the task gets.
     */
    public final Class entityClass;
    public final DaoTask.Callback callback;
    public Object result = null;

    // endregion

    // region Constructors

    public DaoCallTask(final Class entityClass, final DaoTask caller){
        this.entityClass = entityClass;
        this.daoCall = caller;
        // No constructor sets a callback, so onFinished never calls one.
        this.callback = null;
    }

    // endregion

    // region Lifecycle

    @Override
    public final void doInBackground() {
        // Always stores null, since executeSync returns null.
        result = DaoTask.executeSync(entityClass, daoCall);
    }

    @Override
    public final void onFinished(final boolean hasBeenCanceled) {
        if(callback != null) {
            callback.onComplete();
        }
    }

    // endregion
}
