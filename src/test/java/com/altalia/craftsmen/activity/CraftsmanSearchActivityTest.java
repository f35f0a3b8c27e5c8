/*
 * Covers CraftsmanSearchActivity and the CraftsmanSearchResultActivity it starts, against
 * BackendStandIn seeded with three users and two cards in different markets and positions. A
 * search is read from the started Intent: type 1 with a serialized CardRequest for craftsmen, or
 * type 2 with a worktype string for storm troops. The result screen is then built from that
 * Intent. Its first tab, reached through the static CraftsmanSearchResultTab01.mInstance, is
 * polled until its card count matches. setUp resets SpUtils and clears ConstDefine's user and GPS,
 * then logs in user 1.
 */
package com.altalia.craftsmen.activity;

import static com.altalia.craftsmen.TestSupport.idle;
import static com.altalia.craftsmen.TestSupport.resetSpUtils;
import static com.altalia.craftsmen.TestSupport.texts;
import static com.altalia.craftsmen.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.fragment.CraftsmanSearchResultTab01;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/** Searching craftsmen by keyword, distance or market, or storm troops by trade; the search history. */
@RunWith(RobolectricTestRunner.class)
public class CraftsmanSearchActivityTest {

    /**
     * All SpUtils reads and writes in these tests go through this application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CraftsmanSearchActivity search;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start(18080);
        resetSpUtils();
        ConstDefine.userInfo = null;
        // A zero position counts as not located: the distance options below toast for the location
        // permission until these are set.
        ConstDefine.gps_lat = 0;
        ConstDefine.gps_lng = 0;
        SpUtils.put(app, "PrivacyRemark", false);
        BackendStandIn.table("users").add(row("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}"));
        BackendStandIn.table("users").add(row("{\"id\":2,\"telno\":\"13900000002\",\"wname\":\"李木工\"}"));
        BackendStandIn.table("users").add(row("{\"id\":3,\"telno\":\"13900000003\",\"wname\":\"王瓦工\"}"));
        // 李木工 stands at the 小海地 market in 河西区, 王瓦工 in 南开区 about 14 km away
        BackendStandIn.insert("cards", row("{\"user_id\":2,\"user_image\":\"c2.png\",\"view_count\":100,\"interviewdoc\":\"做木工十年\",\"market_id\":2,"
                + "\"gps_latitude\":39.10,\"gps_longitude\":117.21,\"createdate\":\"2024-05-02 08:00:00\"}"));
        BackendStandIn.insert("cards", row("{\"user_id\":3,\"user_image\":\"c3.png\",\"interviewdoc\":\"砌墙抹灰\",\"market_id\":3,"
                + "\"gps_latitude\":39.20,\"gps_longitude\":117.32,\"createdate\":\"2024-05-01 08:00:00\"}"));
        // Stores user 1, who has no card, as the logged-in user.
        SpUtils.putUserInfo(app, new Gson().fromJson("{\"id\":1,\"telno\":\"13800000000\",\"wname\":\"张师傅\"}", UserInfo.class));
    }

    @After
    public void tearDown() {
        BackendStandIn.stop();
        ConstDefine.userInfo = null;
    }

    /**
     * Parses a JSON literal into a JsonObject, the row type BackendStandIn tables take.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** The search screen as the cards tab's search button opens it. */
    private void open() throws Exception {
        // Built directly from an Intent; the wait holds until options2 has text, meaning the
        // market wheel has been filled.
        search = Robolectric.buildActivity(CraftsmanSearchActivity.class, new Intent(app, CraftsmanSearchActivity.class)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) search.findViewById(R.id.options2)).getText().length() > 0;
            }
        });
    }

    private void tap(Activity a, int id) {
        // The long idle lets pending work finish before the click, and the short one lets the
        // click's effects run on the main looper.
        idle(600);
        a.findViewById(id).performClick();
        idle(100);
    }

    private Intent started() {
        // Consumes the next started Intent and fails unless it opens the result screen.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(CraftsmanSearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The search request that the Intent carries, as it goes to the server. */
    private JsonObject sent(Intent intent) {
        // Converts the Serializable CardRequest back to JSON with Gson; fields left null are
        // omitted, so get returns null for them.
        return new Gson().toJsonTree(intent.getSerializableExtra("CardRequest")).getAsJsonObject();
    }

    private String history() {
        // The chip texts as a list string such as "[木工, 瓦工]".
        return texts(search.findViewById(R.id.auto), false).toString();
    }

    @Test
    public void keywordFromTheCardsTabListsTheMatchingCards() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        tap(main, R.id.tab_craftsman);
        tap(main, R.id.search);
        // The search button only starts the search screen, which is then built from that same
        // Intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CraftsmanSearchActivity.class.getName(), open.getComponent().getClassName());
        search = Robolectric.buildActivity(CraftsmanSearchActivity.class, open).setup().get();

        ((EditText) search.findViewById(R.id.content)).setText("瓦工");
        tap(search, R.id.search);
        // The keyword becomes a chip and is also stored in SpUtils' history.
        assertEquals("[瓦工]", history());
        assertEquals(Arrays.asList("瓦工"), SpUtils.getSearchHistory(app));
        final CraftsmanSearchResultActivity result = Robolectric.buildActivity(CraftsmanSearchResultActivity.class, started()).setup().get();
        // the results come a second after the screen opens
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The keyword matches only one of the two cards, the one whose view count is
                // checked below.
                RecyclerView cards = CraftsmanSearchResultTab01.mInstance.getView().findViewById(R.id.recyclerView);
                return cards.getAdapter().getItemCount() == 1;
            }
        });
        View tab01 = CraftsmanSearchResultTab01.mInstance.getView();
        assertEquals(BackendStandIn.find("cards", "user_id", 3).get("view_count").getAsString(),
                ((TextView) tab01.findViewById(R.id.see_total)).getText().toString());
        // A keyword search shows the market filter on the result screen.
        assertEquals(View.VISIBLE, result.findViewById(R.id.market).getVisibility());
    }

    @Test
    public void emptyKeywordSearchesNothing() throws Exception {
        open();
        tap(search, R.id.search);
        // An empty keyword starts nothing and adds no history entry.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("[]", history());
    }

    @Test
    public void historyKeepsTheLastSearchFirstAndCanBeDeleted() throws Exception {
        SpUtils.setSearchHistory(app, Arrays.asList("木工", "瓦工"));
        open();
        assertEquals("[木工, 瓦工]", history());
        // a chip searches again and moves to the front
        ViewGroup auto = search.findViewById(R.id.auto);
        // Child 1 is the 瓦工 chip; clicking it searches at once, without the search button.
        auto.getChildAt(1).performClick();
        assertEquals("瓦工", sent(started()).get("content").getAsString());
        // The chip's keyword moves to the front, giving 瓦工 then 木工.
        assertEquals(Arrays.asList("瓦工", "木工"), SpUtils.getSearchHistory(app));

        ((EditText) search.findViewById(R.id.content)).setText("木工");
        tap(search, R.id.search);
        started();
        // Searching 木工 again moves it back to the front without adding a second entry.
        assertEquals("[木工, 瓦工]", history());

        // in delete mode a chip removes its entry; "清空" removes them all
        tap(search, R.id.delete);
        ((ViewGroup) search.findViewById(R.id.auto)).getChildAt(0).performClick();
        // In delete mode, tapping the first chip removes 木工 and leaves only 瓦工.
        assertEquals(Arrays.asList("瓦工"), SpUtils.getSearchHistory(app));
        // 清空 empties both the chips and the stored list.
        tap(search, R.id.all_delete);
        assertEquals("[]", history());
        assertEquals(0, SpUtils.getSearchHistory(app).size());
    }

    @Test
    public void distanceSearchSendsMyPositionOnceLocated() throws Exception {
        open();
        tap(search, R.id.ll_type);
        tap(search, R.id.distance);
        // With no position, the distance option refuses with a toast about the location
        // permission.
        assertEquals("请进入系统设置授权水猫工匠定位权限", ShadowToast.getTextOfLatestToast());

        ConstDefine.gps_lat = 39.101;
        ConstDefine.gps_lng = 117.211;
        tap(search, R.id.distance);
        // Distance mode hides the market wheels.
        assertEquals(View.GONE, search.findViewById(R.id.optionspicker).getVisibility());
        tap(search, R.id.sure);
        Intent intent = started();
        // Type 1 is the craftsman search; the request carries the longitude as a string and no
        // market.
        assertEquals(1, intent.getIntExtra("type", 0));
        CardRequest request = (CardRequest) intent.getSerializableExtra("CardRequest");
        assertEquals("117.211", request.getGps_longitude());
        assertNull(request.getMarket_name());

        // the stand-in lists the cards within 10 km
        final CraftsmanSearchResultActivity result = Robolectric.buildActivity(CraftsmanSearchResultActivity.class, intent).setup().get();
        // Only the card within about a kilometre of the position is listed; the other is about 14
        // km away, outside the 10 km range.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) CraftsmanSearchResultTab01.mInstance.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1;
            }
        });
        // Once the distance search is active, the result screen's address filter shows in white.
        assertEquals(result.getResources().getColor(R.color.white), ((TextView) result.findViewById(R.id.address)).getCurrentTextColor());
    }

    @Test
    public void marketSearchSendsTheMarketOfTheWheels() throws Exception {
        open();
        tap(search, R.id.ll_type);
        tap(search, R.id.market);
        // Market mode shows the wheels, starting on the first district.
        assertEquals(View.VISIBLE, search.findViewById(R.id.optionspicker).getVisibility());
        assertEquals("河西区", ((TextView) search.findViewById(R.id.options1)).getText().toString());
        // the second market of 河西区
        search.findViewById(R.id.options2).performClick();
        tap(search, R.id.sure);
        JsonObject request = sent(started());
        // Clicking options2 moved the wheel to the district's second market, sent as market_id 2
        // with its name; gps_longitude is absent because Gson drops the null.
        assertEquals("2", request.get("market_id").getAsString());
        assertEquals("小海地劳务市场", request.get("market_name").getAsString());
        assertNull(request.get("gps_longitude"));

        // the next district's wheel lists its own markets
        search.findViewById(R.id.options1).performClick();
        // Clicking options1 moves to the next district, and the market wheel switches to that
        // district's list, whose first market is sent as market_id 3.
        assertEquals("长虹劳务市场", ((TextView) search.findViewById(R.id.options2)).getText().toString());
        tap(search, R.id.sure);
        assertEquals("3", sent(started()).get("market_id").getAsString());
    }

    @Test
    public void stormTroopModeSearchesByTrade() throws Exception {
        open();
        tap(search, R.id.ll_type);
        // type2 selects storm troops; after sure the type label reads 突击队.
        tap(search, R.id.type2);
        tap(search, R.id.sure);
        assertEquals("突击队", ((TextView) search.findViewById(R.id.type)).getText().toString());
        ((EditText) search.findViewById(R.id.content)).setText("木工");
        tap(search, R.id.search);
        Intent intent = started();
        // A storm-troop search passes the keyword as worktype with type 2 and no CardRequest.
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals("木工", intent.getStringExtra("worktype"));
        assertNull(intent.getSerializableExtra("CardRequest"));

        // back to craftsmen
        tap(search, R.id.ll_type);
        // cancel on the type sheet sets the label back to 工匠.
        tap(search, R.id.cancel);
        assertEquals("工匠", ((TextView) search.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void resultsAreRefinedByMarketOrMyPosition() throws Exception {
        Intent intent = new Intent(app, CraftsmanSearchResultActivity.class);
        intent.putExtra("type", 1);
        // An empty CardRequest lists every card, so two are expected.
        intent.putExtra("CardRequest", new CardRequest());
        final CraftsmanSearchResultActivity result = Robolectric.buildActivity(CraftsmanSearchResultActivity.class, intent).setup().get();
        final RecyclerView cards = CraftsmanSearchResultTab01.mInstance.getView().findViewById(R.id.recyclerView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getAdapter().getItemCount() == 2;
            }
        });
        // Lets the result screen's delayed loading settle before the filters are tapped.
        idle(1000);
        tap(result, R.id.address);
        // With no position yet, the address filter refuses with the permission toast.
        assertEquals("请进入系统设置授权水猫工匠定位权限", ShadowToast.getTextOfLatestToast());

        tap(result, R.id.market);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_market).getVisibility());
        // 长虹劳务市场 of 南开区
        result.findViewById(R.id.options1).performClick();
        // Clicking options1 moved to the next district, whose first market holds only the user 3
        // card, so one card remains and the market panel closes.
        tap(result, R.id.sure);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals(View.GONE, result.findViewById(R.id.ll_market).getVisibility());
        assertEquals(result.getResources().getColor(R.color.white), ((TextView) result.findViewById(R.id.market)).getCurrentTextColor());

        // near 李木工's card
        ConstDefine.gps_lat = 39.101;
        ConstDefine.gps_lng = 117.211;
        // With a position set, the address filter searches near it. The wait checks both the count
        // and that the one card shown is user 2's, because a count of 1 was already true after the
        // market filter.
        tap(result, R.id.address);
        final TextView views = CraftsmanSearchResultTab01.mInstance.getView().findViewById(R.id.see_total);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getAdapter().getItemCount() == 1
                        && views.getText().toString().equals(BackendStandIn.find("cards", "user_id", 2).get("view_count").getAsString());
            }
        });
    }
}
