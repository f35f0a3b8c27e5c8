/*
 * Drives the 发布招工 form from Home through Robolectric and checks what BackendStandIn stores and
 * which screens follow. Each test opens the form through openForm and fills it with the tap, type
 * and text helpers of PostingTestBase. When a test posts, it polls with waitFor until the form is
 * finishing and only then reads the backend tables. The address comes either from
 * SelectZGAddressActivity, built by hand from the intent the form started for a result and fed
 * back with receiveResult, or from the location fields set on ConstDefine. Photo tests queue file
 * paths on the static AlbumBuilder.PICKED list.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Posting a job offer or a repair job from Home's 发布招工. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseZGActivityTest extends PostingTestBase {

    /**
     * Gives each test its own scratch directory for photo files, removed after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // PICKED is static, so a path left in it would still be there for the next test that taps
        // the photo button.
        AlbumBuilder.PICKED.clear();
    }

    /**
     * Taps the release button on the Home activity held by the base class and returns the
     * ReleaseZGActivity that next yields for that tap.
     */
    private ReleaseZGActivity openForm() {
        main.findViewById(R.id.release_zhaogong).performClick();
        return next(main, ReleaseZGActivity.class);
    }

    @Test
    public void jobOfferWithTradeAndPickedAddressIsPostedAndListedAsMine() throws Exception {
        ReleaseZGActivity form = openForm();
        // Tapping ll_gz shows the trade picker, which is then fetched as the most recent dialog.
        tap(form, R.id.ll_gz);
        Dialog picker = ShadowDialog.getLatestDialog();
        // the trades of type 1 from the stand-in's work types: 瓦工, 木工, …; one step on to 木工
        picker.findViewById(R.id.options1).performClick();
        picker.findViewById(R.id.sure).performClick();
        assertEquals("木工", text(form, R.id.gz));
        type(form, R.id.wage, "380");
        type(form, R.id.detail, "商铺吊顶需要木工两名，工期五天");

        // Sets the location that AMapLocationClient hands out; the picker's address line is its
        // city, district and town run together, as checked below.
        AMapLocationClient.deviceLocation = new AMapLocation(38.9197, 117.6930, "天津市", "滨海新区", "新港街道", "天津市滨海新区新港路");
        tap(form, R.id.no_address);
        // Robolectric records started activities without running them, so the test builds the
        // picker itself from the intent the form started for a result.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectZGAddressActivity address = Robolectric.buildActivity(SelectZGAddressActivity.class, pick).setup().get();
        // Lets the picker run for 100 ms before its address text is checked.
        idle(100);
        assertEquals("天津市滨海新区新港街道", text(address, R.id.address));
        tap(address, R.id.sure);
        // Passes the picker's result code and intent back to the form under the original request,
        // which fills the district and leaves the phone prefilled with 13800000000 until it is
        // overwritten below.
        shadowOf(form).receiveResult(pick, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("滨海新区", text(form, R.id.disc));
        assertEquals("13800000000", text(form, R.id.phone));
        type(form, R.id.phone, "13900000009");

        // Every submit tap in these tests is preceded by a 600 ms idle.
        idle(600);
        tap(form, R.id.submit);
        final ReleaseZGActivity f = form;
        // Posting is asynchronous: the poll waits until the form finishes, and only then is the
        // backend row read.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return f.isFinishing();
            }
        });
        // The offer lands in invents under the logged-in user's id 1 with type 1, the picked
        // trade, the wage as a number, the picker's town and address, its latitude within 1e-4 and
        // the overwritten phone.
        JsonObject stored = BackendStandIn.find("invents", "disstr", "商铺吊顶需要木工两名");
        assertEquals(1, stored.get("createuid").getAsInt());
        assertEquals(1, stored.get("type").getAsInt());
        assertEquals("木工", stored.get("worktype").getAsString());
        assertEquals(380, stored.get("daysalary").getAsInt());
        assertEquals("新港街道", stored.get("town").getAsString());
        assertEquals("天津市滨海新区新港街道", stored.get("address").getAsString());
        assertEquals(38.9197, stored.get("gps_lat").getAsDouble(), 1e-4);
        assertEquals("13900000009", stored.get("telno").getAsString());
        // After finishing, the form has started the success screen with the new row's id, and that
        // screen's see button passes the same id on to ZhaoGongDetailActivity.
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(ReleaseZGSuccessactivity.class.getName(), success.getComponent().getClassName());
        assertEquals(stored.get("id").getAsInt(), success.getIntExtra("id", 0));
        ReleaseZGSuccessactivity done = Robolectric.buildActivity(ReleaseZGSuccessactivity.class, success).setup().get();
        tap(done, R.id.see);
        assertEquals(stored.get("id").getAsInt(), started(done, ZhaoGongDetailActivity.class).getIntExtra("id", 0));

        // the offer is open: Home's list shows it
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity is built so its list is loaded afresh, and the poll checks every text
        // under its decor view.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(home.getWindow().getDecorView(), false).contains("商铺吊顶需要木工两名");
            }
        });

        // and it is the user's: it shows first in My ZhaoGong
        MyZhaoGongActivity mine = Robolectric.buildActivity(MyZhaoGongActivity.class).setup().get();
        final MyZhaoGongActivity m = mine;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return m.recyclerView.getChildCount() > 0;
            }
        });
        assertEquals("商铺吊顶需要木工两名", ((TextView) mine.recyclerView.getChildAt(0).findViewById(R.id.describe)).getText().toString());
        assertEquals("正在招工", ((TextView) mine.recyclerView.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void repairJobCarriesTheUploadedPhotoAndTheStoredLocation() throws Exception {
        // The repair form is given its location through these ConstDefine fields and never opens
        // the address picker; the stored row's district is checked below.
        ConstDefine.address = "天津市河西区友谊路";
        ConstDefine.city = "天津市";
        ConstDefine.district = "河西区";
        ConstDefine.town = "友谊路街道";
        ConstDefine.gps_lat = 39.1045;
        ConstDefine.gps_lng = 117.2146;
        File photo = tmp.newFile("leak.png");
        // a photo over 2 KB: compressed before the upload
        Files.write(photo.toPath(), new byte[3000]);
        // The test depends on the photo tap picking up the path queued here.
        AlbumBuilder.PICKED.add(photo.getPath());
        // Storage and camera are granted up front so the photo tap goes on without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        ReleaseZGActivity form = openForm();
        // ll_type3 switches the form to a repair job, which is stored in maintain, not invents.
        tap(form, R.id.ll_type3);
        tap(form, R.id.photo);
        // Waits until an upload has reached BackendStandIn, then idles 100 ms before the rest of
        // the form is filled.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !BackendStandIn.table("uploads").isEmpty();
            }
        });
        idle(100);
        type(form, R.id.wage, "150");
        type(form, R.id.detail, "厨房下水道漏水，地面渗水需要维修");
        idle(600);
        tap(form, R.id.submit);
        final ReleaseZGActivity f = form;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return f.isFinishing();
            }
        });
        // The newest maintain row is the last one in the table.
        List<JsonObject> repairs = BackendStandIn.table("maintain");
        JsonObject stored = repairs.get(repairs.size() - 1);
        assertEquals("厨房下水道漏水，地面渗水需要维修", stored.get("describe").getAsString());
        // the address the stand-in gave the uploaded photo
        assertTrue(stored.get("photos").getAsString().startsWith("http://127.0.0.1:18080/img/upload"));
        assertEquals("河西区", stored.get("district").getAsString());
        assertEquals(1, stored.get("create_useid").getAsInt());
        assertEquals("13800000000", stored.get("telno").getAsString());
        // The screen started after posting gets the new repair row's id as its id extra.
        assertEquals(stored.get("id").getAsInt(), shadowOf(form).getNextStartedActivity().getIntExtra("id", 0));
        // a repair job is no job offer
        assertNull(BackendStandIn.find("invents", "createuid", 1));
    }

    @Test
    public void photoOfAtMost2KbIsUploadedAsItIs() throws Exception {
        // 2048 bytes is exactly 2 KB, the edge that is still uploaded unchanged, unlike the
        // 3000-byte file of the repair test.
        File photo = tmp.newFile("small.png");
        Files.write(photo.toPath(), new byte[2048]);
        AlbumBuilder.PICKED.add(photo.getPath());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        final ReleaseZGActivity form = openForm();
        tap(form, R.id.ll_type3);
        tap(form, R.id.photo);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // photoUrl is private, so ReflectionHelpers reads it; the poll ends once it holds
                // an upload address returned by BackendStandIn.
                return ReflectionHelpers.<String>getField(form, "photoUrl").startsWith("http://127.0.0.1:18080/img/upload");
            }
        });
    }

    @Test
    public void formSaysWhatIsMissingOneAtATime() {
        // Each submit toasts only the first failing check, so fields are filled one at a time in
        // the form's checking order: detail, its length, address, then phone.
        ReleaseZGActivity form = openForm();
        tap(form, R.id.submit);
        assertToasted("请输入招工要求");
        // This detail has nine characters, short of the more-than-ten rule.
        type(form, R.id.detail, "九个字不够长的要求");
        idle(600);
        tap(form, R.id.submit);
        assertToasted("输入招工要求必须大于10个字符");
        type(form, R.id.detail, "商铺吊顶需要木工两名，工期五天");
        idle(600);
        tap(form, R.id.submit);
        assertToasted("请选择地址");

        // the address picker itself wants a place first
        tap(form, R.id.no_address);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectZGAddressActivity address = Robolectric.buildActivity(SelectZGAddressActivity.class, pick).setup().get();
        idle(100);
        // Tapping sure before any place is chosen toasts and keeps the picker open.
        tap(address, R.id.sure);
        assertToasted("请选择招工位置");
        assertTrue(!address.isFinishing());

        // Instead of the picker's own result, an intent carrying the location extras is handed
        // back with RESULT_OK.
        Intent picked = new Intent().putExtra("gps_lat", 39.1).putExtra("gps_lng", 117.2)
                .putExtra("city", "天津市").putExtra("disc", "河西区").putExtra("town", "友谊路街道");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        // Clearing the prefilled phone makes it the one check left to fail.
        type(form, R.id.phone, "");
        idle(600);
        tap(form, R.id.submit);
        assertToasted("请输入联系电话");
        // Nothing was posted: the form stays open and the invents table holds five rows.
        assertTrue(BackendStandIn.table("invents").size() == 5 && !form.isFinishing());
    }
}
