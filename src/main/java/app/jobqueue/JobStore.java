package app.jobqueue;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Job holder storage queried by JobRecord criteria.
 */
public interface JobStore {

  void insert(@NonNull AnalyticsTracker jobHolder);

  void clear();

  int count();

  AnalyticsTracker find(@NonNull JobRecord queryRecord);

  @NonNull
  Set<AnalyticsTracker> findAll(@NonNull JobRecord queryRecord);

  void update(@NonNull AnalyticsTracker newJob, @NonNull AnalyticsTracker existing);

  AnalyticsTracker peekNext();

  boolean contains(@NonNull AnalyticsTracker job);

  boolean isRunning(@NonNull AnalyticsTracker jobHolder);

  void remove(AnalyticsTracker jobHolder);

  int countMatching(@NonNull JobRecord criteria);

  Long delayUntilOf(@NonNull JobRecord criteria);
}
