/*
 * Event carrying the user whose name changed, for bus subscribers.
 */
package com.obvovik.base.event;

import com.obvovik.base.model.User;

public class UserNameUpdateEvent extends BaseEvent{
   public final User user;

   public UserNameUpdateEvent(User user){
       this.user = user;
   }
}
