/*
 * Drives the feedback screen reached from the Me tab's grid. It checks that a submission with no
 * content is refused with a toast, that a filled one is stored on the backend under the logged-in
 * user with that user's phone number, and that the screen then closes. MyTabSupport.start and stop
 * surround each test. The test calls logIn, openMyTab, gridEntry and next in that order, so the
 * activity it checks is the one the main screen started.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.gridEntry;
import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.MyTabSupport;
import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** Feedback from the Me tab's grid. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    @Test
    public void feedbackIsSentWithThePhoneOfTheUser() throws Exception {
        // The telno given here is what the phone field must be pre-filled with and what the stored
        // row must carry, and id 14 is the userid the row is looked up by.
        logIn("{\"id\":14,\"telno\":\"13800000014\",\"wname\":\"郑师傅\"}");
        MainActivity main = openMyTab();
        gridEntry(main, "意见反馈").performClick();
        final FeedBackActivity activity = next(main, FeedBackActivity.class);
        EditText phone = activity.findViewById(R.id.phone);
        assertEquals("13800000014", phone.getText().toString());
        activity.findViewById(R.id.submit).performClick();
        // The toast is read only after idling, so the click's handling has had time to run.
        idle(100);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.content)).setText("找活页面希望能按距离排序");
        activity.findViewById(R.id.submit).performClick();
        idle(100);
        // The success toast appears only after the backend has answered, so the test waits for it
        // instead of reading it once.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The row is found in the backend's feedback table by userid 14, the id of the user logged
        // in above.
        JsonObject stored = BackendStandIn.find("feedback", "userid", 14);
        assertEquals("找活页面希望能按距离排序", stored.get("content").getAsString());
        assertEquals("13800000014", stored.get("telno").getAsString());
        // The activity finishes some time after the success toast, so 1500 ms of idle time are
        // given before isFinishing is checked.
        idle(1500);
        assertTrue(activity.isFinishing());
    }
}
