package com.belnetec.quicklove.app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.PageList;
import com.belnetec.quicklove.app.domain.b.PersonInfoExt;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.domain.c.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's JSON reads into the beans the way the app's callers read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataModelTest {

    @Test
    public void serverJsonReadsIntoBeans() {
        // the resource apk and manifest of this build are what Robolectric runs on
        assertEquals("QuickLove", ApplicationProvider.getApplicationContext().getString(R.string.app_name));

        Result<PageList<PersonInfoExt>> page = new Gson().fromJson(
                "{\"code\":1,\"msg\":\"ok\",\"time\":1765843200,\"data\":{\"is_next\":true,\"list\":[{\"user_id\":\"7\","
                        + "\"user_name\":\"Ann\",\"head_img\":\"http://h/a.png\",\"birthday\":631152000,\"user_height\":165,"
                        + "\"user_weight\":50,\"gps_point\":\"114.05,22.54\",\"last_time\":1765843000,\"is_vip\":1,\"is_like\":0}]}}",
                new TypeToken<Result<PageList<PersonInfoExt>>>() {}.getType());
        assertEquals(1, page.getCode());
        assertEquals(1765843200L, page.getTime());
        assertTrue(page.getData().isIs_next());
        PersonInfoExt p = page.getData().getList().get(0);
        assertEquals("7", p.getUser_id());
        assertEquals("114.05,22.54", p.getGps_point());
        assertEquals(631152000L, p.getBirthday());
        assertEquals(165, p.getUser_height());

        Result<UserInfo> login = new Gson().fromJson(
                "{\"code\":0,\"msg\":\"密码错误\",\"time\":1,\"data\":null}", new TypeToken<Result<UserInfo>>() {}.getType());
        assertEquals("密码错误", login.getMsg());

        UserInfo u = new Gson().fromJson("{\"id\":\"3\",\"username\":\"Bo\",\"sn\":\"im3\",\"phone\":\"13800000000\","
                + "\"fill_profile\":0,\"vip\":1,\"vip_endline\":1800000000}", UserInfo.class);
        assertEquals(0, u.getFill_profile());
        assertEquals(1800000000L, u.getVip_endline());
        // screens hand the account on as a Parcel
        Parcel parcel = Parcel.obtain();
        u.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserInfo back = UserInfo.CREATOR.createFromParcel(parcel);
        assertEquals("im3", back.getSn());
        assertEquals("13800000000", back.getPhone());
        assertFalse(back.getFill_profile() != 0);
    }
}
