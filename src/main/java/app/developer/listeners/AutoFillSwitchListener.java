/*
 * Saves the checked state of a developer-screen switch as a boolean through DevelopHelper each
 * time it toggles, so the auto-fill-phone setting follows the switch.
 */
package app.developer.listeners;

import android.widget.CompoundButton;

import com.obvovik.app.feature.developer.DevelopActivity;
import com.obvovik.app.feature.developer.DevelopHelper;

public final class AutoFillSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public static final AutoFillSwitchListener INSTANCE = new AutoFillSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = DevelopActivity.DEFAULT_INDEX;
        // The key string must match whatever reads this setting back, or the toggle has no effect.
        DevelopHelper.putBoolean2("KEY_SWITCH_AUTO_FILL_PHONE", checked);
    }
}
