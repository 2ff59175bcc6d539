// Stand-in for SVGAPlayer-Android's url image task (SVGADynamicEntity.setDynamicImage(url, forKey) runs
// it on SVGAParser.threadPoolExecutor; R8 moved it here). Downloads the picture at the url, decodes it
// and hands it to the dynamic entity under the sprite key on the handler's thread; a failed download
// leaves the sprite without a replacement image.
package app.chat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.opensource.svgaplayer.SVGADynamicEntity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageUrlTask implements Runnable {
    private final SVGADynamicEntity entity;
    private final String url;
    private final Handler handler;
    private final String forKey;

    public ImageUrlTask(SVGADynamicEntity entity, String url, Handler handler, String forKey) {
        this.entity = entity;
        this.url = url;
        this.handler = handler;
        this.forKey = forKey;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20_000);
            connection.setRequestMethod("GET");
            connection.connect();
            final Bitmap bitmap;
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
            if (bitmap != null) {
                handler.post(() -> entity.setDynamicImage(bitmap, forKey));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
