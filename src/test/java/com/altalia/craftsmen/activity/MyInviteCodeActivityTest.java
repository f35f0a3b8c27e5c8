/*
 * Tests the invite-code screen for logged-in user 8, whose own code is 135790. Setup adds user 9,
 * owner of code 112233, and three users bound to 135790: two bound at the current time and one in
 * 2020. It then opens the screen from the Me tab's grid and waits until it shows the code and 3
 * bindings. The tests bind an inviter, reject empty and unknown codes, copy the code and build its
 * poster, checking toasts, the clipboard, the started PosterActivity and the backend rows.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.gridEntry;
import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.MyTabSupport.qrText;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.google.gson.JsonParser;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** My invite code from the Me tab: its bindings and points, binding an inviter, copying it, its poster. */
@RunWith(RobolectricTestRunner.class)
public class MyInviteCodeActivityTest {

    private MyInviteCodeActivity activity;

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
        logIn("{\"id\":8,\"telno\":\"13800000008\",\"wname\":\"周师傅\",\"invite_code\":\"135790\"}");
        user("{\"id\":9,\"telno\":\"13800000009\",\"invite_code\":\"112233\"}");
        // Formats now in the same yyyy-MM-dd HH:mm:ss shape as the fixed 2020 date, so users 10
        // and 11 count as bound today and this month while user 12 counts only in the total.
        String now = server();
        user("{\"id\":10,\"bind_inviter_code\":\"135790\",\"bind_time\":\"" + now + "\"}");
        user("{\"id\":11,\"bind_inviter_code\":\"135790\",\"bind_time\":\"" + now + "\"}");
        user("{\"id\":12,\"bind_inviter_code\":\"135790\",\"bind_time\":\"2020-01-01 08:00:00\"}");
        MainActivity main = openMyTab();
        gridEntry(main, "我的分享码").performClick();
        activity = next(main, MyInviteCodeActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(R.id.my_code).equals("135790") && text(R.id.person_total).equals("3");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    private static String server() {
        // Uses the default time zone of the test JVM.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static void user(String json) {
        BackendStandIn.table("users").add(JsonParser.parseString(json).getAsJsonObject());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBindingsOfMyCodeAndBindsMyInviter() throws Exception {
        // Three bindings show 30 points in all and today's two show 20, so each binding is shown
        // as worth 10 points.
        assertEquals("30", text(R.id.score_total));
        assertEquals("邀请码被绑定2次", text(R.id.day_person));
        assertEquals("获得积分20", text(R.id.day_score));
        assertEquals("邀请码被绑定2次", text(R.id.month_person));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.score_up).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bind).getVisibility());

        ((EditText) activity.findViewById(R.id.invite_code)).setText("112233");
        activity.findViewById(R.id.bind).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "绑定成功！".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Binding writes 112233 to user 8's bind_inviter_code and credits a scoreadd row with
        // source 邀请码被绑定 to user 9, the code's owner.
        assertEquals("112233", BackendStandIn.find("users", "id", 8).get("bind_inviter_code").getAsString());
        assertEquals(9, BackendStandIn.find("scoreadd", "sourcedemo", "邀请码被绑定").get("userid").getAsInt());
        // isFinishing is checked only after 1500 ms of idle following the success toast.
        idle(1500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindingNeedsAKnownCode() throws Exception {
        // The empty box is rejected at once: the toast is read after 100 ms without waiting for
        // the backend.
        activity.findViewById(R.id.bind).performClick();
        idle(100);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.invite_code)).setText("999999");
        activity.findViewById(R.id.bind).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "邀请码不存在".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(activity.isFinishing());
        // get returns null because the field was never set on user 8's row.
        assertNull(BackendStandIn.find("users", "id", 8).get("bind_inviter_code"));
    }

    @Test
    public void copiesTheCodeAndMakesItsPoster() throws Exception {
        activity.findViewById(R.id.copy).performClick();
        idle(100);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds exactly the code and nothing else.
        assertEquals("135790", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.poster).performClick();
        idle(100);
        PopupWindow popup = shadowOf(MyTabSupport.app()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("邀请码：135790", ((TextView) content.findViewById(R.id.code)).getText().toString());
        // Confirming before a name is typed only toasts instead of going on.
        content.findViewById(R.id.sure).performClick();
        idle(100);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) content.findViewById(R.id.name)).setText("周建国");
        content.findViewById(R.id.sure).performClick();
        idle(100);
        // With a name, the popup is dismissed and PosterActivity is started carrying both the name
        // and the code, which its QR image also encodes.
        assertFalse(popup.isShowing());
        PosterActivity poster = next(activity, PosterActivity.class);
        assertEquals("周建国", ((TextView) poster.findViewById(R.id.name)).getText().toString());
        assertEquals("邀请码：135790", ((TextView) poster.findViewById(R.id.code)).getText().toString());
        assertEquals("135790", qrText(poster.findViewById(R.id.qr_code)));
    }
}
