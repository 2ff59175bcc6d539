// Stand-in for class com.fenvarex.BaseParams (parameters every CV call takes) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex;

public class BaseParams {
    public int business_type_;
    public boolean fliped_show_;
    public int restore_degree_;
    public int rotate_degree_;
    public float scale_factor_ = 1f;
}
