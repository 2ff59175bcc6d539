/*
 * Posted to the recycler view to wait until the swipe list settles, then reports the holder's view
 * holder as idle to the callback. Each run posts itself again while the item animator is running
 * or any item is not yet ready.
 */
package app.swipe;

public final class PostLayoutRunnable implements Runnable {
    public final SettleAnimations adapter;
    public final SettleAnimations.BaseFragment holder;
    public final int position;

    public PostLayoutRunnable(SettleAnimations adapter, SettleAnimations.BaseFragment holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        var pendingRunnable = this.adapter.recyclerView;
        // If any check fails, the loop ends without reposting: the view is gone or detached, the
        // holder was removed, or its adapter position is no longer valid (-1).
        if (this.adapter.recyclerView != null
                && pendingRunnable.isAttachedToWindow()
                && !this.holder.removed
                && this.holder.viewHolder.getAdapterPosition() != -1) {
            var itemAnimator = adapter.recyclerView.getItemAnimator();
            if (itemAnimator == null || !itemAnimator.isRunning()) {
                var foundPending = false;
                var i = 0;

                for (var items = this.adapter.items; i < items.size(); ++i) {
                    if (!((SettleAnimations.BaseFragment) items.get(i)).ready) {
                        foundPending = true;
                        break;
                    }
                }
                if(!foundPending) {
                    adapter.callback.notifyIdle(this.holder.viewHolder);
                    return;
                }
            }
            adapter.recyclerView.post(this);
        }
    }
}
