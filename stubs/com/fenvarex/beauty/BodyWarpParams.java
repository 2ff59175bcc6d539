// Stand-in for class com.fenvarex.beauty.BodyWarpParams (body warp parameters) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.beauty;

import com.fenvarex.BaseParams;

public class BodyWarpParams extends BaseParams {
}
