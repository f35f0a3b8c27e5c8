/*
 * Checks ProgressSubscriber and DefaultSubscriber, each given a single BaseResponse envelope
 * through Observable.just. A 200 envelope reaches success() with its data, and the 400 and 500
 * envelopes used here show their msg as a toast without calling success(). Observable.just emits
 * on the subscribing thread, so each assertion can run right after subscribe.
 */
package com.altalia.craftsmen.public_store.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.altalia.craftsmen.activity.CallPhoneFailureactivity;
import com.altalia.craftsmen.entity.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both subscribers hand a success envelope to success() and show the server's message on a failure envelope. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberTest {

    /**
     * Only serves as the context the subscribers need for their progress display and toasts.
     */
    private final CallPhoneFailureactivity activity = Robolectric.setupActivity(CallPhoneFailureactivity.class);
    private String received;

    private static BaseResponse<String> envelope(int code, String msg) {
        // Gson fills a raw BaseResponse whose data is always "d"; the message is placed into the
        // JSON unescaped.
        return new Gson().fromJson("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":\"d\"}", BaseResponse.class);
    }

    private Observer<BaseResponse<String>> progress() {
        return new ProgressSubscriber<BaseResponse<String>>(activity) {
            @Override
            public void success(BaseResponse<String> response) {
                received = response.getData();
            }
        };
    }

    private Observer<BaseResponse<String>> plain() {
        return new DefaultSubscriber<BaseResponse<String>>(activity) {
            @Override
            public void success(BaseResponse<String> response) {
                received = response.getData();
            }
        };
    }

    @Test
    public void successEnvelopeRunsSuccess() {
        Observable.just(envelope(200, "ok")).subscribe(progress());
        assertEquals("d", received);
        // Reset between the two subscribers so the second assertion proves DefaultSubscriber set
        // the value itself.
        received = null;
        Observable.just(envelope(200, "ok")).subscribe(plain());
        assertEquals("d", received);
    }

    @Test
    public void failureEnvelopeShowsTheServersMessage() {
        Observable.just(envelope(400, "验证码错误")).subscribe(progress());
        // received stays null, showing that success() was skipped for the failure code.
        assertNull(received);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        Observable.just(envelope(500, "用户未提交")).subscribe(plain());
        assertNull(received);
        assertEquals("用户未提交", ShadowToast.getTextOfLatestToast());
    }
}
