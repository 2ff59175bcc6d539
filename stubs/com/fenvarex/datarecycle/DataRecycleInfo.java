// Stand-in for class com.fenvarex.datarecycle.DataRecycleInfo (result of DataRecycle.ProcessFrame) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.fenvarex.datarecycle;

public class DataRecycleInfo {
}
