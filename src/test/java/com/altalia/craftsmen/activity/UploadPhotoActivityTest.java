/*
 * Drives the Me tab's case-photo editor end to end under Robolectric, against the backend served
 * on port 18080. setUp seeds user 1 with a card holding two photo URLs and stores the same user as
 * logged in. It then opens MainActivity, taps the Me tab and the upload entry, and builds
 * UploadPhotoActivity from the intent that tap started, waiting until the banner shows both
 * present photos. One test feeds two small JPEGs through AlbumBuilder.PICKED, waits until both
 * have URLs, and checks that the card's imgurls becomes them joined by a comma. The other submits
 * with nothing picked and checks that the card is untouched.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.ImageBean;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import cn.bingoogolapple.bgabanner.BGABanner;
import server.BackendStandIn;

/** Editing my card's case photos from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class UploadPhotoActivityTest {

    /**
     * The card's imgurls as seeded in setUp; nothingPickedNothingSent compares against it verbatim
     * to show no write happened.
     */
    private static final String OLD = "http://127.0.0.1:18080/img/a.png,http://127.0.0.1:18080/img/b.png";
    private final Application app = RuntimeEnvironment.getApplication();
    private UploadPhotoActivity upload;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        // The users row and the card row both use id 1, so the card belongs to the user stored as
        // logged in below.
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":1,\"user_image\":\"http://127.0.0.1:18080/img/a.png\",\"is_can_contact\":1,"
                + "\"view_count\":0,\"imgurls\":\"" + OLD + "\"}"));
        // The same JSON as the users row, so the logged-in user and the backend's user agree on id
        // and telno.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // PICKED is a static list reached through the class, so it is cleared here and in tearDown
        // to keep picks from leaking between tests.
        AlbumBuilder.PICKED.clear();

        // The idle pauses let MainActivity and the Me tab finish loading before each tap; without
        // them the upload_photo view may not exist yet.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.tab_my).performClick();
        idle(600);
        main.findViewById(R.id.upload_photo).performClick();
        // getNextStartedActivity consumes the intent, which is reused to build UploadPhotoActivity
        // so it gets whatever extras MainActivity put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UploadPhotoActivity.class.getName(), intent.getComponent().getClassName());
        upload = Robolectric.buildActivity(UploadPhotoActivity.class, intent).setup().get();
        // my present photos
        final BGABanner banner = upload.findViewById(R.id.bga_banner);
        // A count of 2 matches the two URLs in OLD, so the activity has loaded the card before any
        // test acts on it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getItemCount() == 2;
            }
        });
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        AlbumBuilder.PICKED.clear();
        // ConstDefine.userInfo is static; clearing it keeps this login from carrying into the next
        // test.
        ConstDefine.userInfo = null;
    }

    /**
     * Parses a JSON literal into the JsonObject form the backend tables hold.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Idles 600 ms so pending loads settle, taps submit, then idles briefly; callers still wait
     * for the toast or check the result themselves.
     */
    private void submit() {
        idle(600);
        upload.findViewById(R.id.submit).performClick();
        idle(100);
    }

    @Test
    public void newPhotosReplaceMyCasePhotos() throws Exception {
        // Writes two 8x8 JPEGs into the cache dir and queues their paths in PICKED, which the
        // picker opened by the add button hands back.
        for (int k = 0; k < 2; k++) {
            File f = new File(app.getCacheDir(), "case" + k + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            AlbumBuilder.PICKED.add(f.getPath());
        }
        RecyclerView rv = upload.findViewById(R.id.rv);
        // The add button sits in the first row of the photo list.
        rv.getChildAt(0).findViewById(R.id.add).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts beans whose url is non-empty; it reaches 2 only once both uploads have
                // returned a URL.
                int uploaded = 0;
                for (ImageBean b : upload.arrs) {
                    uploaded += TextUtils.isEmpty(b.url) ? 0 : 1;
                }
                return uploaded == 2;
            }
        });
        submit();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        String photos = BackendStandIn.find("cards", "user_id", 1).get("imgurls").getAsString();
        // The expected value joins the two URLs in list order with a comma, e.g. "u0,u1".
        assertEquals(upload.arrs.get(0).url + "," + upload.arrs.get(1).url, photos);
        // The screen finishes only after a delay following the success toast; 1600 ms of idle lets
        // that run.
        idle(1600);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void nothingPickedNothingSent() {
        // With PICKED empty, submit only shows the prompt toast and sends nothing.
        submit();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertEquals(OLD, BackendStandIn.find("cards", "user_id", 1).get("imgurls").getAsString());
    }
}
