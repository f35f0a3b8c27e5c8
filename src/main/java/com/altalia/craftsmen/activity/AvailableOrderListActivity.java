/*
 * Shows a paged, pull-to-refresh list of open orders fetched from the server, and lets the current
 * user take one. init builds the outer list, where each row holds a nested list built from that
 * order's "hdlist" array. It then starts the first refresh and fetches the user's proportion
 * value. A row click starts a chain of calls that all read the shared itemMap field:
 * checkcanviecontact, the gzSelect picker that sets workermemo, then
 * payhireiordercontractcashpledge. That step either pays through WxPay and reports back, or goes
 * straight to contractorder, which opens the next screen and sends workermemo through
 * contactuseridsign. Each request runs on the io scheduler, delivers on the main thread and is
 * disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.request.WxPayReq;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.weixinapi.WxPay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class AvailableOrderListActivity extends BaseActivity implements OnRvItemClickListener {

    private CraftsmenServices services;

    @BindView(R.id.ll_entity)
    LinearLayout llEntity;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Each item is a map made from one order's JSON; loadDate also adds the "hdlist" JsonArray and
     * the "fee" and "fee2" keys, which the rows and the click chain read.
     */
    private RvBindAdapter<Map<String, Object>> adapter;

    /**
     * pageNo is the next page to request: refresh resets it to 1, and only a full page moves it
     * forward.
     */
    private int pageNo = 1;
    private int stepSize = 10;
    private boolean isHasMore = false;

    /**
     * The order most recently clicked, read by every step of the take-order chain; a new click
     * before the chain ends replaces it for the later steps.
     */
    private Map<String, Object> itemMap;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_available_order_list;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {

        init();

    }

    private void init() {
        // Must be created before autoRefresh below triggers loadDate, which uses it.
        services = RetrofitUtils.createApi(CraftsmenServices.class,ConstDefine.HttpAdress);

        rv.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new RvBindAdapter<Map<String, Object>>(
                this,
                R.layout.item_can_contractor,
                2,
                1) {

            // Runs for each row with its position and builds a fresh nested adapter from that
            // order's hdlist; hdlist must be present on every row, since iterating a null array
            // throws.
            @Override
            public void initView(View view, int viewType, int position) {
                super.initView(view, viewType, position);
                RecyclerView rv = view.findViewById(R.id.rv);

                rv.setLayoutManager(new LinearLayoutManager(AvailableOrderListActivity.this));
                RvBindAdapter<Map<String, Object>> hd_adapter = new RvBindAdapter<Map<String, Object>>(AvailableOrderListActivity.this, R.layout.item_project_item, 2, 1);
                rv.setAdapter(hd_adapter);
                hd_adapter.getItemList().clear();

                for (JsonElement item : (JsonArray) AvailableOrderListActivity.this.adapter.getItem(position).get("hdlist")) {
                    hd_adapter.getItemList().add(GsonHelper.toMap(item.getAsJsonObject()));
                }
                hd_adapter.notifyDataSetChanged();

            }
        }).setOnRvItemClickListener(this);

        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so a successful response replaces the old rows
                // instead of appending.
                pageNo = 1;
                loadDate();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests pageNo as it stands, which the last full page already
                // advanced.
                loadDate();
            }
        });

        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        refreshLayout.autoRefresh();

        getmaninfobyuserid();

    }

    @Override
    public void onItemClick(View itemView, Object item, int type) {
        // Ignores a quick second tap so the take-order chain is not started twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        // Kept in a field because the later asynchronous callbacks read this order.
        itemMap = (Map<String, Object>) item;
        new Intent();
        // Only clicks reported with type 1 start the chain.
        if (type == 1) {
            // Compares the order creator with the current user's wid as strings and refuses the
            // user's own orders with a message; toString throws if createuserid is absent.
            if (itemMap.get("createuserid").toString().equals(ConstDefine.userInfo.getWid())) {
                showSnackBar("项目经理不能抢自己的订单");
            } else {
                checkcanviecontact();
            }

        }

    }

    /**
     * Requests one page with fixed filter flags and the stored location; Double.valueOf and
     * Integer.valueOf throw if the stored GPS or user id strings are not numeric.
     */
    private void loadDate() {
        JsonObject j = new JsonObject();
        j.addProperty("page", pageNo);
        j.addProperty("size", stepSize);
        j.addProperty("isactive", 1);
        j.addProperty("contacted", 0);
        j.addProperty("finished", 0);
        j.addProperty("enlisted", 0);
        j.addProperty("ispay", 0);
        j.addProperty("gps_lat", Double.valueOf(ConstDefine.gps_lat));
        j.addProperty("gps_lng", Double.valueOf(ConstDefine.gps_lng));
        j.addProperty("userid", Integer.valueOf(ConstDefine.userInfo.getId()));
        services.projectlist(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(this) {

                    @Override
                    public void success(BaseResponse<JsonArray> response) {

                        // Null data only shows a failure message, and the list keeps its rows.
                        if (response.getData() != null) {
                            if (response.getData().size() > 0) {
                                // Page 1 replaces the list; later pages append to it.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                // With stepSize 10, a page of 10 sets isHasMore and moves pageNo
                                // from 1 to 2; a page of 7 clears isHasMore and leaves pageNo as
                                // it is.
                                if (response.getData().size() == stepSize) {
                                    isHasMore = true;
                                    pageNo++;
                                } else {
                                    isHasMore = false;
                                }
                                for (JsonElement je : response.getData()) {
                                    JsonObject item = je.getAsJsonObject();

                                    Map<String, Object> itemMap = GsonHelper.toMap(je.getAsJsonObject());
                                    // Stored as the raw JsonArray rather than converted, because
                                    // initView and checkcanviecontact cast it back to JsonArray.
                                    itemMap.put("hdlist", item.getAsJsonArray("hdlist"));
                                    // fee comes from the first haflist entry only; with no
                                    // entries, the map has no "fee" key.
                                    if (item.getAsJsonArray("haflist") != null && item.getAsJsonArray("haflist").size() > 0) {
                                        itemMap.put("fee", GsonHelper.joAsString(item.getAsJsonArray("haflist").get(0), "fee"));
                                    }
                                    // fee2 is hiretotalpay minus taxes passed to conversionPrice;
                                    // for example, 1200 and 200 give conversionPrice(1000.0).
                                    itemMap.put("fee2", ConstDefine.conversionPrice(GsonHelper.joAsDouble(je, "hiretotalpay")-GsonHelper.joAsDouble(je, "taxes")));

                                    adapter.getItemList().add(itemMap);
                                }

                            } else {
                                // An empty page adds nothing. On page 1 it clears the list.
                                if (pageNo == 1) {
                                    adapter.getItemList().clear();
                                }
                                isHasMore = false;
                            }


                        } else {
                            showSnackBar("加载失败");
                        }
                        // Runs after every success branch, including null data, so the refresh
                        // indicator always ends.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);

                        // Shows the empty-state layout in place of the list whenever no rows
                        // remain.
                        if (adapter.getItemList().size() > 0) {
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> response) {
                        super.onErr(response);
                        refreshError(refreshLayout);
                        if (adapter.getItemList().size() > 0) {
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshError(refreshLayout);
                        if (adapter.getItemList().size() > 0) {
                            rv.setVisibility(View.VISIBLE);
                            llEntity.setVisibility(View.GONE);
                        } else {
                            rv.setVisibility(View.GONE);
                            llEntity.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Asks whether the current user may take this order; the work-type picker opens only when
     * iscanvie is true, and otherwise the chain stops here without a message.
     */
    private void checkcanviecontact() {
        JsonObject j = new JsonObject();
        j.addProperty("hireorderid", itemMap.get("id").toString());
        j.addProperty("contactuserid", ConstDefine.userInfo.getWid());
        services.checkcanviecontact(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {

                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            if(GsonHelper.joAsBool(response.getData(),"iscanvie")){
                                //获取工种
                                gzSelect((JsonArray) itemMap.get("hdlist"));
                            }
                        } else {
                            showSnackBar("加载失败");
                        }
                    }
                });
    }


    /**
     * Asks the server for a deposit payment. If the data has an appid, it is parsed into WxPayReq
     * and paid through WxPay. Otherwise contractorder runs with empty strings, so neither optional
     * field is sent. Null data ends the chain silently.
     */
    private void payhireiordercontractcashpledge() {
        JsonObject j = new JsonObject();
        j.addProperty("hireorderid",itemMap.get("id").toString());
        j.addProperty("wid",ConstDefine.userInfo.getWid());

        services.payhireiordercontractcashpledge(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                               @Override
                               public void success(BaseResponse<JsonObject> value) {
                                   if (value.getData() != null) {

                                       if (value.getData().has("appid")) {
                                           WxPay wxpay = new WxPay(AvailableOrderListActivity.this);

                                           wxpay.setOnPayResultListener(new WxPay.OnPayResultListener() {
                                               @Override
                                               public void onSuccess() {
                                                   // After a successful payment, reports the order
                                                   // number back with status 3 and ispay 1 before the
                                                   // order is taken.
                                                   payhireiordercontractcashpledge_callback_front(GsonHelper.joAsString(value.getData(), "outorderno"), 3, 1);

                                               }

                                               @Override
                                               public void onError() {
                                                   // A failed payment only shows a message, and the
                                                   // chain stops.
                                                   showSnackBar("支付失败");

                                               }
                                           });

                                           wxpay.pay(new Gson().fromJson(value.getData().toString(), WxPayReq.class));
                                       } else {

                                           contractorder("", "");

                                       }

                                   }
                               }
                           }
                );
    }

    private void payhireiordercontractcashpledge_callback_front(String outorderno, int orderstatus, int ispay) {
        JsonObject j = new JsonObject();
        j.addProperty("outorderno", outorderno);
        j.addProperty("orderstatus", orderstatus);
        j.addProperty("ispay", ispay);

        services.payhireiordercontractcashpledge_callback_front(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                               @Override
                               public void success(BaseResponse<JsonObject> response) {

                                   // Takes the order with the deposit marked paid, passing
                                   // recodeid from getResultData rather than getData.
                                   contractorder("1", GsonHelper.joAsString(response.getResultData(), "recodeid"));

                               }
                           }
                );
    }

    /**
     * Builds the take-order request from the current user and itemMap; recruit_kind and id must be
     * present, or toString throws.
     */
    private void contractorder(String is_pay_cash_pledge, String account_recode_id) {
        JsonObject j = new JsonObject();
        j.addProperty("contactuserid", ConstDefine.userInfo.getWid());
        j.addProperty("contactusername", ConstDefine.userInfo.getWname());
        j.addProperty("contactusertelno", ConstDefine.userInfo.getTelno());
        j.addProperty("hireorderid", itemMap.get("id").toString());
        j.addProperty("recruit_kind", itemMap.get("recruit_kind").toString());

        // The optional fields are added only when non-empty, which keeps them out of the
        // no-payment path.
        if (!TextUtils.isEmpty(is_pay_cash_pledge))
            j.addProperty("is_pay_cash_pledge", is_pay_cash_pledge);
        if (!TextUtils.isEmpty(account_recode_id))
            j.addProperty("account_recode_id", account_recode_id);
        services.contractorder(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                               @Override
                               public void success(BaseResponse<JsonObject> response) {
                                   if (response.getData() != null) {
                                       // Opens BaomingProjectSetActivity with the order id and the
                                       // new hcid, then sends the chosen memo for that contact.
                                       Intent i = new Intent();
                                       i.setClass(AvailableOrderListActivity.this, BaomingProjectSetActivity.class);
                                       i.putExtra("id", itemMap.get("id").toString());
                                       i.putExtra("contactid", GsonHelper.joAsString(response.getData(), "hcid"));
                                       startActivity(i);

                                       contactuseridsign(GsonHelper.joAsString(response.getData(), "hcid"));


                                   }
                               }
                           }
                );
    }

    private void contactuseridsign(String contactid) {
        // Sends nothing when workermemo is null or empty, for example after cancel in the picker.
        if (TextUtils.isEmpty(workermemo))
            return;
        JsonObject j = new JsonObject();
        j.addProperty("hireorderid", itemMap.get("id").toString());
        j.addProperty("contactid", contactid);
        j.addProperty("workermemo", workermemo);
        services.contactuseridsign(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                               @Override
                               public void success(BaseResponse<JsonObject> response) {

                               }
                           }
                );
    }

    /**
     * Stores the user's proportion in ConstDefine for other code to read; it runs once from init,
     * alongside the first page load.
     */
    private void getmaninfobyuserid() {
        JsonObject j = new JsonObject();
        j.addProperty("userid", ConstDefine.userInfo.getWid());
        services.getmaninfobyuserid(j)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(AvailableOrderListActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(this) {
                               @Override
                               public void success(BaseResponse<JsonObject> response) {
                                   if (response.getData() != null) {
                                       ConstDefine.userInfoProportion=GsonHelper.joAsInt(response.getData(), "proportion");
                                   }
                               }
                           }
                );
    }


    private OptionsPickerView typeOptions;
    /**
     * Set by the picker and read later by contactuseridsign; it stays null until the picker is
     * first used.
     */
    private String workermemo;

    /**
     * Options are built from each entry's workermemo in array order, so the selected index maps
     * straight back to jsonArray. Sure and cancel continue to payment, and close ends the chain.
     * Outside taps do not dismiss the picker.
     */
    public void gzSelect(JsonArray jsonArray) {
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes jsonStrings, which matches jsonArray one for one.
                workermemo = GsonHelper.joAsString(jsonArray.get(options1),"workermemo");
                payhireiordercontractcashpledge();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_gz_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View sure = v.findViewById(R.id.sure);
                        final View cancel = v.findViewById(R.id.cancel);
                        final View close = v.findViewById(R.id.close);

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current selection to the select listener
                                // above, which continues the chain before the picker closes.
                                typeOptions.returnData();
                                typeOptions.dismiss();

                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Continues without a memo; the empty string makes
                                // contactuseridsign skip its request.
                                workermemo="";
                                payhireiordercontractcashpledge();

                                typeOptions.dismiss();
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close only dismisses, so no payment or take-order request
                                // follows.
                                typeOptions.dismiss();
                            }
                        });
                    }
                })

                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();

        ArrayList<String> jsonStrings = new ArrayList<>();
        for (JsonElement je : jsonArray) {
            jsonStrings.add(GsonHelper.joAsString(je,"workermemo"));
        }

        // One column only; the second and third option lists are null.
        typeOptions.setNPicker(jsonStrings, null, null);

        typeOptions.show();
    }
}
