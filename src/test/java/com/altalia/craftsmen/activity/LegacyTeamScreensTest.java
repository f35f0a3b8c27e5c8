/*
 * Tests team screens and fragments by starting each one directly: activities from intents they
 * would receive, and fragments added into Host. setUp starts the backend on port 18080, clears
 * SpUtils, sets user 1 both in ConstDefine and in SpUtils, and seeds team data through
 * MyBanZuActivityTest.seedTeam; its add and find helpers are reused here as well. The tests cover
 * a team fragment showing members, adding photos and applying to take orders; the list of teams
 * led; listing, deleting and uploading team photos; blacklisting a member; and the pay
 * confirmation dialog.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.MyBanZuActivityTest.add;
import static com.altalia.craftsmen.activity.MyBanZuActivityTest.find;
import static com.altalia.craftsmen.activity.MyBanZuActivityTest.seedTeam;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.BanzuSurePayDialog;
import com.altalia.craftsmen.dialog.BlackPromptDialog;
import com.altalia.craftsmen.dialog.InputDialog;
import com.altalia.craftsmen.entity.BZBean;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.fragment.CreateBanzuFragment;
import com.altalia.craftsmen.fragment.MyBanzuFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.system.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import okio.BufferedSource;
import okio.Okio;
import server.BackendStandIn;

/**
 * The older team screens that no screen opens: each is started as Android would start it, the
 * fragments in a plain activity of the app's kind.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyTeamScreensTest {

    /** An activity of the app that only hosts the fragment under test. */
    public static class Host extends BaseActivity {
        /**
         * Gives BaseActivity a layout to show; the fragment under test is added over it into
         * android.R.id.content.
         */
        @Override
        public int getContentViewLayoutID() {
            return R.layout.fragment_list;
        }

        /**
         * Left empty, so the host wires no views of its own.
         */
        @Override
        public void bindViewAndEvent(Bundle savedInstanceState) {
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        // The static user and the saved user are set to the same object, with wid given as the
        // string "1".
        ConstDefine.userInfo = new Gson().fromJson(
                "{\"id\":1,\"wid\":\"1\",\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class);
        SpUtils.putUserInfo(app, ConstDefine.userInfo);
        seedTeam();
    }

    @After
    public void tearDown() {
        ConstDefine.userInfo = null;
        BackendStandIn.stop();
    }

    /**
     * Builds a Host through setup and adds the fragment with commitNow, so the fragment's view
     * exists when this returns.
     */
    private static Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return host;
    }

    @Test
    public void myBanzuFragmentShowsMyTeamAndAppliesForTakingOrders() throws Exception {
        MyBanzuFragment fragment = new MyBanzuFragment();
        Host host = host(fragment);
        final RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        // The team loads from the backend, so the test waits for rows before reading the describe
        // text and the count.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        idle(100);
        assertEquals("水电安装", ((TextView) fragment.getView().findViewById(R.id.describe)).getText().toString());
        // the leader and 李四
        assertEquals(texts(fragment.getView(), false).toString(), 2, rv.getAdapter().getItemCount());

        // The add_photo button starts UploadBanzuPhotoActivity and passes the team id as the
        // string extra groupId.
        fragment.getView().findViewById(R.id.add_photo).performClick();
        idle(100);
        Intent photos = shadowOf(host).getNextStartedActivity();
        assertEquals(UploadBanzuPhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals("1", photos.getStringExtra("groupId"));

        // Applying opens an InputDialog, and the text typed into it is sent as carno in the
        // hmapply row for user 1.
        fragment.getView().findViewById(R.id.apply).performClick();
        idle(100);
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.content)).setText("津A12345");
        input.findViewById(R.id.sure).performClick();
        idle(100);
        waitFor(() -> "已申请开通接单权限".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject apply = BackendStandIn.find("hmapply", "userid", 1);
        assertEquals("津A12345", apply.get("carno").getAsString());
    }

    @Test
    public void createBanzuFragmentListsTheTeamsILead() throws Exception {
        CreateBanzuFragment fragment = new CreateBanzuFragment();
        host(fragment);
        final RecyclerView rv = fragment.getView().findViewById(R.id.recyclerView);
        // User 1 leads exactly one seeded team, 张家班.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        idle(100);
        assertTrue(texts(rv, false).contains("张家班"));
    }

    @Test
    public void uploadBanzuPhotoActivityListsAndDeletesTheTeamsPhotos() throws Exception {
        add("banzuphoto", "{\"id\":1,\"group_id\":\"1\",\"photo_url\":\"http://127.0.0.1:18080/img/1.png\"}");
        add("banzuphoto", "{\"id\":2,\"group_id\":\"1\",\"photo_url\":\"http://127.0.0.1:18080/img/2.png\"}");
        Intent intent = new Intent(app, UploadBanzuPhotoActivity.class).putExtra("groupId", "1");
        UploadBanzuPhotoActivity photos = Robolectric.buildActivity(UploadBanzuPhotoActivity.class, intent).setup().get();
        final RecyclerView rv = photos.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        idle(100);
        // Deleting the first row, the photo with id 1, leaves only id 2, both in the list and in
        // the table.
        rv.getChildAt(0).findViewById(R.id.delete).performClick();
        idle(100);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, BackendStandIn.table("banzuphoto").size());
        assertEquals(2, BackendStandIn.table("banzuphoto").get(0).get("id").getAsInt());
    }

    @Test
    public void uploadBanzuPhotoActivityUploadsAPickedPhotoAndAddsItToTheTeam() throws Exception {
        // Writes an 8 by 8 PNG into the cache dir to serve as the picked photo.
        File photo = new File(app.getCacheDir(), "team.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // PICKED is static: it holds this photo's path for the ll_add click and is cleared again
        // in the finally block, so no other test sees it.
        AlbumBuilder.PICKED.clear();
        AlbumBuilder.PICKED.add(photo.getPath());
        // The storage and camera permissions are granted before the screen starts, so the add
        // click does not stop at a permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        Intent intent = new Intent(app, UploadBanzuPhotoActivity.class).putExtra("groupId", "1");
        UploadBanzuPhotoActivity photos = Robolectric.buildActivity(UploadBanzuPhotoActivity.class, intent).setup().get();
        final RecyclerView rv = photos.findViewById(R.id.rv);
        try {
            photos.findViewById(R.id.ll_add).performClick();
            idle(100);
            waitFor(() -> rv.getAdapter().getItemCount() == 1);
        } finally {
            AlbumBuilder.PICKED.clear();
        }
        // The new photo row must belong to group 1 and point at the URL the uploads row for
        // team.png received.
        JsonObject row = BackendStandIn.table("banzuphoto").get(0);
        assertEquals("1", row.get("group_id").getAsString());
        assertEquals(BackendStandIn.find("uploads", "name", "team.png").get("url").getAsString(),
                row.get("photo_url").getAsString());
        // the address serves the bytes uploaded: the photo's compressed copy
        try (BufferedSource served = Okio.buffer(Okio.source(new URL(row.get("photo_url").getAsString()).openStream()))) {
            // The expected bytes are read from compress/team.png in the cache dir, not from the
            // original file.
            assertArrayEquals(Files.readAllBytes(new File(app.getCacheDir(), "compress/team.png").toPath()),
                    served.readByteArray());
        }
    }

    @Test
    public void banZuManageActivityBlacklistsAMember() throws Exception {
        // The BZBean extra supplies id 1 and the name shown as 班组名称：张家班.
        BZBean team = new BZBean();
        team.setId(1);
        team.setGroupname("张家班");
        team.setCount_user(1);
        Intent intent = new Intent(app, BanZuManageActivity.class).putExtra("BZBean", team);
        BanZuManageActivity manage = Robolectric.buildActivity(BanZuManageActivity.class, intent).setup().get();
        final RecyclerView rv = manage.findViewById(R.id.rv);
        // The list must load three rows before blacklisting begins.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        idle(100);
        assertEquals("班组名称：张家班", ((TextView) manage.findViewById(R.id.banzu_name)).getText().toString());
        manage.findViewById(R.id.blacklist).performClick();
        idle(600);
        // For each row whose texts include 李四, the view find returns for a null text is clicked;
        // BlackPromptDialog must then be the latest dialog.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i), false).contains("李四")) {
                find(rv.getChildAt(i), null).performClick();
            }
        }
        idle(100);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof BlackPromptDialog);
        prompt.findViewById(R.id.sure).performClick();
        idle(100);
        // Confirming marks the banzuperson row with userid 2 as isblack 1.
        waitFor(() -> BackendStandIn.find("banzuperson", "userid", 2).get("isblack").getAsInt() == 1);
    }

    @Test
    public void banzuSurePayDialogConfirmsOnTheRight() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A one-element array lets the lambda record the click.
        final boolean[] sure = {false};
        BanzuSurePayDialog dialog = new BanzuSurePayDialog(host, "<b>300</b>元", "200元");
        dialog.setmOnItemClickListener(() -> sure[0] = true);
        dialog.show();
        // The <b> tags of the first text are absent from what the after view shows.
        assertEquals("300元", ((TextView) dialog.findViewById(R.id.after)).getText().toString());
        // The right button must both run the listener and dismiss the dialog.
        dialog.findViewById(R.id.right).performClick();
        idle(100);
        assertTrue(sure[0]);
        assertTrue(!dialog.isShowing());
    }
}
