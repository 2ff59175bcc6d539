package com.obvovik.app.event.user;

import com.obvovik.base.event.BaseEvent;

/**
 * content: 通知 位置权限授权成功事件<br/>
 */
public class ReqLocationPermissionSuccessEvent extends BaseEvent {
}
