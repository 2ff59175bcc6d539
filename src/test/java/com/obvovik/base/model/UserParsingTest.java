/*
 * Tests two User parsing rules. createByJson treats the literal text "null" as absent. fromJson
 * returns the NOBODY sentinel when there is no id. When the JSON matches the cached user, fromJson
 * hands back that same object; a changed field yields a new User that replaces the cache entry.
 * UserInfoDataProvider.instance is shared by the whole process, so each case uses its own ids.
 */
package com.obvovik.base.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obvovik.base.data.UserInfoDataProvider;
import com.srain.cube.request.JsonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The User model's rules: the text "null" counts as absent, and fromJson keeps one cached user per id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserParsingTest {

    @Test
    public void nullTextCountsAsAbsent() {
        // Birthday and chat background arrive as the text "null", and there is no headFrame.
        User bare = User.createByJson(JsonData.create("{\"id\":\"502\",\"birthday\":\"null\",\"imChatSendBg\":\"null\"}"));
        assertNull(bare.getBirthday());
        assertFalse(bare.hasDecorate());
        assertFalse(bare.hasImChatSendBg());
        // Only a headFrame value is added here, and that alone turns hasDecorate true.
        assertTrue(User.createByJson(JsonData.create("{\"id\":\"503\",\"headFrame\":\"frame1\"}")).hasDecorate());
    }

    @Test
    public void fromJsonKeepsTheCachedUserUntilSomethingChanges() {
        // Compared by identity: a JSON object without an id maps to the shared sentinel.
        assertSame(User.NOBODY, User.fromJson(JsonData.create("{\"name\":\"no id\"}")));

        String json = "{\"id\":\"601\",\"name\":\"Bo\",\"sex\":\"MAN\",\"avatar\":\"b.png\"}";
        UserInfoDataProvider cache = UserInfoDataProvider.instance;
        // Seeds the cache with id 601 so that fromJson of identical JSON can return that same
        // object.
        cache.updateFromJson(JsonData.create(json));
        User cached = cache.getCachedUser("601");
        assertSame(cached, User.fromJson(JsonData.create(json)));

        // Only the avatar differs (b.png becomes c.png), so a new User is built and the cache
        // entry for 601 is replaced.
        User changed = User.fromJson(JsonData.create("{\"id\":\"601\",\"name\":\"Bo\",\"sex\":\"MAN\",\"avatar\":\"c.png\"}"));
        assertNotSame(cached, changed);
        assertEquals("c.png", cache.getCachedUser("601").getAvatar());
    }
}
