/*
 * Storage contract for held jobs. Jobs are inserted, updated, removed and cleared, the next one
 * can be peeked, and entries are looked up or counted by a JobRecord's criteria.
 */
package app.jobqueue;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobHolder;

import java.util.Set;

public interface JobStore {

  void insert(@NonNull JobHolder jobHolder);

  void clear();

  int count();

  JobHolder find(@NonNull JobRecord queryRecord);

  @NonNull
  Set<JobHolder> findAll(@NonNull JobRecord queryRecord);

  void update(@NonNull JobHolder newJob, @NonNull JobHolder existing);

  JobHolder peekNext();

  boolean contains(@NonNull JobHolder job);

  boolean isRunning(@NonNull JobHolder jobHolder);

  void remove(JobHolder jobHolder);

  int countMatching(@NonNull JobRecord criteria);

  Long delayUntilOf(@NonNull JobRecord criteria);
}
