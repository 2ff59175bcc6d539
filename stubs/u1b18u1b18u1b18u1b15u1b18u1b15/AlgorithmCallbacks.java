// Stand-in for the camera-algorithm callback holder of the vendor camera SDK (com.ss.android.ttvecamera, kept under
// its shrunk package name), which is not served. Written from its one user, TECameraAlgorithmParam: the type of its
// processListener field. No caller invokes the listener, so it declares no members.
package u1b18u1b18u1b18u1b15u1b18u1b15;

public final class AlgorithmCallbacks {
    private AlgorithmCallbacks() {
    }

    /** Told about a camera algorithm's processing (the parameter set carries one). */
    public interface ProcessListener {
    }
}
