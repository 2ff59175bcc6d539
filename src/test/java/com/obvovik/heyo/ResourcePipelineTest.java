/*
 * Checks that a layout from the com.obvovik.app R class inflates inside a plain Robolectric
 * activity. The view id must resolve to a RecyclerView, both R classes must give the same int for
 * that id, and the heyo app name string must resolve.
 */
package com.obvovik.heyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources of src/main/res, linked by aapt2 with the ids the tree's R classes give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcePipelineTest {

    @Test
    public void layoutInflatesWithTheTreeIdsAndStringsResolve() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(com.obvovik.app.R.layout.activity_crash_log);
        View list = activity.findViewById(com.obvovik.app.R.id.recyclerview);
        assertTrue(list instanceof RecyclerView);
        // If the two R classes disagreed, a lookup through the heyo R would miss views inflated
        // from app layouts.
        assertEquals(com.obvovik.app.R.id.recyclerview, R.id.recyclerview);
        assertEquals("Heyo", activity.getString(R.string.app_name));
    }
}
