/*
 * Looks up text by key in a shared registry. When it can't supply text, it logs a
 * "doc_key_not_found" event carrying the key and returns the caller's fallback. getInstance lazily
 * creates the one shared instance.
 */
package app.support;

import com.obvovik.base.log.BaseLogClient;
import app.analytics.LogEvent;

import java.util.concurrent.ConcurrentHashMap;

public final class DocRegistry {
   public static DocRegistry instance;
   public ConcurrentHashMap listeners = new ConcurrentHashMap();

   public static synchronized DocRegistry getInstance() {
      if(instance == null) {
         instance = new DocRegistry();
      }

      return instance;
   }

   /**
    * Sends the event through the shared BaseLogClient. Both lookup paths that return the fallback
    * call it.
    */
   public static void reportMissingKey(String key) {
      LogEvent event = new LogEvent("doc_key_not_found");
      event.put("key", key);
      BaseLogClient.Companion.getInstance().onLogEvent(event);
   }

   public final CharSequence getText(String key, String fallback) {
      CharSequence text;
      // An absent key is logged and answered with the caller's fallback.
      if(!this.listeners.containsKey(key)) {
         reportMissingKey(key);
         text = fallback;
      } else {
         Marker marker = (Marker)this.listeners.get(key);
         if(marker != null) {
            throw new NullPointerException();
         }

         reportMissingKey(key);
         text = fallback;
      }

      return text;
   }

   public static final class Marker {
   }
}
