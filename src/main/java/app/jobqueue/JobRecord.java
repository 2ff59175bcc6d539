/*
 * A mutable record of tag, id, delay, time and state criteria that can be filled, then cleared for
 * reuse.
 */
package app.jobqueue;

import com.birbit.android.jobqueue.TagConstraint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class JobRecord {

  public TagConstraint tagConstraint;
  public final HashSet<String> tagSet = new HashSet<>();
  public final ArrayList<String> tagList = new ArrayList<>();
  public final ArrayList<String> idList = new ArrayList<>();
  public Long delayUntil;
  public long timestamp;
  public int state;
  public boolean isReady;

  /**
   * Replaces the contents of tagList; a null argument leaves it empty.
   */
  public final void setTags(Collection<String> list) {
    tagList.clear();
    if (list != null) {
      tagList.addAll(list);
    }
  }

  /**
   * Restores the defaults: state 2, a Long.MIN_VALUE timestamp, a null delay and constraint, and
   * empty tag and id collections.
   */
  public final void reset() {
    tagConstraint = null;
    this.state = 2;
    tagList.clear();
    tagSet.clear();
    idList.clear();
    isReady = false;
    delayUntil = null;
    timestamp = Long.MIN_VALUE;
  }
}
