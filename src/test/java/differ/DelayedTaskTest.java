package differ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DelayedTask diffs each submitted list off the main thread and dispatches the changes on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DelayedTaskTest {

    static final class Adapter extends DiffAdapter<String, RecyclerView.ViewHolder> {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private final Adapter adapter = new Adapter();
    private final List<String> changes = new ArrayList<>();

    private void submitAndWait(String... items) throws InterruptedException {
        changes.clear();
        adapter.submitList(new ArrayList<>(Arrays.asList(items)));
        long deadline = System.currentTimeMillis() + 5000;
        while ((adapter.differ.running || !adapter.differ.queue.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void insertRemoveAndMoveReachTheAdapter() throws InterruptedException {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("insert " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("remove " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changes.add("move " + fromPosition + "->" + toPosition);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changes.add("change " + positionStart + "+" + itemCount);
            }
        });

        submitAndWait("a", "b", "c");
        assertEquals(Arrays.asList("insert 0+3"), changes);
        assertEquals(Arrays.asList("a", "b", "c"), adapter.items);

        submitAndWait("a", "x", "b", "c");
        assertEquals(Arrays.asList("insert 1+1"), changes);

        submitAndWait("a", "b", "c");
        assertEquals(Arrays.asList("remove 1+1"), changes);

        submitAndWait("c", "a", "b");
        assertEquals(Arrays.asList("move 2->0"), changes);
        assertEquals(Arrays.asList("c", "a", "b"), adapter.items);
    }

    @Test
    public void queuedListsAreDiffedInOrderEachAgainstThePrevious() throws InterruptedException {
        changes.clear();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("insert " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("remove " + positionStart + "+" + itemCount);
            }
        });
        adapter.submitList(new ArrayList<>(Arrays.asList("a")));
        adapter.submitList(new ArrayList<>(Arrays.asList("a", "b")));
        submitAndWait("b");
        // the last request is diffed against ["a", "b"], not against the adapter's items
        assertEquals(Arrays.asList("b"), adapter.items);
        assertEquals("remove 0+1", changes.get(changes.size() - 1));
    }
}
