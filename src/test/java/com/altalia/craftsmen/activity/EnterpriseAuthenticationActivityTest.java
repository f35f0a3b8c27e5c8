/*
 * Logs in user 15 through MyTabSupport, opens EnterpriseAuthenticationActivity from the Me tab's
 * my_qy row and submits the form twice. The empty submit is refused with a toast and writes no
 * company row. The filled submit stores the typed fields and the login phone in the company row,
 * and the screen finishes some time after the success toast.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.MyTabSupport.logIn;
import static com.altalia.craftsmen.MyTabSupport.my;
import static com.altalia.craftsmen.MyTabSupport.next;
import static com.altalia.craftsmen.MyTabSupport.openMyTab;
import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/** Enterprise authentication from the Me tab's "my enterprise" row. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAuthenticationActivityTest {

    @Before
    public void setUp() throws Exception {
        MyTabSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        MyTabSupport.stop();
    }

    private static void type(EnterpriseAuthenticationActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theApplicationIsSentForReview() throws Exception {
        logIn("{\"id\":15,\"telno\":\"13800000015\",\"wname\":\"冯经理\"}");
        MainActivity main = openMyTab();
        my(main, R.id.my_qy).performClick();
        idle(100);
        final EnterpriseAuthenticationActivity activity = next(main, EnterpriseAuthenticationActivity.class);
        // The phone field is prefilled from the logged-in user's telno.
        assertEquals("13800000015", ((EditText) activity.findViewById(R.id.phone)).getText().toString());
        activity.findViewById(R.id.submit).performClick();
        idle(100);
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        // The company name is checked first, and a refused submit sends nothing to the server.
        assertNull(BackendStandIn.find("company", "userid", 15));

        type(activity, R.id.company_name, "天津安居建筑工程有限公司");
        type(activity, R.id.credit_code, "91120103MA05L1234X");
        type(activity, R.id.contact_name, "冯建华");
        activity.findViewById(R.id.submit).performClick();
        idle(100);
        // Submitting is asynchronous; the success toast marks the reply, after which the stored
        // row can be checked.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject stored = BackendStandIn.find("company", "userid", 15);
        assertEquals("天津安居建筑工程有限公司", stored.get("companyname").getAsString());
        assertEquals("91120103MA05L1234X", stored.get("creditcode").getAsString());
        assertEquals("冯建华", stored.get("contactname").getAsString());
        // telno comes from the prefilled phone field; the test never typed it.
        assertEquals("13800000015", stored.get("telno").getAsString());
        // The screen closes after a delay following success, so the test idles past it before
        // checking isFinishing.
        idle(1500);
        assertTrue(activity.isFinishing());
    }
}
