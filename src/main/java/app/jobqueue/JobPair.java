/*
 * Pairs a collection of created jobs with a collection of cancelled jobs, and declares a
 * no-argument change listener.
 */
package app.jobqueue;

import com.birbit.android.jobqueue.Job;

import java.util.Collection;

public final class JobPair {

  public Collection<Job> createdBy;
  public Collection<Job> cancelledBy;

  public JobPair(Collection<Job> createdBy, Collection<Job> cancelledBy) {
    this.createdBy = createdBy;
    this.cancelledBy = cancelledBy;
  }

  public interface Listener {
    void onChanged();
  }
}
