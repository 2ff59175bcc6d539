/*
 * Recycler item holder that inflates a one-text label row and shows a label's name in it.
 */
package app.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvovik.app.event.user.label.LabelsEvent;
import com.obvovik.heyo.R;

import app.diff.BaseItemHolder;

public final class LabelViewHolder extends BaseItemHolder {
    public TextView labelView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.item_user_label, container, false);
        labelView = view.findViewById(R.id.user_label_normal);
        return view;
    }

    @Override
    public void showData(int position, Object item) {
        // Items must be TextLabel instances or the cast throws, and createView must have run first
        // so that labelView is set.
        LabelsEvent.TextLabel label = (LabelsEvent.TextLabel) item;
        labelView.setText(label.getLabelName());
    }
}
