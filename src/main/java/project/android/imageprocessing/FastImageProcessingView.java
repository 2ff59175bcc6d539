package project.android.imageprocessing;

import android.content.Context;
import android.opengl.GLSurfaceView;

import app.render.gl.FrameBufferRenderer;

/**
 * GLSurfaceView that hosts an image processing pipeline.
 */
public class FastImageProcessingView extends GLSurfaceView {

	// The given pipeline is not used; the renderer is cleared and rendering switches to on demand.
	public void setPipeline(FrameBufferRenderer filter) {
		this.setRenderer(null);
		this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}

	/**
	 * Protected, so only subclasses or classes in this package can create the view.
	 */
	protected FastImageProcessingView(Context context) {
		super(context);
	}
}
