/*
 * Presents a worker's card in a full-width popup with a total passed in by the caller, the list of
 * users who follow that worker, and a button that follows or unfollows the worker for the
 * signed-in user. The constructor inflates and binds the views, then fires the network requests.
 * The follow state is queried only when the card belongs to someone else, and the follower list is
 * always loaded. Every request runs on the io scheduler and updates views on the main thread. A
 * successful follow or unfollow reports the new state through OnSureListener and closes the popup.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CardCollectionPopWindow extends BasePopupWindow {

    private Context context;
    /**
     * Id of the worker whose card is shown. It is sent as workeruserid in every request and is
     * compared with the signed-in user's id to decide whether the button appears.
     */
    private int workeruserid;
    private RvBindAdapter<Map<String, Object>> adapter;
    private OnSureListener onSureListener;
    private CardEvaluationRequest request = new CardEvaluationRequest();

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }
    @BindView(R.id.collection_total)
    TextView collectionTotal;
    @BindView(R.id.collection)
    TextView collection;
    @BindView(R.id.rv)
    MaxHeightRecyclerView rv;
    @BindView(R.id.entity)
    TextView entity;

    public CardCollectionPopWindow(Context context, int workeruserid, String total) {
        super(context);
        this.context = context;
        this.workeruserid = workeruserid;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_card_collection, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come before any use of the bound fields below, such as collectionTotal.
        ButterKnife.bind(this, view);
        setContentView(view);
        collectionTotal.setText(total);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RvBindAdapter<>(mContext, R.layout.item_card_collection, 2, 1);
        rv.setAdapter(adapter);
        // the own card cannot be collected
        if (workeruserid == ConstDefine.userInfo.getId()){
            collection.setVisibility(View.GONE);
        }else {
            // Only this branch sets the button's label from the server. On the user's own card the
            // button stays hidden and getisfollow is never called.
            getisfollow();
            collection.setVisibility(View.VISIBLE);
        }
        getfollowlistbyworkeruserid();
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @OnClick({R.id.close, R.id.collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.collection:
                // The button label is the only follow state kept: 收藏 means not yet followed, so a
                // tap follows, and any other label, including 取消收藏, unfollows. Until getisfollow
                // replies, the label is whatever the layout sets.
                if (collection.getText().toString().equals("收藏")){
                    followinsertinfo();
                }else {
                    unfollow();
                }
                break;
        }
    }


    /**
     * Asks the server whether the signed-in user follows this worker and sets the button to match:
     * orange with 取消收藏 when followed, green with 收藏 otherwise.
     */
    private void getisfollow() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", workeruserid);
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        cardServices.getisfollow(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (GsonHelper.joAsBool(response.getData(), "isfollow")){
                            collection.setText("取消收藏");
                            collection.setBackgroundResource(R.drawable.drawable_orange_radius_4);
                        }else {
                            collection.setText("收藏");
                            collection.setBackgroundResource(R.drawable.drawable_green2_radius_4);

                        }
                    }
                });
    }
    /**
     * Loads the followers of this worker into the list. A null or empty array, or an error reply,
     * shows the entity placeholder view instead of the list.
     */
    private void getfollowlistbyworkeruserid() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", workeruserid);
        cardServices.getfollowlistbyworkeruserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse<JsonArray>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonArray> response) {
                        if (response.getData() != null&& response.getData().size()>0){
                            entity.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            // Clearing first keeps a repeated load from appending duplicate rows.
                            adapter.getItemList().clear();
                            for (JsonElement jsonElement:response.getData()){
                                // Each element must be a JSON object; it is turned into a map that
                                // the item layout binds from.
                                adapter.getItemList().add(GsonHelper.toMap(jsonElement.getAsJsonObject()));
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            entity.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        entity.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Follows the worker as the signed-in user. On success the listener gets true and the popup
     * closes. The listener is invoked without a null check, so callers set it before the button
     * can be tapped.
     */
    private void followinsertinfo() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", workeruserid);
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        cardServices.followinsertinfo(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        onSureListener.onItemClick(true);
                        dismiss();
                    }
                });
    }
    /**
     * Same request body as followinsertinfo but removes the follow. On success the listener gets
     * false and the popup closes.
     */
    private void unfollow() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", workeruserid);
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        cardServices.unfollow(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        onSureListener.onItemClick(false);
                        dismiss();
                    }
                });
    }

    /**
     * collected is true after a follow and false after an unfollow.
     */
    public interface OnSureListener {
        void onItemClick(Boolean collected);
    }
}
