/*
 * Runs the SMS login screen: the user enters a phone number, requests a code, types it in, ticks
 * the agreement box and logs in. sendSmsCode and smsLogin call the CraftsmenServices API on an IO
 * thread and handle the replies on the main thread. A successful send starts a 60-second countdown
 * on the code button. A successful login goes through bindinvitercode when an invite code was
 * typed, then through initUserInfo. initUserInfo stores the user in ConstDefine and SpUtils,
 * reports the push token, swaps the login button for a one-shot welcome GIF and closes the screen
 * once the GIF's summed frame time has passed.
 */
package com.altalia.craftsmen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.LabidEntity;
import com.altalia.craftsmen.entity.SmsCodeRequest;
import com.altalia.craftsmen.entity.SmsLoginRequest;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.WebviewActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.message.PushAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Views are bound by the ButterKnife annotations below and handled in onClick; the Rx requests
 * started from sendSmsCode, smsLogin and setlabidbyuidforapp are disposed at ON_DESTROY through
 * AutoDispose.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.invite_code)
    EditText inviteCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.check)
    ImageView check;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.icon_back)
    LinearLayout iconBack;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.agress)
    LinearLayout agress;
    @BindView(R.id.gif)
    ImageView gif;
    /**
     * Created once in bindViewAndEvent and shared by every request method except
     * updatetokenforapp, which builds its own instance.
     */
    private CraftsmenServices services;
    /**
     * Replaced with a new Timer on each successful code send; it is cancelled when the countdown
     * reaches zero or in onDestroy.
     */
    private Timer timer;
    /**
     * Holds the 2000 ms delayed continuations posted by bindinvitercode, so onDestroy can drop
     * them in one call.
     */
    private final Handler delayHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Stays null until the first successful code send.
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending callback and message, so a delayed initUserInfo
        // cannot run after the activity is destroyed.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // The agreement box starts unticked each time the screen is created; login is refused
        // until the user ticks it.
        check.setSelected(false);
        initString();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.agress, R.id.get_code, R.id.icon_back, R.id.login})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            // The selected state is what the login branch checks, and the icon is switched with it
            // so the two stay in step.
            case R.id.agress:
                if (check.isSelected()) {
                    check.setSelected(false);
                    check.setImageResource(R.mipmap.icon_checkbox_normal);
                } else {
                    check.setSelected(true);
                    check.setImageResource(R.mipmap.icon_checkbox_select);
                }
                break;
            case R.id.get_code:
                // A code is requested only while the button shows its idle label; while it shows a
                // count such as "42秒" the comparison fails and the tap is ignored.
                if (getCode.getText().equals("获取验证码")) {
                    // Only emptiness is checked here; the number itself is sent as typed.
                    if (TextUtils.isEmpty(phone.getText().toString())) {
                        showSnackBar("请输入手机号");
                        return;
                    }
                    sendSmsCode();
                }
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.login:
                // Checks run in this order: first a non-empty code, then the ticked agreement; the
                // phone field is not checked on this path.
                if (TextUtils.isEmpty(code.getText().toString())) {
                    showSnackBar("请输入验证码");
                    return;
                }
                if (!check.isSelected()) {
                    showSnackBar("请先阅读并同意《用户协议》、《隐私政策》");
                    return;
                }
                smsLogin();
                break;
        }
    }

    /**
     * Builds the agreement sentence from four string resources: the first and third become
     * tappable links that open WebviewActivity with the matching URL and title, and the second and
     * fourth stay plain text between them.
     */
    private void initString() {
        String str1 = getResources().getString(R.string.privacy_ramark_03);
        String str2 = getResources().getString(R.string.privacy_ramark_04);
        String str3 = getResources().getString(R.string.privacy_ramark_05);
        String str4 = getResources().getString(R.string.privacy_ramark_06);

        // The span covers the whole of str1, from index 0 to its length, so the entire first piece
        // is one link.
        SpannableString spannable = new SpannableString(str1);
        //设置下划线文字
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                intent.putExtra("url", ConstDefine.privacy_agreement);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The parent call applies the default link styling, then the colour is overridden
                // with colorAccent.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, 0, str1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spannable2 = new SpannableString(str3);
        //设置下划线文字
        spannable2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                intent.putExtra("url", ConstDefine.terms_service);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
            }
        }, 0, str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clearing first keeps the four pieces from being appended twice if this runs again on the
        // same view.
        privacy.setText("");
        privacy.append(spannable);
        privacy.append(str2);
        privacy.append(spannable2);
        privacy.append(str4);
        // Without a LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so
        // the links would not respond.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests an SMS code for the typed phone number; the countdown starts only when the server
     * reply reaches success, so a failed send leaves the button idle and tappable.
     */
    private void sendSmsCode() {
        SmsCodeRequest request = new SmsCodeRequest();
        request.setTel(phone.getText().toString());
        // The subscription is disposed at ON_DESTROY, so a late reply cannot start a timer for a
        // finished screen.
        services.sendSmsCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        // Each tick runs on the Timer thread, so the label update is moved to the
                        // UI thread. With a 10 ms start and a 1000 ms period, the first tick shows
                        // "59秒". The 60th tick, about 59 s later, restores the label, cancels the
                        // timer and resets countdown to 60.
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // countdown is read and written only inside this UI-thread
                                        // runnable, so the decrement and the reset to 60 cannot
                                        // interleave.
                                        countdown--;
                                        if (countdown <= 0) {
                                            getCode.setText("获取验证码");
                                            timer.cancel();
                                            countdown = 60;
                                        } else {
                                            getCode.setText(countdown + "秒");
                                        }
                                    }
                                });

                            }
                        }, 10, 1000);
                    }
                });
    }

    /**
     * Sends the phone number and typed code; the logged-in UserInfo is carried in the response
     * data.
     */
    private void smsLogin() {
        SmsLoginRequest request = new SmsLoginRequest();
        request.setTel(phone.getText().toString());
        request.setSmscode(code.getText().toString());
        services.smsLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<UserInfo>>(this) {
                    @Override
                    public void success(BaseResponse<UserInfo> response) {

                        // With an empty invite code the user is stored at once; otherwise the code
                        // is bound first and storing follows in bindinvitercode.
                        if (TextUtils.isEmpty(inviteCode.getText().toString())) {
                            initUserInfo(response);
                        } else {
                            bindinvitercode(response);

                        }

                    }
                });
    }

    /**
     * Finishes a login: the user becomes the shared ConstDefine.userInfo and is saved through
     * SpUtils before the push token is reported, then the welcome GIF plays and the screen closes
     * after it.
     */
    private void initUserInfo(BaseResponse<UserInfo> response) {
        ConstDefine.userInfo = response.getData();
        ConstDefine.isshowphone(LoginActivity.this);
        // A user without a display name is shown by phone number, so an empty wname becomes the
        // telno value.
        if (TextUtils.isEmpty(ConstDefine.userInfo.getWname())) {
            ConstDefine.userInfo.setWname(ConstDefine.userInfo.getTelno());
        }
        ConstDefine.getsumbyuid(LoginActivity.this);
        // This must run before updatetokenforapp, which reloads the user from SpUtils and returns
        // early if nothing is stored.
        SpUtils.putUserInfo(LoginActivity.this, response.getData());

        updatetokenforapp();
        // Hiding the login button while the GIF plays leaves no way to start a second login.
        login.setVisibility(View.GONE);
        gif.setVisibility(View.VISIBLE);

        // finish is reached only through this callback, which loadOneTimeGif posts after the GIF's
        // total frame time.
        loadOneTimeGif(this, R.drawable.wellcoe_gif, gif, new GifListener() {
            @Override
            public void gifPlayComplete() {
                finish();
            }
        });
    }

    /**
     * Binds the typed invite code to the new user's id, then always goes on to initUserInfo: at
     * once on success, or 2000 ms later when the server returns an error or the request fails.
     */
    private void bindinvitercode(BaseResponse<UserInfo> userInfo) {
        JsonObject object = new JsonObject();
        object.addProperty("uid", userInfo.getData().getId());
        object.addProperty("invite_code", inviteCode.getText().toString());
        // This request is not bound to the lifecycle; its delayed continuations are cancelled
        // instead through delayHandler in onDestroy.
        services.bindinvitercode(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        initUserInfo(userInfo);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> response) {
                        super.onErr(response);
                        // The login is kept even though the invite code was not bound; the 2000 ms
                        // delay runs after the parent's error handling.
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initUserInfo(userInfo);
                            }
                        }, 2000);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A transport failure is handled like a server error: after 2000 ms the
                        // user is stored and the login finishes.
                        delayHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initUserInfo(userInfo);
                            }
                        }, 2000);
                    }
                });
    }

    /**
     * Fetches the labid for the current user, stores it on ConstDefine.userInfo and closes the
     * screen; it relies on ConstDefine.userInfo being set already.
     */
    private void setlabidbyuidforapp() {
        services.setlabidbyuidforapp(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<LabidEntity>>(this) {
                    @Override
                    public void success(BaseResponse<LabidEntity> response) {
                        ConstDefine.userInfo.setLabid(response.getData().getLabid());
                        LoginActivity.this.finish();
                    }
                });
    }

    /**
     * Held per LoginActivity instance, so each screen counts down on its own.
     */
    private int countdown = 60;

    /**
     * 向服务器提交touken
     */
    private void updatetokenforapp() {
        // The shared user is reloaded from what SpUtils saved, and nothing is sent if that returns
        // null.
        ConstDefine.userInfo = SpUtils.getUserInfo(this);
        if (ConstDefine.userInfo == null) {
            return;
        }
        CraftsmenServices services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("id", ConstDefine.userInfo.getId());
        // Reports the push registration id for this user id; the empty success handler means the
        // reply is not used.
        object.addProperty("token", PushAgent.getInstance(this).getRegistrationId());
        services.updatetokenforapp(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                    }
                });
    }



    /**
     * Callback for loadOneTimeGif, fired once after the GIF has played through one time.
     */
    public interface GifListener {
        void gifPlayComplete();
    }

    /**
     * gif动图，只播放一次，播放完毕后回调
     */
    public void loadOneTimeGif(final Context context, final Object res, final ImageView imageView,final GifListener gifListener) {
        // Loads res as a GIF into imageView, sets it to play once and posts gifListener after the
        // sum of all frame delays.
        Glide.with(context).asGif()
                .load(res)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure in its usual way; the
                        // listener is never called on this path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Glide exposes no total duration, so reflection walks GifDrawable's
                            // state, then its frame loader, then its GifDecoder to reach the
                            // per-frame getDelay method.
                            Field state = GifDrawable.class.getDeclaredField("state");
                            state.setAccessible(true);
                            Field gifFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            gifFrameLoader.setAccessible(true);
                            Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoder.setAccessible(true);
                            Class GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object decoder = gifDecoder.get(gifFrameLoader.get(state.get(resource)));
                            Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // One loop makes the summed frame delays equal to the time the
                            // animation is on screen.
                            resource.setLoopCount(1);    //设置播放次数

                            //获取gif图片的时长
                            int delay = 0;
                            // For example, 12 frames of 80 ms each give a delay of 960 ms before
                            // the callback.
                            int frameCount = resource.getFrameCount();  //总帧数
                            for (int i = 0; i < frameCount; i++) {
                                int frameDelay = (int) getDelay.invoke(decoder, i);
                                delay += frameDelay;
                            }
                            //监听gif播放完毕
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null){
                                        gifListener.gifPlayComplete();
                                    }
                                }
                            }, delay);

                        } catch (NoSuchFieldException e) {
                            // Every reflection failure ends in one of these catch blocks, where no
                            // callback is posted, so the screen is not closed through
                            // gifPlayComplete.
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide go on to place the drawable into imageView
                        // itself.
                        return false;
                    }
                })
                .into(imageView);
    }


}
