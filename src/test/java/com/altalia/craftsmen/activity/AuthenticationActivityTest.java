/*
 * Tests AuthenticationActivity, opened from the Me tab's my_sfrz row for user 6, who is not yet
 * verified. pick writes a PNG, queues its path in AlbumBuilder.PICKED, clicks a card side and
 * waits until the upload and its progress dialog are done. faceid rows are keyed by file name, so
 * each test decides what each photo reads as. After both sides, next either saves the identity and
 * starts WorkerRegisterActivity, or is refused with a toast.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.attendance.WorkerRegisterActivity;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The real-name check from the Me tab: two ID-card photos read by the face-id service, then the identity saved. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    /**
     * Photo files are made here and removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
        // isactive 0 and sfzid false: the user starts unverified, which the refused cases check is
        // kept.
        logIn("{\"id\":6,\"telno\":\"13800000006\",\"wname\":\"13800000006\",\"isactive\":0,\"sfzid\":false}");
        // Storage and camera permissions are granted before the Me tab and the activity start.
        shadowOf(MyTabSupport.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        MainActivity main = openMyTab();
        my(main, R.id.my_sfrz).performClick();
        idle(100);
        activity = next(main, AuthenticationActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        // PICKED is static, so it is emptied so that no path is left over for the next test.
        AlbumBuilder.PICKED.clear();
        MyTabSupport.stop();
    }

    /**
     * Picks the photo file name (a camera-sized picture, or one small enough to go uncompressed) for the side behind
     * id and waits until its reading has landed.
     */
    private void pick(int id, String name, boolean small) throws Exception {
        File photo = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(small ? 8 : 400, small ? 8 : 300, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same pixels, and so the same PNG, on every run.
        Random random = new Random(1);
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.setPixel(x, y, random.nextInt());
            }
        }
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumBuilder.PICKED.clear();
        AlbumBuilder.PICKED.add(photo.getPath());
        // Snapshots the latest dialog and the upload count, so the wait needs a new ProgressDialog
        // that has been dismissed plus at least one new upload.
        final Dialog before = ShadowDialog.getLatestDialog();
        final int uploads = BackendStandIn.table("uploads").size();
        activity.findViewById(id).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return BackendStandIn.table("uploads").size() > uploads && latest != before
                        && latest instanceof ProgressDialog && !latest.isShowing();
            }
        });
        // Runs UI work posted after the dialog closed, such as filling the read fields.
        idle(100);
    }

    /**
     * The file value is matched to the picked photo's name, so front.png and back.png each get
     * their own reading.
     */
    private static void card(String json) {
        BackendStandIn.table("faceid").add(JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    public void idCardPhotosAreReadAndTheIdentityIsSaved() throws Exception {
        card("{\"file\":\"front.png\",\"CardSide\":\"FRONT\",\"Name\":\"张三\",\"Sex\":\"男\",\"Nation\":\"汉\","
                + "\"Address\":\"天津市河西区\",\"IdNum\":\"120103199001011234\"}");
        card("{\"file\":\"back.png\",\"CardSide\":\"BACK\",\"ValidDate\":\"2015.01.01-2035.01.01\"}");
        // The front's reading fills the name, sex, nation and ID number fields checked below.
        pick(R.id.positive, "front.png", false);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("男", ((TextView) activity.findViewById(R.id.sex)).getText().toString());
        assertEquals("汉", ((TextView) activity.findViewById(R.id.national)).getText().toString());
        assertEquals("120103199001011234", ((TextView) activity.findViewById(R.id.idcard)).getText().toString());
        pick(R.id.reverse, "back.png", false);

        // Next is clicked only after both sides have been read; the test then waits until the
        // activity finishes.
        activity.findViewById(R.id.next).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(WorkerRegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject user = BackendStandIn.find("users", "id", 6);
        // The saved identity is checked server-side: name, ID number, validity and both photo
        // URLs.
        assertEquals("张三", user.get("wname").getAsString());
        assertEquals("120103199001011234", user.get("sfzno").getAsString());
        assertEquals("2015.01.01-2035.01.01", user.get("sfzenddate").getAsString());
        assertTrue(user.get("frontsfzurl").getAsString().endsWith("front.png"));
        assertTrue(user.get("backsfzurl").getAsString().endsWith("back.png"));
        // The local copy is updated as well: ConstDefine's user is marked verified and SpUtils
        // holds isactive 1 and the new name.
        assertTrue(ConstDefine.userInfo.isSfzid());
        assertEquals(1, SpUtils.getUserInfo(activity).getIsactive());
        assertEquals("张三", SpUtils.getUserInfo(activity).getWname());
    }

    @Test
    public void anIdNumberAnotherUserHasVerifiedIsRefused() throws Exception {
        // Another user already has this sfzno, so saving the same ID number must be refused.
        BackendStandIn.insert("users", JsonParser.parseString("{\"telno\":\"13800000007\",\"sfzno\":\"120103199001011234\"}").getAsJsonObject());
        card("{\"file\":\"front.png\",\"CardSide\":\"FRONT\",\"Name\":\"张三\",\"IdNum\":\"120103199001011234\"}");
        card("{\"file\":\"back.png\",\"CardSide\":\"BACK\",\"ValidDate\":\"2015.01.01-2035.01.01\"}");
        pick(R.id.positive, "front.png", false);
        pick(R.id.reverse, "back.png", false);

        activity.findViewById(R.id.next).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "身份证重复，不能继续申请".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After the refusal the screen stays open and user 6 keeps isactive 0.
        assertFalse(activity.isFinishing());
        assertEquals(0, BackendStandIn.find("users", "id", 6).get("isactive").getAsInt());
    }

    @Test
    public void aSmallPhotoIsReadAsItIsAndAnUnreadableOneCountsForNone() throws Exception {
        // Clicking next before any photo is read shows the front-side prompt.
        activity.findViewById(R.id.next).performClick();
        idle(100);
        assertEquals("请上传正确的身份证正面", ShadowToast.getTextOfLatestToast());
        card("{\"file\":\"front.png\",\"CardSide\":\"FRONT\",\"Name\":\"李四\",\"Sex\":\"女\",\"Nation\":\"汉\","
                + "\"IdNum\":\"120103199202021234\"}");
        // The 8x8 photo is read as it is, and its faceid row fills the name field.
        pick(R.id.positive, "front.png", true);
        assertEquals("李四", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // a photo of the front taken as the back is not read
        pick(R.id.reverse, "front2.png", false);
        assertEquals("未识别到身份证", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.next).performClick();
        idle(100);
        // With the front read but no back, next now asks for the back side and saves nothing.
        assertEquals("请上传正确的身份证反面", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendStandIn.find("users", "id", 6).get("isactive").getAsInt());
    }
}
