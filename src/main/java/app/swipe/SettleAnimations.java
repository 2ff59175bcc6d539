package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipe helper's settle animations (as ItemTouchHelper's recover animations): the list they run
 * in, the animations not yet finished, and the callback told once none is left running.
 */
public class SettleAnimations {
    public RecyclerView recyclerView;
    public final List<BaseFragment> items = new ArrayList<>();
    public Callback callback;

    public interface Callback {
        void notifyIdle(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * One row's settle animation: removed once another gesture takes the row over, ready once it
     * has ended; fraction follows its animator.
     */
    public static class BaseFragment {
        public final RecyclerView.ViewHolder viewHolder;
        public boolean removed;
        public boolean ready;
        public float fraction;

        public BaseFragment(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}
