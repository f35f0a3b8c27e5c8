/*
 * Checks the list of ZhaoHuo entries posted by user 1, seeded into the jobhunting table on top of
 * the logged-in MainActivity from PostingTestBase. Of three seeded entries, only the two with
 * createuid "1" are listed, one as a person and one as a team. Closing the first sets its row to
 * inactive.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import server.BackendStandIn;

/** My ZhaoHuo from the Me tab: my job-seeking entries; close one. */
@RunWith(RobolectricTestRunner.class)
public class MyZhaoHuoActivityTest extends PostingTestBase {

    /**
     * createuid is a string here, and id is set to one more than the table's size at the time of
     * the call.
     */
    private JsonObject entry(String createuid, int userstyle, String disstr, int daysalary) {
        JsonObject r = new JsonObject();
        r.addProperty("createuid", createuid);
        r.addProperty("userstyle", userstyle);
        r.addProperty("disstr", disstr);
        r.addProperty("info", "做事认真");
        r.addProperty("worktype", "木工");
        r.addProperty("daysalary", daysalary);
        r.addProperty("isactive", 1);
        r.addProperty("createdate", "2024-06-02 08:00:00");
        r.addProperty("id", BackendStandIn.table("jobhunting").size() + 1);
        BackendStandIn.table("jobhunting").add(r);
        return r;
    }

    @Test
    public void listsMyEntriesAndClosesOne() throws Exception {
        // mine is the stored row itself, so the close check below reads the backend's change to
        // it.
        final JsonObject mine = entry("1", 1, "木工找活", 0);
        entry("1", 2, "木工班组找活", 500);
        entry("2", 1, "别人的找活", 300);
        tapMyEntry("我的找活");
        final MyZhaoHuoActivity list = next(main, MyZhaoHuoActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.recyclerView.getChildCount() > 0;
            }
        });
        // the first refresh ends with its header's finish: a refresh asked for before then does nothing
        idle(1000);
        // The entry of user 2 is left out, leaving two.
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        View person = list.recyclerView.getChildAt(0);
        View team = list.recyclerView.getChildAt(1);
        assertEquals("木工找活", text(person, R.id.describe));
        // userstyle 1 is shown as a person and 2 as a team; a daysalary of 0 is shown as
        // negotiable and 500 as 500 a day.
        assertEquals("个人", text(person, R.id.type));
        assertEquals("个人介绍：做事认真", text(person, R.id.detail));
        assertEquals("面议", text(person, R.id.wage));
        assertEquals("熟练工种：木工", text(person, R.id.gz));
        assertEquals("2024-06-02", text(person, R.id.time));
        assertEquals("班组", text(team, R.id.type));
        assertEquals("工资：500元/天", text(team, R.id.wage));

        tap(person.findViewById(R.id.close));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.get("isactive").getAsInt() == 0
                        && list.recyclerView.getChildAt(0).findViewById(R.id.close).getVisibility() == View.GONE;
            }
        });

        idle(600);
        // The release entry opens the screen for posting a new entry.
        tap(list, R.id.release);
        started(list, ReleaseZHactivity.class);
    }
}
