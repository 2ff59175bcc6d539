/*
 * Wraps a NumberPicker inflated from a layout and maps its 1-based positions onto a list of
 * StringPair models, showing each pair's second string as the label. setModels stores the list,
 * preselects the first entry and fills the picker. The value-change callback then keeps
 * selectedModel in step with the wheel, and getModel returns it. Until setModels is given a
 * non-empty list, getModel returns null.
 */
package com.obvovik.app.feature.view.weight.picker.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import java.util.ArrayList;
import java.util.List;

import app.util.pair.StringPair;
import app.util5.CollectionUtils;

public class PickerSingleView extends FrameLayout implements NumberPicker.OnValueChangeListener {

    public StringPair selectedModel;
    public List<StringPair> models;

    public NumberPicker picker;


    public PickerSingleView(@NonNull Context context) {
        this(context, null);
    }

    public PickerSingleView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerSingleView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // root is attached by addView at the end of the constructor.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_picker_single, null);
        picker = root.findViewById(R.id.picker);
        // Blocking descendant focus stops the picker's inner text field from taking focus and
        // opening a keyboard for typed input.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        addView(root);
    }

    private void setData(List<StringPair> objects) {
        List<String> data = new ArrayList<>();
        for (StringPair item : objects) {
            data.add(item.second);
        }
        // The check runs only after the labels are built, so an empty list leaves the picker as it
        // was.
        if (CollectionUtils.isNullOrEmpty(data)) {
            return;
        }
        // The old labels are cleared first so that a previous, possibly shorter array is not
        // indexed against the new range.
        picker.setDisplayedValues(null);
        // The range is 1 to size: for three pairs the values are 1 to 3, and value v shows data[v
        // - 1].
        picker.setMinValue(1);
        picker.setMaxValue(data.size());
        picker.setWrapSelectorWheel(false);
        picker.setDisplayedValues(data.toArray(new String[0]));
        picker.setValue(1);
    }

    public StringPair getModel() {
        return selectedModel;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker.getId() == R.id.picker) {
            // picker values start at 1
            this.selectedModel = models.get(newVal - 1);
        }
    }

    public final void setModels(List<StringPair> models) {
        if (CollectionUtils.isNullOrEmpty(models)) return;
        this.models = models;
        // The first entry is stored here because NumberPicker.setValue does not notify the
        // value-change listener.
        this.selectedModel = models.get(0);
        this.setData(this.models);
    }
}
