/*
 * Handles taps on views that carry their data in a tag, and picks its behavior by an integer type.
 * Type 0 reads a statement item and posts a tease event. Any other type reads risk control data
 * and works through the static state shared in AlbumPhotoHolder. That path sets the shared mode
 * and then notifies a mode callback, shows a toast, or opens a one-item dialog.
 */
package app.chat.click2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.app.event.chat.tease.TeaseClickEvent;
import com.obvovik.app.event.register.RiskControlEvent;
import com.obvovik.heyo.R;

import kotlin.jvm.functions.Function1;

import app.privacy.label.AlbumPhotoHolder;
import app.privacy.label.DeletePhotoClickListener;

import app.click.ViewExtKt2;

import app.engine.AppEngine;
import app.engine.AppResources;
import app.engine.ToastHelper;

import app.statement.StatementItem;

public final class AvatarClickListener implements View.OnClickListener {
  /**
   * The listener holds no state besides type, so one shared instance can serve many views.
   */
  public static final AvatarClickListener TEASE = new AvatarClickListener(0);
  public static final AvatarClickListener AVATAR = new AvatarClickListener(1);
  public final int type;

  public AvatarClickListener(int type) {
    this.type = type;
  }

  @Override
  public final void onClick(View it) {
    final int type = this.type;

    switch (type) {
      case 0:
          // The tag must be a StatementItem or null; a null tag makes the tap do nothing.
          StatementItem data = (StatementItem) ViewExtKt2.getTag(it);
          if (data != null) {
              new TeaseClickEvent(data.statementText, data.statementId).post();
          }
      break;

      default:

          RiskControlEvent.RiskControlData data1 = (RiskControlEvent.RiskControlData) ViewExtKt2.getTag(it);
          if (data1 != null) {
              // The context comes from the app engine, not from the tapped view; if it is null,
              // the tap does nothing.
              Context context = AppEngine.getInstance().getContext();
              if (context != null) {
                  // While this shared flag is set, the tap only shows a toast and leaves mode
                  // unchanged.
                  if (AlbumPhotoHolder.enabled) {
                      ToastHelper.getInstance().show(context.getString(R.string.system_account_cannot_edit_profile),true);
                  } else {
                      AlbumPhotoHolder.mode = data1.getPosition();
                      // An empty url takes the callback path: position 0 sends 2, any other
                      // position sends 4. Nothing happens if no callback is registered.
                      if (data1.getUrl().length() == 0) {
                          int stringRes;
                          if (AlbumPhotoHolder.mode == 0) {
                              stringRes = 2;
                          } else {
                              stringRes = 4;
                          }

                          Function1 function1 = AlbumPhotoHolder.onModeChanged;
                          if (function1 != null) {
                              function1.invoke(stringRes);
                          }

                      } else {
                          // At position 0, a pending photo shows a hint instead of the dialog; a
                          // photo under review gets no response at all.
                          if (AlbumPhotoHolder.mode == 0 && data1.isPending()) {
                              ToastHelper.getInstance().show(context.getString(R.string.user_album_replace_avatar_hint_text),true);
                          } else if(!data1.getReviewing()){
                              String[] items;
                              if (AlbumPhotoHolder.mode == 0) {
                                  items = new String[]{AppResources.getStringRes(R.string.replace_main_photo)};
                              } else {
                                  items = new String[]{AppResources.getStringRes(R.string.action_delete)};
                              }

                              AlertDialog.Builder builder = new AlertDialog.Builder(context);
                              // The single item reads replace for position 0 and delete otherwise,
                              // and DeletePhotoClickListener receives the same data to act on the
                              // choice.
                              builder.setItems((CharSequence[]) items, new DeletePhotoClickListener(data1));
                              builder.show();

                          }

                      }
                  }

                  return;
              }

          }
      break;


    }

  }
}
