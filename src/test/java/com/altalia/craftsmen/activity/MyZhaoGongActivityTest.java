/*
 * Checks the list of ZhaoGong offers posted by user 1, seeded as invents rows on top of the
 * logged-in MainActivity from PostingTestBase. One test seeds an open and a closed offer and
 * checks their order, labels, the detail screen, closing and the release entry. The other seeds 11
 * offers and checks that loading more adds only the eleventh.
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

/** My ZhaoGong from the Me tab: my offers with their state; open one, close one. */
@RunWith(RobolectricTestRunner.class)
public class MyZhaoGongActivityTest extends PostingTestBase {

    /**
     * Builds an invents row owned by user 1 and adds it to the table; the same JsonObject is
     * returned, so a test can read the changes the backend makes to that row.
     */
    private JsonObject offer(int id, int isactive, String disstr, int daysalary) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("type", 1);
        r.addProperty("createuid", 1);
        r.addProperty("disstr", disstr);
        r.addProperty("info", disstr + "，详情面谈");
        r.addProperty("worktype", "瓦工");
        r.addProperty("daysalary", daysalary);
        r.addProperty("isactive", isactive);
        // id % 10 picks the day: id 11 gives 2024-06-01 and id 12 gives 2024-06-02.
        r.addProperty("createdate", "2024-06-0" + id % 10 + " 08:00:00");
        BackendStandIn.table("invents").add(r);
        return r;
    }

    @Test
    public void listsMyOffersOpensOneAndClosesOne() throws Exception {
        final JsonObject open = offer(11, 1, "砌墙三天", 300);
        offer(12, 0, "抹灰两天", 0);
        tapMyEntry("我的招工");
        final MyZhaoGongActivity mine = next(main, MyZhaoGongActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.recyclerView.getChildCount() == 2;
            }
        });
        // newest first; the seeded offers of other posters are not mine
        View first = mine.recyclerView.getChildAt(0);
        View second = mine.recyclerView.getChildAt(1);
        assertEquals("抹灰两天", text(first, R.id.describe));
        assertEquals("招工关闭", text(first, R.id.status));
        // A daysalary of 0 is shown as negotiable, and the close button is hidden for a closed
        // offer.
        assertEquals("面议", text(first, R.id.wage));
        assertEquals(View.GONE, first.findViewById(R.id.close).getVisibility());
        assertEquals("砌墙三天", text(second, R.id.describe));
        assertEquals("正在招工", text(second, R.id.status));
        assertEquals("工资：300元/天", text(second, R.id.wage));
        assertEquals("2024-06-01", text(second, R.id.time));

        tap(second);
        // The detail screen is started with the offer's id, 11, as an int extra.
        assertEquals(11, started(mine, ZhaoGongDetailActivity.class).getIntExtra("id", 0));

        // Closing sets isactive to 0 on the stored row, and the list redraws the second row as
        // closed.
        tap(second.findViewById(R.id.close));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return open.get("isactive").getAsInt() == 0
                        && "招工关闭".equals(text(mine.recyclerView.getChildAt(1), R.id.status));
            }
        });

        idle(600);
        tap(mine, R.id.release);
        started(mine, ReleaseZGActivity.class);
    }

    @Test
    public void loadMoreAddsTheNextPageOnly() throws Exception {
        for (int id = 11; id <= 21; id++) {
            offer(id, 1, "招工" + id, 300);
        }
        tapMyEntry("我的招工");
        final MyZhaoGongActivity mine = next(main, MyZhaoGongActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first page holds 10 of the 11 offers.
                return mine.recyclerView.getAdapter().getItemCount() == 10;
            }
        });
        // the 11th, oldest offer comes alone on page 2
        mine.refreshLayout.autoLoadMore();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mine.recyclerView.getAdapter().getItemCount() == 11;
            }
        });
    }
}
