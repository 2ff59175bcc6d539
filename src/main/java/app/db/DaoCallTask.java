package app.db;

import app.entity.ConfigEntity;
import app.threadmonitor.BaseChatTask;

/**
 * BaseChatTask wrapper that triggers a DAO call.
 */
public final class DaoCallTask extends BaseChatTask {

    // region Fields

    public final DaoTask daoCall;
    /**
     * Always ConfigEntity, whichever DaoTask is passed in.
     */
    public final Class entityClass = ConfigEntity.class;
    public final DaoTask.Callback callback;
    public Object result = null;

    // endregion

    // region Constructors

    public DaoCallTask(final DaoTask caller){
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
