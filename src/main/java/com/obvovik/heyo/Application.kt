/*
 * Wires app-specific implementations into shared static hooks when the application starts: the
 * like-list view holder, the gift dialog class, the navigators for registration, login, settings,
 * user and main screens, and the conversation last-message mapper.
 */
package com.obvovik.heyo

import android.content.Context
import com.obvovik.app.feature.gift.ChatGiftDialog
import com.obvovik.app.feature.gift.ChatGiftWithBackpackDialog
import com.obvovik.heyo.feature.likes.viewholder.LikeViewHolderHeyo
import app.moment.like.LikeListController
import app.navigation.AppNavigator
import app.launcher.StartupApplication
import app.navigation2.LoginNavigator
import app.navigation2.MainNavigator
import app.navigation2.RegisterInfoNavigator
import app.navigation2.SettingNavigator
import app.navigation2.UserNavigator
import app.conversation.list.LastMessageMapper
import app.message.query2.ConversationManager

class Application : StartupApplication() {

    override fun attachBaseContext(base: Context?) {
        // The base class sets up its context first. The assignments that follow are in
        // attachBaseContext, which Android calls before onCreate, so they are in place before any
        // onCreate code runs.
        super.attachBaseContext(base)
        LikeListController.viewHolderClass = LikeViewHolderHeyo::class.java
        ChatGiftDialog.dialogClass = ChatGiftWithBackpackDialog::class.java
        AppNavigator.registerNavigator = RegisterInfoNavigator()
        AppNavigator.loginNavigator = LoginNavigator()
        AppNavigator.settingNavigator = SettingNavigator()
        AppNavigator.userNavigator = UserNavigator()
        AppNavigator.mainNavigator = MainNavigator()
        ConversationManager.lastMessageMapper = LastMessageMapper()
    }
}
