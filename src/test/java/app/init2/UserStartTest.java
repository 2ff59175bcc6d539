/*
 * Runs FontLoadTask directly with a corrupt cp.ttf placed in the app's cache directory. It checks
 * that the EmojiCompat loader callback reports a failure and never a loaded metadata repository.
 */
package app.init2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import app.config2.FontLoadTask;
import app.config2.FontLoader;
import storage.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The emoji font loader (start's emoji part): an unreadable cached font fails the load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserStartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unreadableCachedFontFailsTheLoad() throws Exception {
        // The file is placed where the test expects the task to look for its cached font. A few
        // bytes make a file that exists but cannot be read as a font.
        File cached = new File(StorageUtils.getCacheDir(context, false), "cp.ttf");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        // These references record which callback fired. The asserts read them as soon as run()
        // returns, so the test relies on the task calling back before it returns.
        AtomicReference<MetadataRepo> loaded = new AtomicReference<>();
        AtomicReference<Throwable> failed = new AtomicReference<>();
        new FontLoadTask(new FontLoader.ContextHolder(context), new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
                loaded.set(metadataRepo);
            }

            @Override
            public void onFailed(Throwable throwable) {
                failed.set(throwable);
            }
        }).run();
        // The test checks both sides: that nothing loaded and that a failure was actually
        // reported.
        assertNull(loaded.get());
        assertNotNull(failed.get());
    }
}
