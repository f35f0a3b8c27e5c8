package com.altalia.craftsmen.activity.project;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.contact;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.enlist;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.order;
import static com.altalia.craftsmen.activity.project.HireOrderFixture.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** The older payment confirmation, which nothing opens: started as Android would with id and source. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSurePayActivityTest {

    private JsonObject working;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        HireOrderFixture.people();
        working = order("施工中工地");
        enlist(working, contact(working), 1);
        working.addProperty("enlisted", 1);
        HireOrderFixture.login(BackendStandIn.find("users", "id", 1));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
    }

    private ProjectSurePayActivity open(int source) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectSurePayActivity.class)
                .putExtra("id", working.get("id").getAsString()).putExtra("source", source);
        final ProjectSurePayActivity pay = Robolectric.buildActivity(ProjectSurePayActivity.class, intent).setup().get();
        waitFor(() -> ((RecyclerView) pay.findViewById(R.id.rv2)).getAdapter().getItemCount() == 1
                && ((RecyclerView) pay.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        return pay;
    }

    private void confirm(ProjectSurePayActivity pay) {
        pay.findViewById(R.id.finish).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // one trade row, two workers, 600
        assertTrue(texts(dialog.getWindow().getDecorView(), false).contains("600.00"));
        dialog.findViewById(R.id.right).performClick();
        idle(100);
    }

    @Test
    public void confirmingEndsTheWorkAndClosesThePage() throws Exception {
        ProjectSurePayActivity pay = open(1);
        confirm(pay);
        waitFor(() -> "已确认".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, working.get("finished").getAsInt());
        assertNull(BackendStandIn.find("moneyrecords", "orderid", working.get("id").getAsString()));
        idle(1600);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void confirmingFromAnotherSourcePaysTheOrder() throws Exception {
        confirm(open(2));
        waitFor(() -> working.get("ispay").getAsInt() == 1);
        assertEquals(-600, BackendStandIn.find("moneyrecords", "type", "hireorderpay").get("money").getAsDouble(), 0.001);
    }

    @Test
    public void ratingAWorker() throws Exception {
        ProjectSurePayActivity pay = open(1);
        for (android.view.View v : row(pay.findViewById(R.id.rv2), "赵师傅").getTouchables()) {
            if (v instanceof TextView && "评价".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.submit).performClick();
        idle(100);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", BackendStandIn.find("hirevalues", "workeruserid", "3").get("evlueteruserid").getAsString());
    }
}
