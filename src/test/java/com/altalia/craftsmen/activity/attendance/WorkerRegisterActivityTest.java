/*
 * Drives WorkerRegisterActivity under Robolectric for a user logged in through
 * AttendanceTestSupport. Each test fills the bank card, ID number and trade fields, taps submit,
 * and then reads the saved worker record back from BackendStandIn by phone number. The age checks
 * call getAgeByPsptNo directly, with ID numbers built around a birthday counted back from today,
 * so the expected ages hold on any day the tests run.
 */
package com.altalia.craftsmen.activity.attendance;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.login;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.logout;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.tap;
import static com.altalia.craftsmen.activity.attendance.AttendanceTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.altalia.craftsmen.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendStandIn;

/** Registering as a worker after the identity check: bank card, ID number, trade. */
@RunWith(RobolectricTestRunner.class)
public class WorkerRegisterActivityTest {

    /**
     * Phone used for the login and as the key the saved worker record is looked up by.
     */
    private static final String TEL = "13800000006";
    private WorkerRegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // The name given here is the one the saved record must carry as wname.
        login(TEL, "孙立");
        // the Intent AuthenticationActivity builds once the identity check has passed
        activity = Robolectric.buildActivity(WorkerRegisterActivity.class, new Intent()).setup().get();
    }

    @After
    public void tearDown() {
        // Ends the session so the next test does not start with this user logged in.
        logout();
    }

    /**
     * Sets all three fields on every call, so each case changes only the value it is about, and
     * then submits through tap.
     */
    private void fill(String bank, String idCard, String trade) {
        ((EditText) activity.findViewById(R.id.bank)).setText(bank);
        ((EditText) activity.findViewById(R.id.id_card)).setText(idCard);
        ((EditText) activity.findViewById(R.id.type)).setText(trade);
        tap(activity.findViewById(R.id.submit));
    }

    /** An ID number of someone born on the given day. */
    private static String idBornOn(LocalDate birthday) {
        // Six fixed leading digits, the birthday as eight yyyyMMdd digits and four fixed trailing
        // digits make 18 characters, the length the activity requires.
        return "120104" + birthday.format(DateTimeFormatter.BASIC_ISO_DATE) + "2316";
    }

    @Test
    public void registersTheWorkerWithHisAgeFromTheIdNumber() throws Exception {
        // Thirty years and one day back, this year's birthday was yesterday, so the expected age
        // is exactly 30.
        String id = idBornOn(LocalDate.now().minusYears(30).minusDays(1));
        fill("6217000010001234567", id, "电工");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the answer has landed once the screen says so
                return toast() != null;
            }
        });
        // Lets work still queued after the toast run before the record is read.
        idle(100);
        JsonObject worker = BackendStandIn.find("worker", "telno", TEL);
        assertEquals("孙立", worker.get("wname").getAsString());
        assertEquals(id, worker.get("shengfengid").getAsString());
        assertEquals("6217000010001234567", worker.get("cardno").getAsString());
        assertEquals("电工", worker.get("workclass").getAsString());
        assertEquals(30, worker.get("wage").getAsInt());
        assertEquals(0, worker.get("gid").getAsInt());
        assertEquals("成功", toast());
        // After success the activity is expected to close by itself within this wait.
        idle(1500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAndShortIdNumberAreRefused() {
        // Each call leaves exactly one field empty or wrong; in the last one the ID number has 17
        // digits, one short of 18.
        fill("", "120104199505201234", "电工");
        assertEquals("请输入银行卡号", toast());
        fill("6217000010001234567", "", "电工");
        assertEquals("请输入身份证号", toast());
        fill("6217000010001234567", "120104199505201234", "");
        assertEquals("请输入工种", toast());
        fill("6217000010001234567", "12010419950520123", "电工");
        assertEquals("身份证号不足18位", toast());
        // None of the four refused submissions may have written a record.
        assertNull(BackendStandIn.find("worker", "telno", TEL));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyPassed() {
        LocalDate today = LocalDate.now();
        // Exactly forty years back counts as 40. One day or one month later, the birthday is still
        // ahead this year, so the age is 39. A birthday a year in the future and an empty string
        // both give 0.
        assertEquals(40, activity.getAgeByPsptNo(idBornOn(today.minusYears(40))));
        assertEquals(39, activity.getAgeByPsptNo(idBornOn(today.minusYears(40).plusDays(1))));
        assertEquals(39, activity.getAgeByPsptNo(idBornOn(today.minusYears(40).plusMonths(1))));
        assertEquals(0, activity.getAgeByPsptNo(idBornOn(today.plusYears(1))));
        assertEquals(0, activity.getAgeByPsptNo(""));
    }
}
