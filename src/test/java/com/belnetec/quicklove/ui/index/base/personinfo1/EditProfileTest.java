/*
 * Edits the Mine tab's profile: nickname and signature on their own screens, each saved when its
 * done item is pressed, then height, birthday and avatar on the edit screen, saved together by
 * next. Sub-screen results come back through returnResult, and after saving the server user, the
 * stored local user info and the Mine tab must all show the changes. The second test checks that
 * the role cannot be changed and an empty nickname is refused without a request.
 */
package com.belnetec.quicklove.ui.index.base.personinfo1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.belnetec.quicklove.R;
import com.belnetec.quicklove.data.sp.UserShared;
import com.belnetec.quicklove.ui.index.base.personinfo1name.PersonInfo1NameActivity;
import com.belnetec.quicklove.ui.index.base.personinfo1sig.PersonInfo1SigActivity;
import com.belnetec.quicklove.ui.index.mine.MineTestBase;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Editing the profile from the Mine tab: nickname, signature, height, birthday, avatar, save. */
public class EditProfileTest extends MineTestBase {

    @Test
    public void editsAndSavesProfile() throws Exception {
        File face = photoOnPhone("face.png");
        openMine("13800000001");
        // Kept so the avatar change can be proven after saving.
        String oldHead = me.headImg;
        click(main, R.id.fbl_tag);
        PersonInfo1Activity edit = openStarted(PersonInfo1Activity.class);
        // The edit screen loads its data before the rows are used.
        waitUntil("my data", () -> findText(root(edit), me.name) != null);

        click(edit, R.id.ll_name);
        PersonInfo1NameActivity name = openStarted(PersonInfo1NameActivity.class);
        type(name, R.id.et, "新名字");
        menu(name, R.id.action_done);
        // The name screen closes once the server has stored the name.
        waitUntil("name saved", name::isFinishing);
        assertEquals("新名字", me.name);
        returnResult(edit, name);
        text(edit, "新名字");

        click(edit, R.id.ll_content);
        PersonInfo1SigActivity sig = openStarted(PersonInfo1SigActivity.class);
        type(sig, R.id.et, "爱运动");
        // The counter shows the typed length against the limit, 3 of 50 characters.
        text(sig, "3/50");
        menu(sig, R.id.action_done);
        waitUntil("signature saved", sig::isFinishing);
        assertEquals("爱运动", me.intro);
        returnResult(edit, sig);

        // the wheel turned to 180cm
        click(edit, R.id.ll_height);
        NumberPicker wheel = edit.findViewById(R.id.number_picker);
        // The wheel's value is the height minus 110, so 70 selects 180cm.
        wheel.setValue(180 - 110);
        // NumberPicker.setValue does not notify its listener, so the change is delivered by hand
        // as a user's turn would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 180 - 110);
        click(edit, R.id.tv_2222);
        text(edit, "180cm");

        click(edit, R.id.ll_brithday);
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) first(dates.getWindow().getDecorView(), DatePicker.class)).updateDate(1996, 4, 20);
        click(dates.getButton(DialogInterface.BUTTON_POSITIVE));
        text(edit, "1996-05-20");

        click(edit, R.id.ll_add_head);
        pickPhotos(edit, face);
        click(edit, R.id.v_next);
        waitUntil("profile saved", () -> "保存成功".equals(lastToast()) && edit.isFinishing());
        assertEquals(180, me.height);
        // The birthday is stored in seconds: local midnight of the picked day, its milliseconds
        // divided by 1000.
        assertEquals(new DateTime(1996, 5, 20, 0, 0).getMillis() / 1000, me.birthday);
        assertEquals("爱运动", me.intro);
        assertNotEquals(oldHead, me.headImg);
        // The stored local user info must carry the same new avatar as the server.
        assertEquals(me.headImg, UserShared.with().getUserInfo().getHeadImg());
        // the Mine tab reloads on the change
        waitUntil("Mine tab updated", () -> findText(root(main), "新名字") != null);
    }

    @Test
    public void refusesEmptyNicknameAndRoleChange() {
        openMine("13800000001");
        String name = me.name;
        click(main, R.id.fbl_tag);
        PersonInfo1Activity edit = openStarted(PersonInfo1Activity.class);
        waitUntil("my data", () -> findText(root(edit), me.name) != null);
        click(edit, R.id.ll_role);
        assertEquals("不能修改角色", lastToast());

        click(edit, R.id.ll_name);
        PersonInfo1NameActivity nick = openStarted(PersonInfo1NameActivity.class);
        // An empty nickname must be refused locally, so after waiting for requests the screen is
        // still open and the server name unchanged.
        type(nick, R.id.et, "");
        menu(nick, R.id.action_done);
        assertEquals("昵称不能为空", lastToast());
        waitForRequests();
        assertFalse(nick.isFinishing());
        assertEquals(name, me.name);
    }

    /**
     * Depth-first search that checks v itself before its children and returns the first match, or
     * null when there is none.
     */
    private static View first(View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }
}
