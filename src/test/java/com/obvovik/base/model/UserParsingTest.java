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

/** The User model as the server's JSON gives it: present and absent fields, defaults, the user cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserParsingTest {

    @Test
    public void readsPresentFieldsAndDefaultsAbsentOnes() {
        User full = User.createByJson(JsonData.create("{\"id\":\"501\",\"name\":\"Ann\",\"avatar\":\"a.png\","
                + "\"sex\":\"WOMAN\",\"age\":\"24\",\"birthday\":\"2000-01-02\",\"headFrame\":\"frame1\","
                + "\"membershipLabel\":\"gold\"}"));
        assertEquals("501", full.getUid());
        assertEquals("Ann", full.getName());
        assertTrue(full.isFemale());
        assertEquals("2000-01-02", full.getBirthday());
        assertTrue(full.hasDecorate());
        assertEquals("gold", full.getMembershipLabel());

        User bare = User.createByJson(JsonData.create("{\"id\":\"502\",\"birthday\":\"null\"}"));
        assertEquals("", bare.getName());
        assertNull(bare.getBirthday());
        assertEquals("null", bare.getDecorateKey());
        assertFalse(bare.hasDecorate());
        assertFalse(bare.hasImChatSendBg());
        assertFalse(bare.isNobody());
    }

    @Test
    public void fromJsonCachesByIdAndKeepsTheCachedUserWhenNothingChanged() {
        assertSame(User.NOBODY, User.fromJson(JsonData.create("{\"name\":\"no id\"}")));

        String json = "{\"id\":\"601\",\"name\":\"Bo\",\"sex\":\"MAN\",\"avatar\":\"b.png\"}";
        UserInfoDataProvider cache = UserInfoDataProvider.instance;
        cache.updateFromJson(JsonData.create(json));
        User cached = cache.getCachedUser("601");
        assertEquals("Bo", cached.getName());

        assertSame(cached, User.fromJson(JsonData.create(json)));

        User changed = User.fromJson(JsonData.create("{\"id\":\"601\",\"name\":\"Bo\",\"sex\":\"MAN\",\"avatar\":\"c.png\"}"));
        assertNotSame(cached, changed);
        assertEquals("c.png", cache.getCachedUser("601").getAvatar());
        assertTrue(User.NOBODY == cache.getCachedUser(""));
    }
}
