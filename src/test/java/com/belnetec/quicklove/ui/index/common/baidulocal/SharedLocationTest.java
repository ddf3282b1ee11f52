/*
 * Follows a location through chat and the map screens. The phone's last known GPS fix and the
 * address the location client reports are set up first. A location message from the other user is
 * opened on the map. The map must centre on the shared place with one marker, recentre on the
 * phone's fix, and pass the place to a route app once one is installed. The chat's location picker
 * then returns the phone's fix and address, and the message it sends is read back from the IM
 * conversation.
 */
package com.belnetec.quicklove.ui.index.common.baidulocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapProbe;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.belnetec.quicklove.AppTestBase;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.tools.EMUtils;
import com.belnetec.quicklove.ui.index.common.chat.ChatUserActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

import stubserver.State;

/** A location shared in chat opens on the map; the chat's location picker sends the phone's position. */
public class SharedLocationTest extends AppTestBase {

    @Test
    public void sharedLocationShowsOnMapAndPickerSendsOwnPosition() {
        State.User me = loginAs("13800000002");
        State.User her = server.state().userByPhone("13800000001");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The picker later shows these two parts joined with no separator, and the sent message
        // carries that text as its address.
        LocationClient.setStandInAddress("广东省", "深圳市");

        // she shares a place; tapping the bubble shows it on the map, with the phone's own position
        Intent chatIntent = EMUtils.getIMChatIntent(her.sn(), me.headImg, me.name, her.headImg, her.name, me.sn(), me.sn());
        ChatUserActivity chat = launch(ChatUserActivity.class, chatIntent.setClass(app, ChatUserActivity.class));
        EMServer.deliver(her.sn(), EMMessage.createLocationSendMessage(22.5431, 114.0579, "深圳市民中心", me.sn()));
        View bubble = text(chat, "[位置]深圳市民中心");
        while (bubble.getId() != R.id.ease_bubble) bubble = (View) bubble.getParent();
        click(bubble);
        BaiduMapNavActivity map = openStarted(BaiduMapNavActivity.class);
        MapView view = map.findViewById(R.id.map_view);
        LatLng place = new LatLng(22.5431, 114.0579);
        assertEquals(place.toString(), MapProbe.centre(view).toString());
        assertEquals("[" + place + "]", MapProbe.markers(view).toString());
        text(map, "深圳市民中心");
        // The back-to-origin button moves the centre from the shared place to the phone's fix,
        // 22.54, 113.95.
        click(map, R.id.img_location_back_origin);
        assertEquals(new LatLng(22.54, 113.95).toString(), MapProbe.centre(view).toString());
        click(map, R.id.iv_nav);
        assertEquals("没有发现第三方地图App", lastToast());
        // with AutoNavi installed, its route gets the place's latitude as dlat and longitude as dlon
        PackageInfo autoNavi = new PackageInfo();
        autoNavi.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(autoNavi);
        ComponentName route = new ComponentName(autoNavi.packageName, "Route");
        IntentFilter routes = new IntentFilter(Intent.ACTION_VIEW);
        routes.addCategory(Intent.CATEGORY_DEFAULT);
        routes.addDataScheme("androidamap");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(route);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(route, routes);
        click(map, R.id.iv_nav);
        click(text(map, "高德地图"));
        Uri to = nextStarted().getData();
        // Both coordinates are compared at two decimals with Locale.ROOT, which keeps the decimal
        // separator a dot whatever the default locale.
        assertEquals("22.54,114.05", String.format(Locale.ROOT, "%.2f,%.2f", Double.parseDouble(to.getQueryParameter("dlat")), Double.parseDouble(to.getQueryParameter("dlon"))));

        // he sends his own position from the chat's location picker
        click(chat, R.id.ease_btn_more);
        click((View) text(chat, "位置").getParent());
        // The picker is started for a result; the test launches it itself from the captured intent
        // and later feeds its result code and data back to the chat by hand.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull(pick);
        LocationActivity picker = launch(LocationActivity.class, pick.intent);
        assertEquals("广东省深圳市", ((TextView) picker.findViewById(R.id.tv_address)).getText().toString());
        click(picker, R.id.tv_send);
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Gives the chat time to handle the result and send the message before the conversation is
        // read.
        idle(200);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(her.sn()).getLastMessage();
        EMLocationMessageBody body = (EMLocationMessageBody) sent.getBody();
        assertEquals("广东省深圳市 22.54,113.95", body.getAddress() + " " + body.getLatitude() + "," + body.getLongitude());
    }
}
