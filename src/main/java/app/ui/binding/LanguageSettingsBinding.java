/*
 * Inflates the language settings screen and exposes its radio group and three language radio
 * buttons as required fields. Lookups run inside inflate in the order l_bahasa, l_chinese,
 * l_english, l_group; the first one not found ends the call with a NullPointerException naming
 * that ID, so a returned binding never holds null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * Holds no state beyond the final view references set once in the constructor.
 */
public final class LanguageSettingsBinding implements ViewBinding {
    /**
     * Cast from the inflated root, so the layout must have a LinearLayout at its root or inflate
     * fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RadioButton bahasaButton;

    @NonNull
    public final RadioButton chineseButton;

    @NonNull
    public final RadioButton englishButton;

    /**
     * Checked last, so when both a button and the group are absent, the error names the button.
     */
    @NonNull
    public final RadioGroup languageGroup;

    public LanguageSettingsBinding(@NonNull LinearLayout rootView,
                                   @NonNull RadioButton bahasaButton, @NonNull RadioButton chineseButton,
                                   @NonNull RadioButton englishButton, @NonNull RadioGroup languageGroup) {
        this.rootView = rootView;
        this.bahasaButton = bahasaButton;
        this.chineseButton = chineseButton;
        this.englishButton = englishButton;
        this.languageGroup = languageGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root while parent still supplies
        // layout params; with attachToParent true the root is added before any lookup runs.
        View root = inflater.inflate(R.layout.activity_language_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            id = R.id.l_bahasa;
            RadioButton bahasaButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (bahasaButton == null) {
                break missingId;
            }

            id = R.id.l_chinese;
            RadioButton chineseButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (chineseButton == null) {
                break missingId;
            }

            id = R.id.l_english;
            RadioButton englishButton = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (englishButton == null) {
                break missingId;
            }

            id = R.id.l_group;
            RadioGroup languageGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
            if (languageGroup == null) {
                break missingId;
            }

            return new LanguageSettingsBinding((LinearLayout) root, bahasaButton, chineseButton,
                    englishButton, languageGroup);
        }
        // getResourceName turns the int ID into package:id/name form, so a missing l_english gives
        // a message ending in id/l_english.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
