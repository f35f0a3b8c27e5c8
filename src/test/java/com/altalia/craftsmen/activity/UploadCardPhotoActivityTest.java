/*
 * Tests creating the logged-in user's card. Photos come from the album through the add tile, each
 * is uploaded to BackendStandIn before submit, and the card row records the photos, the
 * introduction and the card that was in view. setUp starts the backend, seeds users 1 and 2 and a
 * card of user 2, logs in user 1 in prefs and ConstDefine, and grants storage and camera. pick
 * writes small JPEG files, queues their paths on AlbumBuilder.PICKED, taps add and polls until the
 * uploaded count matches; tapAdd and submit put idles around their taps.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.CraftsmanFragmentTab01;
import com.altalia.craftsmen.CraftsmanFragmentTest;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.ImageBean;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.card.CardBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Creating my card: up to six photos, each uploaded, and an introduction. */
@RunWith(RobolectricTestRunner.class)
public class UploadCardPhotoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open or by the first test; pick, tapAdd and submit all act on it.
     */
    private UploadCardPhotoActivity upload;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\"}"));
        // User 2's card is the one in view when the screen opens, and the cards tab gives it a
        // view_count once it has been loaded.
        BackendStandIn.insert("cards", row("{\"user_id\":2,\"user_image\":\"c2.png\",\"is_can_contact\":1,\"imgurls\":\"\"}"));
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
        // Both prefs and ConstDefine hold user 1, who owns the card after submit.
        ConstDefine.userInfo = SpUtils.getUserInfo(app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // PICKED is static and may still hold paths from another test class.
        AlbumBuilder.PICKED.clear();
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        AlbumBuilder.PICKED.clear();
        ConstDefine.userInfo = null;
    }

    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** The screen as the cards tab's create button opens it, with the card in view. */
    private void open() {
        Intent intent = new Intent(app, UploadCardPhotoActivity.class);
        // The cardBean extra names user 2's card; the created card later records 2 as its
        // copyuserid.
        intent.putExtra("cardBean", new Gson().fromJson("{\"user_id\":2}", CardBean.class));
        upload = Robolectric.buildActivity(UploadCardPhotoActivity.class, intent).setup().get();
    }

    /** Picks count photos in the album through the add tile and waits until all are uploaded. */
    private void pick(int count) throws Exception {
        for (int k = 0; k < count; k++) {
            // Names are taken from PICKED's size, so the photos queued in one call get distinct
            // names from photo0.jpg on; because PICKED is cleared after each call, later calls
            // reuse those names.
            File f = new File(app.getCacheDir(), "photo" + AlbumBuilder.PICKED.size() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // An 8 × 8 bitmap written as JPEG at quality 90 gives a real image file to upload.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            AlbumBuilder.PICKED.add(f.getPath());
        }
        // arrs holds the add tile as one extra entry, so arrs.size() − 1 is the photo count so
        // far, and the total is capped at six; with four photos (arrs of 5) and count 3, min(6, 4
        // + 3) = 6 uploads are expected.
        final int photos = Math.min(6, upload.arrs.size() - 1 + count);
        tapAdd();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts the entries whose url is set; the add tile must have none for the count
                // to equal photos.
                int uploaded = 0;
                for (ImageBean b : upload.arrs) {
                    uploaded += TextUtils.isEmpty(b.url) ? 0 : 1;
                }
                return uploaded == photos;
            }
        });
        AlbumBuilder.PICKED.clear();
    }

    private void tapAdd() {
        idle(100);
        RecyclerView rv = upload.findViewById(R.id.rv);
        // The add tile is the last child of the list.
        rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.add).performClick();
        idle(100);
    }

    private void submit() {
        // 600 ms pass before every submit tap and 100 ms after it.
        idle(600);
        upload.findViewById(R.id.submit).performClick();
        idle(100);
    }

    @Test
    public void createFromTheCardsTabThenTheMeTabShowsMyCard() throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = screen.get();
        idle(500);
        // Opening the cards tab loads user 2's card; the poll waits until BackendStandIn has given
        // that row a view_count.
        main.findViewById(R.id.tab_craftsman).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BackendStandIn.find("cards", "user_id", 2).has("view_count");
            }
        });
        idle(600);
        // CraftsmanFragmentTest.find locates the cards tab fragment, whose create button starts
        // the upload screen.
        CraftsmanFragmentTest.find(main.getSupportFragmentManager(), CraftsmanFragmentTab01.class).getView()
                .findViewById(R.id.ll_create).performClick();
        idle(100);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        // Home is paused while the upload screen is in front and resumed after that screen has
        // finished, as a real return would do.
        screen.pause();
        upload = Robolectric.buildActivity(UploadCardPhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        pick(2);
        ((EditText) upload.findViewById(R.id.content)).setText("十年木工，手艺好");
        submit();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject card = BackendStandIn.find("cards", "user_id", 1);
        assertEquals("十年木工，手艺好", card.get("interviewdoc").getAsString());
        // interviewphotos is a comma-separated list of the uploaded addresses, and the first one
        // also becomes user_image.
        String[] photos = card.get("interviewphotos").getAsString().split(",");
        assertEquals(2, photos.length);
        assertEquals(photos[0], card.get("user_image").getAsString());
        // The upload screen is checked for finishing only after another 1600 ms have passed since
        // the success toast.
        idle(1600);
        assertTrue(upload.isFinishing());
        screen.resume();

        // Back on Home, the Me tab shows the new card once ll_card is visible, with view count 0
        // and the idle status.
        main.findViewById(R.id.tab_my).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.ll_card).isShown();
            }
        });
        assertEquals("我的名片：浏览数0", ((TextView) main.findViewById(R.id.my_card_see)).getText().toString());
        assertEquals("状态：空闲中", ((TextView) main.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void sixPhotosAtMost() throws Exception {
        open();
        pick(4);
        // the album offers only the two still free
        pick(3);
        // Six photos plus the add tile make seven entries, and another tap on add only toasts the
        // six-photo limit.
        assertEquals(7, upload.arrs.size());
        tapAdd();
        assertEquals("最多上传6张图片", ShadowToast.getTextOfLatestToast());

        // a deleted photo frees its place
        RecyclerView rv = upload.findViewById(R.id.rv);
        // Deleting row 0 drops arrs to six entries, which leaves room for one more photo.
        rv.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(6, upload.arrs.size());
        pick(1);
        assertEquals(7, upload.arrs.size());
    }

    @Test
    public void photosAreNeededAndTheIntroductionMayBeEmpty() throws Exception {
        open();
        // With no photos, submit toasts and writes no card for user 1.
        submit();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(BackendStandIn.find("cards", "user_id", 1));

        pick(1);
        submit();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject card = BackendStandIn.find("cards", "user_id", 1);
        // An empty introduction is stored as an empty string, and copyuserid is the user of the
        // cardBean passed in.
        assertEquals("", card.get("interviewdoc").getAsString());
        assertEquals(2, card.get("copyuserid").getAsInt());
    }
}
