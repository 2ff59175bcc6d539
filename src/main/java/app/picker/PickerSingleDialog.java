/*
 * Bottom-sheet dialog wrapping a single-column picker view with cancel and OK buttons. The layout
 * is inflated once in the constructor. show creates the sheet on its first call and reuses it
 * afterwards, and selectByName moves the picker to the model whose second value matches a name.
 * Both public methods return this for chaining.
 */
package app.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obvovik.app.feature.view.weight.picker.single.PickerSingleView;
import com.obvovik.heyo.R;

import java.util.Objects;

import app.util5.CollectionUtils;
import app.login.listener.LoginDialogClickListener;
import app.util.pair.StringPair;
import app.ui.DialogClickListener;

public final class PickerSingleDialog{
    public Context context;
    public View contentView;
    public TextView cancelView;
    public TextView okView;
    public PickerSingleView pickerView;
    public BottomSheetDialog dialog;
    public OnItemPickedListener listener;

    public PickerSingleDialog(Context context) {
        this.context = context;
        // Passing a fresh FrameLayout as root attaches the layout to it, so contentView is that
        // wrapper rather than the layout's own root.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_picker_single, new FrameLayout(this.context));
        this.cancelView = contentView.findViewById(R.id.cancel);
        this.okView = contentView.findViewById(R.id.ok);
        this.pickerView = contentView.findViewById(R.id.picker_view);

        cancelView.setOnClickListener(new DialogClickListener(this, 2));
        okView.setOnClickListener(new LoginDialogClickListener(this, 1));
    }

    public interface OnItemPickedListener {
        void onPicked(StringPair pair);
    }

    public PickerSingleDialog show() {
        if (dialog == null) {
            // With no context or content view, nothing is created or shown.
            if (context != null && contentView != null) {
                dialog = new BottomSheetDialog(context);
                dialog.setContentView(contentView);
                dialog.show();
            }
        } else {
            dialog.show();
        }
        return this;
    }

    public PickerSingleDialog selectByName(String name) {
        PickerSingleView view = pickerView;
        // This throws outside the try when the layout has no picker view.
        Objects.requireNonNull(view);
        try {
            if (!TextUtils.isEmpty(name) && !CollectionUtils.isNullOrEmpty(view.models)) {
                for (int i = 0; i < view.models.size(); i++) {
                    if (TextUtils.equals(view.models.get(i).second, name)) {
                        // Picker values are one-based against the list index, so index 0 selects
                        // 1; with duplicate names the last match wins because the loop does not
                        // stop.
                        view.picker.setValue(i + 1);
                        view.selectedModel = view.models.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
