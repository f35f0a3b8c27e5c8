/*
 * Opens TrainingActivity from the Me tab through helpers inherited from PostingTestBase and checks
 * two paths. The first goes from the course list to TrainingSignupActivity, which is built from
 * the captured Intent, and on to TrainingSignupPayActivity. There, paying without WeChat ends in a
 * failure toast but still leaves an unpaid trainorder row. The second switches to the sign-up tab,
 * opens TrainingClassSelectActivity and ticks and unticks a class, reading the select flags
 * straight from the adapter's item maps.
 */
package com.altalia.craftsmen.activity.training;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.PostingTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Training from the Me tab: the course list, the sign-up tab with its class choice, signing up and paying. */
@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest extends PostingTestBase {

    /**
     * The long pause lets the Me tab draw, and the assertion makes sure the training entry is
     * visible before it is tapped.
     */
    private TrainingActivity open() {
        main.findViewById(R.id.tab_my).performClick();
        idle(1000);
        assertTrue(main.findViewById(R.id.my_xz).isShown());
        tap(main.findViewById(R.id.my_xz));
        return next(main, TrainingActivity.class);
    }

    @Test
    public void courseListLeadsToSignupAndPayment() throws Exception {
        TrainingActivity training = open();
        RecyclerView courses = training.findViewById(R.id.recyclerView);
        // Two courses are expected, and their order is checked by name.
        waitForRows(courses, 2);
        assertEquals("低压电工上岗证（含理论与实操）", text(courses.getChildAt(0), R.id.name));
        assertEquals("熔化焊接与热切割作业证", text(courses.getChildAt(1), R.id.name));

        idle(600);
        // The sign-up button is found as the second child of the name view's parent, so a change
        // to the row layout breaks this lookup.
        View signupOfFirst = ((android.view.ViewGroup) courses.getChildAt(0).findViewById(R.id.name).getParent()).getChildAt(1);
        tap(signupOfFirst);
        // started() returns the Intent without running the new activity, so the sign-up page is
        // built by hand below.
        Intent toSignup = started(training, TrainingSignupActivity.class);
        // The tcinfo extra is JSON, and id 1 is the first course in the list.
        assertEquals(1, JsonParser.parseString(toSignup.getStringExtra("tcinfo")).getAsJsonObject().get("id").getAsInt());
        TrainingSignupActivity signup = Robolectric.buildActivity(TrainingSignupActivity.class, toSignup).setup().get();
        tap(signup, R.id.signup);
        // The sign-up page finishes itself when it opens the pay page.
        assertTrue(signup.isFinishing());

        final TrainingSignupPayActivity pay = next(signup, TrainingSignupPayActivity.class);
        assertEquals("电工培训缴费明细", text(pay, R.id.title));
        // The pay amount is the fee less the member discount, 1200 - 200 = 1000, and only this
        // field is shown with a decimal.
        assertEquals("￥1200", text(pay, R.id.money));
        assertEquals("￥200", text(pay, R.id.member_money));
        assertEquals("￥1000.0", text(pay, R.id.pay_money));
        tap(pay, R.id.pay);
        // WeChat is not installed here: the payment answers unpaid
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("支付失败");
            }
        });
        // The order row exists even though payment failed, with the member price of 1000 and ispay
        // 0.
        JsonObject order = BackendStandIn.find("trainorder", "tcid", "1");
        assertEquals("1", order.get("uid").getAsString());
        assertEquals(1000, order.get("money").getAsInt());
        assertEquals(0, order.get("ispay").getAsInt());
        // A failed payment opens no further page.
        assertEquals(null, org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void signupTabListsCoursesAndClassesCanBeTicked() throws Exception {
        TrainingActivity training = open();
        tap(training, R.id.tab2);
        RecyclerView courses = training.findViewById(R.id.rv);
        waitForRows(courses, 2);
        assertEquals("熔化焊接与热切割作业证", text(courses.getChildAt(1), R.id.name));

        // The select button on the sign-up tab opens the class chooser.
        tap(training, R.id.select);
        final TrainingClassSelectActivity select = next(training, TrainingClassSelectActivity.class);
        RecyclerView groups = select.findViewById(R.id.rv);
        // The chooser shows five groups, and each group row holds its own RecyclerView of classes.
        assertEquals(5, groups.getAdapter().getItemCount());
        RecyclerView firstGroup = groups.getChildAt(0).findViewById(R.id.rv);
        tap(firstGroup.getChildAt(1));
        // The adapter's items are maps; each group keeps its classes under "class", and each class
        // has a boolean "select".
        Map<String, Object> group = (Map<String, Object>) ((com.altalia.craftsmen.adapter.RvBindAdapter<?>) groups.getAdapter()).getItemList().get(0);
        List<Map<String, Object>> classes = (List<Map<String, Object>>) group.get("class");
        // Tapping the second class ticks only that class and leaves the first one unticked.
        assertEquals(true, classes.get(1).get("select"));
        assertEquals(false, classes.get(0).get("select"));
        idle(600);
        // a second tap unticks it
        tap(((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildAt(1));
        assertEquals(false, classes.get(1).get("select"));

        // The chooser's select button closes it.
        tap(select, R.id.select);
        assertTrue(select.isFinishing());
    }
}
