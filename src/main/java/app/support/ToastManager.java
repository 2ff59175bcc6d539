/*
 * Holds toast display state in one shared INSTANCE: the current item, a showing flag and counters.
 * Each ToastItem is parsed from JsonData, taking its text from "toast" and a CountDown built from
 * "count_down".
 */
package app.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;
import com.obvovik.base.utils.time.CountDown;

public final class ToastManager {
   public static final ToastManager INSTANCE = new ToastManager();
   public ToastManager.ToastItem current;
   public boolean showing;
   public int pendingCount = 0;
   public int displayCount = 0;
   public int dismissCount = 0;
   public int skipCount = 0;

   /**
    * Equality compares only the toast text and the countdown, never the raw data. Two items parsed
    * from different JSON but with the same text and countdown are therefore equal.
    */
   public static final class ToastItem {
      public final JsonData data;
      public final String toast;
      public final CountDown countDown;

      public ToastItem(JsonData data) {
         this.data = data;
         this.toast = data.optString("toast");
         this.countDown = CountDown.createFromJson(data.optJson("count_down"));
      }

      @Override
      public final boolean equals(Object other) {
         boolean equal = true;
         if(this != other) {
            if(!(other instanceof ToastManager.ToastItem)) {
               equal = false;
            } else {
               ToastManager.ToastItem item = (ToastManager.ToastItem)other;
               // TextUtils.equals treats two null texts as equal, so items without a "toast" field
               // still compare by countdown.
               if(!TextUtils.equals(this.toast, item.toast)) {
                  equal = false;
               } else {
                  if(!this.countDown.equals(item.countDown)) {
                     equal = false;
                  }
               }
            }
         }

         return equal;
      }

      @Override
      @NonNull
      public final String toString() {
         // Prints the source JSON rather than the parsed fields.
         return this.data.toString();
      }
   }
}
