/*
 * Event carrying the user whose avatar changed, for bus subscribers.
 */
package com.obvovik.base.event;

import com.obvovik.base.model.User;

public class UserAvatarUpdateEvent extends BaseEvent{
   public final User user;

   public UserAvatarUpdateEvent(User user){
       this.user = user;
   }
}
