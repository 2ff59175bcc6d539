/*
 * Runs one image compression and reports through the compressor's handler: message 1 before the
 * work, 0 with the index, result file and source path on success, or 2 with the index and path if
 * anything throws.
 */
package app.compress;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

public final class CompressTask implements Runnable {
   public final ImageSource activity;
   public final AnalyticsTracker compressor;
   public final Context context;

   public CompressTask(AnalyticsTracker Compressor, Context context, ImageSource image) {
      this.compressor = Compressor;
      this.context = context;
      this.activity = image;
   }

   @Override
   public final void run() {
      try {
         Handler handler = this.compressor.handler;
         handler.sendMessage(handler.obtainMessage(1));
         File file;
         try {
            file = this.compressor.compress(this.context, this.activity);
         } finally {
            // Closing in finally releases the image source whether compress returns or throws; a
            // throw then goes on to the catch below.
            this.activity.close();
         }
         Message message = this.compressor.handler.obtainMessage(0);
         message.arg1 = this.activity.getIndex();
         message.obj = file;
         Bundle bundle = new Bundle();
         // The source path travels in the Bundle under "source" because arg1 and obj already carry
         // the index and the file.
         bundle.putString("source", this.activity.getPath());
         message.setData(bundle);

         this.compressor.handler.sendMessage(message);
      } catch (Exception e) {
         Message message = this.compressor.handler.obtainMessage(2);
         message.arg1 = this.activity.getIndex();
         Bundle bundle = new Bundle();
         bundle.putString("source", this.activity.getPath());
         message.setData(bundle);

         this.compressor.handler.sendMessage(message);
      }

   }
}
