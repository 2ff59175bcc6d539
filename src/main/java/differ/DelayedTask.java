/*
 * Queued diff requests are drained one by one on a background thread: run polls each request, and
 * computeDiff searches for matching diagonals between the last delivered list and the requested
 * list. It turns them into a DiffUtil result, copies the new list into currentList and posts the
 * request to ResultHandler. On the main thread the handler swaps the adapter's items to the new
 * list, dispatches the updates, calls the listener's before and after hooks, and recycles the
 * request. The running flag is reset to false when run ends, even if a diff throws.
 */
package differ;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.DiffUtilAccess;

import com.android.billingclient.api.AppLog;

import adapter.BaseDiffAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DelayedTask<T> implements Runnable {

  public static final String TAG = DelayedTask.class.getSimpleName();

  /**
   * Copy of the list the last diff produced, and the old side of the next diff; null until the
   * first diff, which compares against the adapter's items instead.
   */
  public ArrayList<T> currentList;

  /**
   * Volatile so other threads see the reset done at the end of run.
   */
  public volatile boolean running;

  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Requests in arrival order; run polls from the head until the deque is empty.
   */
  public final ArrayDeque<DiffRequest> queue = new ArrayDeque<>();
  /**
   * ResultHandler is built with Handler's no-Looper constructor, so this object must be created on
   * a thread with a Looper; handleMessage requires that Looper to be the main one.
   */
  public final ResultHandler<T> mainHandler = new ResultHandler<>(this);

  /**
   * Also cast to the adapter types here and in ResultHandler, so it must be the adapter itself.
   */
  public final DiffConfig<T> config;

  public DelayedTask(DiffConfig<T> config) {
    this.config = config;
  }

  @Override
  public final void run() {
    try {
      AppLog.d(TAG, "run");
      while (!queue.isEmpty()) {
        computeDiff(queue.poll());
      }
    } finally {
      running = false;
    }
  }

  // Myers diff between the last delivered list and the requested one; runs off the main thread
  public final void computeDiff(DiffRequest diffRequest) {
    // poll returns null on an empty deque.
    if (diffRequest == null) {
      return;
    }
    AppLog.d(TAG, "start calculate");
    List<T> newList = diffRequest.newList;
    List<T> oldList = currentList == null
        ? ((BaseDiffAdapter) config).items
        : currentList;
    DiffConfigCallback<T> diffResult = config.calculateDiff(oldList, newList);
    int oldSize = diffResult.oldList.size();
    int newSize = diffResult.newList.size();
    ArrayList<DiffUtilAccess.Diagonal> diagonals = new ArrayList<>();
    // ranges still to be searched
    ArrayList<DiffUtilAccess.Range> pending = new ArrayList<>();
    pending.add(new DiffUtilAccess.Range(0, oldSize, 0, newSize));
    // The arrays are indexed by diagonal k plus mid. For sizes 3 and 4: (3+4+1)/2*2+1 = 9 and mid
    // = 4.
    int max = (oldSize + newSize + 1) / 2 * 2 + 1;
    final int[] forward = new int[max];
    int mid = max / 2;
    final int[] backward = new int[max];
    // finished ranges kept for reuse
    ArrayList<DiffUtilAccess.Range> rangePool = new ArrayList<>();
    while (!pending.isEmpty()) {
      final DiffUtilAccess.Range range = pending.remove(pending.size() - 1);
      int oldEnd = range.oldListEnd;
      int oldStart = range.oldListStart;
      int oldRangeSize = oldEnd - oldStart;
      DiffUtilAccess.Snake snake;
      search: {
        if (oldRangeSize >= 1) {
          int newRangeSize = range.newListEnd - range.newListStart;
          if (newRangeSize >= 1) {
            // Half the edit bound, rounded up. For 3 and 4 items: (4+3+1)/2 = 4 rounds.
            int maxSteps = (newRangeSize + oldRangeSize + 1) / 2;
            // Seeds diagonal 1 so that at d = 0, diagonal 0 starts at oldStart going forward and
            // at oldEnd going back.
            int center = 1 + mid;
            forward[center] = oldStart;
            backward[center] = oldEnd;
            for (int d = 0; d < maxSteps; d++) {
              int checkInForward;
              // Forward paths are checked for overlap only when the size difference is odd. abs is
              // needed because Java's % keeps the sign, so -1 % 2 is -1.
              if (Math.abs(range.oldListEnd
                  - range.oldListStart
                  - (range.newListEnd
                  - range.newListStart)) % 2 == 1) {
                checkInForward = 1;
              } else {
                checkInForward = 0;
              }
              int delta = range.oldListEnd
                  - range.oldListStart
                  - (range.newListEnd
                  - range.newListStart);
              int minK = -d;
              int k = minK;
              // forward pass
              while (true) {
                if (k > d) {
                  snake = null;
                  break;
                }
                int startX;
                int x;
                // Diagonal -d can only be reached from k+1, a step in the new list with x
                // unchanged. Diagonal d can only come from k-1, with x+1. Between them the
                // neighbour that got further in x wins.
                if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                  startX = forward[k - 1 + mid];
                  x = startX + 1;
                } else {
                  startX = forward[k + 1 + mid];
                  x = startX;
                }
                int newStart = range.newListStart;
                // On diagonal k, (x - oldStart) - (y - newStart) = k.
                int y = x - range.oldListStart + newStart - k;
                // After a step in the new list the snake starts one row above y; at d = 0 there
                // was no step.
                int startY = d != 0 && x == startX ? y - 1 : y;
                for (; x < range.oldListEnd
                    && y < range.newListEnd
                    && diffResult.areItemsEqual(x, y); x++, y++) {}
                forward[k + mid] = x;
                if (checkInForward != 0) {
                  // Maps forward diagonal k onto the backward diagonal delta - k; the paths meet
                  // once the backward pass has reached x or less there.
                  int backwardK = delta - k;
                  if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                    snake = new DiffUtilAccess.Snake();
                    snake.startX = startX;
                    snake.startY = startY;
                    snake.endX = x;
                    snake.endY = y;
                    snake.reverse = false;
                    break;
                  }
                }
                k += 2;
              }
              if (snake != null) {
                break search;
              }
              int backwardDelta = range.oldListEnd
                  - range.oldListStart
                  - (range.newListEnd
                  - range.newListStart);
              // Backward paths are checked for overlap only when the size difference is even, the
              // opposite of the forward pass.
              int checkInBackward = backwardDelta % 2 == 0 ? 1 : 0;
              int backK = minK;
              // backward pass
              while (true) {
                if (backK > d) {
                  snake = null;
                  break;
                }
                int startX;
                int x;
                // Mirrors the forward choice: move left (x - 1) from k-1, or keep x from k+1,
                // preferring the smaller x.
                if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                  startX = backward[backK - 1 + mid];
                  x = startX - 1;
                } else {
                  startX = backward[backK + 1 + mid];
                  x = startX;
                }
                int y = range.newListEnd
                    - (range.oldListEnd - x - backK);
                int startY = d != 0 && x == startX ? y + 1 : y;
                int prevX;
                int prevY;
                for (; x > range.oldListStart
                    && y > range.newListStart; y = prevY, x = prevX) {
                  prevX = x - 1;
                  prevY = y - 1;
                  if (!diffResult.areItemsEqual(prevX, prevY)) {
                    break;
                  }
                }
                backward[backK + mid] = x;
                int forwardK;
                // No overlap unless the difference is even and the forward path on the matching
                // diagonal has reached at least x.
                if (checkInBackward == 0 || (forwardK = backwardDelta - backK) < minK || forwardK > d || forward[forwardK + mid] < x) {
                  backK += 2;
                  continue;
                }
                // A backward snake runs from where the slide stopped up to the point before
                // sliding.
                snake = new DiffUtilAccess.Snake();
                snake.startX = x;
                snake.startY = y;
                snake.endX = startX;
                snake.endY = startY;
                snake.reverse = true;
                break;
              }
              if (snake != null) {
                break search;
              }
            }
          }
        }
        // Reached when either side of the range is empty or no overlap appears within maxSteps;
        // such a range is added to rangePool.
        snake = null;
      }
      if (snake != null) {
        if (snake.diagonalSize() > 0) {
          int endY = snake.endY;
          int startY = snake.startY;
          int yDiff = endY - startY;
          int endX = snake.endX;
          int startX = snake.startX;
          int xDiff = endX - startX;
          // When the snake's width and height differ, it contains one insert or delete step. A
          // forward snake has that step at its start, so the diagonal begins one past it in y
          // (insert) or in x (delete). A reverse snake has it at its end, so the diagonal keeps
          // the snake's start.
          diagonals.add(yDiff != xDiff
              ? snake.reverse
              ? new DiffUtilAccess.Diagonal(startX, startY,
              snake.diagonalSize())
              : yDiff > xDiff
              ? new DiffUtilAccess.Diagonal(startX, startY + 1,
              snake.diagonalSize())
              : new DiffUtilAccess.Diagonal(startX + 1, startY,
              snake.diagonalSize())
              : new DiffUtilAccess.Diagonal(startX, startY, xDiff));
        }
        // part before the snake
        DiffUtilAccess.Range before;
        // Reuses a finished Range when one is available rather than allocating.
        if (rangePool.isEmpty()) {
          before = new DiffUtilAccess.Range();
        } else {
          before = rangePool.remove(rangePool.size() - 1);
        }
        before.oldListStart = range.oldListStart;
        before.newListStart = range.newListStart;
        before.oldListEnd = snake.startX;
        before.newListEnd = snake.startY;
        // pending is a stack, so the part after the snake, pushed second, is searched first; order
        // does not matter because diagonals are sorted afterwards.
        pending.add(before);
        // the range itself is reused for the part after the snake
        range.oldListEnd = range.oldListEnd;
        range.newListEnd = range.newListEnd;
        range.oldListStart = snake.endX;
        range.newListStart = snake.endY;
        pending.add(range);
      } else {
        rangePool.add(range);
      }
    }

    // Diagonals are found out of order, so they are sorted before the result is built.
    Collections.sort(diagonals, DiffUtilAccess.DIAGONAL_COMPARATOR);

    diffRequest.result = DiffUtilAccess.newDiffResult(diffResult,
        diagonals, forward, backward);
    if (currentList == null) {
      currentList = new ArrayList<>();
    }
    // The next request is diffed against this copy rather than against the adapter.
    currentList.clear();
    currentList.addAll(newList);
    AppLog.d(TAG, "send result to main");
    // Carries the finished request to the handler's thread.
    mainHandler.obtainMessage(0, diffRequest).sendToTarget();
  }

  /**
   * The weak reference keeps pending messages from holding the DelayedTask in memory.
   */
  public static final class ResultHandler<T> extends Handler {
    public final WeakReference<DelayedTask<T>> differRef;

    public ResultHandler(DelayedTask<T> differ) {
      differRef = new WeakReference<>(differ);
    }

    @Override
    public final void handleMessage(Message message) {
      // If the task was collected, the message is dropped and the request is not recycled.
      DelayedTask<T> differ = differRef.get();
      if (differ != null) {
        DiffRequest diffRequest = (DiffRequest) message.obj;
        AppLog.d(DelayedTask.TAG, "handleResult");
        BaseDiffAdapter adapter = (DiffAdapter) differ.config;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
          throw new IllegalStateException("Method call should happen from the main thread.");
        }
        DiffAdapter.UpdateListener listener = diffRequest.updateListener;
        if (listener != null) {
          listener.onBeforeUpdate();
        }
        List newList = diffRequest.newList;
        // Items are replaced before dispatching, so notified positions bind against the new data.
        adapter.items.clear();
        adapter.items.addAll(newList);
        // A failing dispatch is only printed, so the after hook and recycling still run.
        try {
          diffRequest.result.dispatchUpdatesTo(adapter);
        } catch (Exception e) {
          e.printStackTrace();
        }
        DiffAdapter.UpdateListener afterListener = diffRequest.updateListener;
        if (afterListener != null) {
          afterListener.onAfterUpdate();
        }
        // The request goes back to its pool and must not be used after this point.
        DiffRequest.recycle(diffRequest);
      }
    }
  }
}
