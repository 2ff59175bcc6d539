// Stand-in for the result item of the RxPermissions library (tbruyelle/RxPermissions, JitPack only,
// not served here), under the name the app imports (rxpermissions.PermissionItem): one permission's
// answer - its name, whether it is granted, and whether the system would show a rationale for it
// (false after a denial means "don't ask again").
package rxpermissions;

public final class PermissionItem {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionItem(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public String toString() {
        return "PermissionItem{name='" + name + "', granted=" + granted
                + ", shouldShowRationale=" + shouldShowRationale + '}';
    }
}
