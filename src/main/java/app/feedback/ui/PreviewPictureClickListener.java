/*
 * Shared click handler that reads the FeedbackMediaImageItem tagged on the clicked view and posts
 * a preview-picture event carrying that item; a view without a tag is ignored.
 */
package app.feedback.ui;

import android.view.View;

import com.obvovik.app.event.feedback.submit.FeedbackPublishPreviewPictureClickEvent;
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem;

import app.click.ViewExtKt2;

public final class PreviewPictureClickListener implements View.OnClickListener  {
    public static final PreviewPictureClickListener INSTANCE = new PreviewPictureClickListener();

    @Override
    public final void onClick(View v) {
        final FeedbackMediaImageItem item = (FeedbackMediaImageItem) ViewExtKt2.getTag(v);
        if (item != null) {
            new FeedbackPublishPreviewPictureClickEvent(item).post();
        }
    }
}
