/*
 * Builds and submits a hiring order for the current user's project. The user enters a project
 * title, an address, a start time, a description, one or more rows of daily wage, worker count and
 * notes, an optional traffic subsidy and photos. On start the screen loads the billing quota,
 * first the total and then the unfinished sum, which gives the remaining amount. It also loads the
 * user's project info and, when an "id" extra is given, prefills the form from an existing order.
 * Any change to a wage, a count or the subsidy recalculates the displayed total. Submitting runs
 * check(), then a server pre-check, then a dialog, and finally the order request, after which the
 * screen closes.
 */
package com.altalia.craftsmen.activity.project;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.SelectPicAdapter;
import com.altalia.craftsmen.adapter.SexLimitAdapter;
import com.altalia.craftsmen.custom_view.CustomDatePicker;
import com.altalia.craftsmen.custom_view.GridItemDecoration;
import com.altalia.craftsmen.dialog.InputAddressPopWindow;
import com.altalia.craftsmen.dialog.ReleaseOrderRemarkPopWindow;
import com.altalia.craftsmen.dialog.SelectDesignateBanzuDialog;
import com.altalia.craftsmen.dialog.ZhaoGongAddAgeLimitPoPWindow;
import com.altalia.craftsmen.dialog.ZhaoGongAddPicturePoPWindow;
import com.altalia.craftsmen.dialog.ZhaoGongAddSexLimitPoPWindow;
import com.altalia.craftsmen.entity.AddOrderBean;
import com.altalia.craftsmen.entity.AddOrderOtherfeeBean;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.ImageBean;
import com.altalia.craftsmen.entity.RadioSelect;
import com.altalia.craftsmen.entity.SelectAddress;
import com.altalia.craftsmen.entity.project.ProjectBanzuBean;
import com.altalia.craftsmen.entity.project.ProjectInfoBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.FileUtils;
import com.altalia.craftsmen.public_store.GlideEngine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The permission methods near the end of the class make up the PermissionInterface contract that
 * mPermissionHelper uses to request storage and camera access before the photo album opens.
 */
public class AddProjectActivity extends BaseActivity implements PermissionInterface {

    /**
     * Holds the formatted billing_amount from iscanbookkeeping(). getworkpayunfinish() parses this
     * text back with NumUtil.getDouble, so it must be filled before that call runs.
     */
    @BindView(R.id.total_free)
    TextView totalFree;
    /**
     * Holds the formatted "sum" of unfinished work pay returned by getworkpayunfinish().
     */
    @BindView(R.id.no_used_free)
    TextView noUsedFree;
    /**
     * Holds the remaining quota, totalFree minus the unfinished sum. check() parses this text with
     * Double.valueOf as the upper limit for the order total.
     */
    @BindView(R.id.used_free)
    TextView usedFree;
    @BindView(R.id.project)
    EditText project;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.add_sg_pic)
    ImageView add_sg_pic;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.traffic_free)
    EditText trafficFree;
    /**
     * Shows the order total after ConstDefine.enterpriseTax2 has been applied.
     * editorderwitchscene() sends this text as hiretotalpay.
     */
    @BindView(R.id.total_price)
    TextView totalPrice;
    private ProjectServices services;
    private CraftsmenServices servicesMen;
    /**
     * Holds one bean per inflated hiring row in llItem, added when the row is built and removed
     * together with its view. The delete handlers keep at least one entry.
     */
    private List<AddOrderBean> list = new ArrayList<>();
    /**
     * Stays null until getprojectinfobyuserid() succeeds. check() refuses to submit while it is
     * null because both request builders dereference its pninfo and utainfo.
     */
    private ProjectInfoBean projectInfoBean;
    private String contactid;
    private String compressPath = "";
    /**
     * Holds the output paths of the latest album pick. It is cleared and filled on a worker
     * thread, then read on the UI thread once compression has finished.
     */
    private ArrayList<String> compressFiles = new ArrayList<>();
    /**
     * A non-empty id from the intent switches initView() into edit mode, which prefills the form
     * through getinfobyid() instead of adding a blank row.
     */
    private String id;
    /**
     * Holds the values returned by the server for each uploaded image, appended as each upload
     * succeeds. They are sent as JSON in working_picture.
     */
    private List<String> workingPictures = new ArrayList<>();
    private PermissionHelper mPermissionHelper;
    ZhaoGongAddSexLimitPoPWindow popWindowSex;
    ZhaoGongAddPicturePoPWindow popWindow;
    private SelectPicAdapter adapter;
    private SexLimitAdapter adapterSex;
    /**
     * Holds the picture grid items. The bean with no path, added in initViewRv(), is the "add"
     * cell and is kept last because new photos are inserted before it.
     */
    ArrayList<ImageBean> arrs = new ArrayList<>();
    ArrayList<RadioSelect> arrsSex = new ArrayList<>();
    /**
     * Holds the chosen address and its coordinates. It is set together with the address text,
     * either from the address popup or from initData(), so the non-empty address checked by
     * check() means it is set before editorderwitchscene() reads it.
     */
    private SelectAddress selectAddress;
    /**
     * Recalculated by setIncomeText() from the same pre-tax sum through ConstDefine.enterpriseTax.
     */
    private String taxes;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Both API clients share ConstDefine.HttpAdress as their base URL.
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        servicesMen = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        // The extras "id" and "contactid" are both passed to getinfobyid() when editing an
        // existing order.
        id = getIntent().getStringExtra("id");
        contactid = getIntent().getStringExtra("contactid");
        popWindow = new ZhaoGongAddPicturePoPWindow(this);
        // The grid lives inside the picture popup's content view, so it is set up here once and
        // reused each time the popup is shown.
        RecyclerView rvPic = popWindow.getContentView().findViewById(R.id.rv);
        initView();
        initViewRv(rvPic);
        // The two quota requests are chained, with iscanbookkeeping() calling getworkpayunfinish()
        // on success. The project info request runs on its own.
        iscanbookkeeping();
        getprojectinfobyuserid();
    }

    private void initView() {
        // The subsidy is part of the total, so each edit recalculates it, just as the wage and
        // count fields of every row do.
        trafficFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setIncomeText();
            }
        });
        // When editing, no blank row is added here because initData() builds one row per hdinfo
        // entry.
        if (!TextUtils.isEmpty(id)) {
            getinfobyid();
        } else {
            addItem();
        }
    }

    private void initViewRv(RecyclerView rvPic) {
        // Shows the pictures three per row, with a fully transparent colour, so the decoration
        // adds only spacing.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.bv_divider3)
                .setVerticalSpan(R.dimen.bv_divider3).setColor(Color.parseColor("#00000000")).build();

        rvPic.addItemDecoration(itemDecoration);
        adapter = new SelectPicAdapter(arrs, AddProjectActivity.this);
        adapter.setOnItemClickListener(new SelectPicAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // The placeholder cell counts toward arrs.size(). For example, six photos plus the
                // placeholder give 7, which is over 6 and blocks adding, while five photos give 6
                // and still allow one more.
                if (arrs.size() > 6) {
                    showSnackBar("最多上传6张图片");
                } else {
                    mPermissionHelper.requestPermissions();
                }
            }

            @Override
            public void onDeleteClick(ImageBean imageBean) {
                // The placeholder cell has no path, so this is only reached for picked photos,
                // assuming the adapter offers delete only on those.
                arrs.remove(imageBean);
                adapter.notifyDataSetChanged();
            }
        });
        rvPic.setAdapter(adapter);
        // This empty bean is the trailing "add" cell. requestPermissionsSuccess() relies on it
        // being last, both when it inserts at arrs.size() - 1 and when it computes the pick count.
        ImageBean imageBean = new ImageBean();
        arrs.add(imageBean);

    }

    private void initData(JsonObject data) {
        JsonObject hinfo = data.getAsJsonObject("hinfo");
        project.setText(GsonHelper.joAsString(hinfo, "projecttitle"));
        // The address object is rebuilt from the stored name and coordinates, so a resubmit
        // without choosing a new address still has coordinates to send.
        selectAddress = new SelectAddress();
        selectAddress.setName(GsonHelper.joAsString(hinfo, "prjaddress"));
        selectAddress.setLan(GsonHelper.joAsDouble(hinfo, "prjaddress_gps_lng"));
        selectAddress.setLat(GsonHelper.joAsDouble(hinfo, "prjaddress_gps_lat"));
        address.setText(GsonHelper.joAsString(hinfo, "prjaddress"));
        // Only the first hafinfo entry is read, and its fee goes into the traffic subsidy field,
        // which matches the single "交通补助" fee that the request builders write.
        if (data.has("hafinfo")) {
            if (data.getAsJsonArray("hafinfo").size() > 0) {
                JsonObject hafinfo = data.getAsJsonArray("hafinfo").get(0).getAsJsonObject();
                trafficFree.setText(GsonHelper.joAsString(hafinfo, "fee"));
            }
        }
        // The start time is not restored from the loaded data, so the user must pick it again
        // before check() passes.
        describe.setText(GsonHelper.joAsString(hinfo, "order_detail"));
        // Each saved row becomes an editable row through addItem(JsonObject), which also fills
        // list and updates the total.
        for (JsonElement hdinfo : data.getAsJsonArray("hdinfo")) {
            addItem(hdinfo.getAsJsonObject());
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_add_project;
    }

    @OnClick({R.id.iv_address, R.id.iv_time, R.id.add_sg_pic, R.id.age, R.id.gender, R.id.add, R.id.designate, R.id.open})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add:
                addItem();
                break;
            case R.id.add_sg_pic:
                // Confirming the popup uploads the whole grid again. Clearing workingPictures
                // first keeps earlier uploads from being sent twice.
                popWindow.setOnSureListener(new ZhaoGongAddPicturePoPWindow.OnSureListener() {

                    @Override
                    public void onItemClick() {
                        workingPictures.clear();
                        uploadImage(arrs);
                        popWindow.dismiss();
                    }
                });
                popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示PopupWindow
                break;
            case R.id.age:
                // checkListIsEmpty returns true when at least one row is complete, so the age
                // popup opens only in that case.
                if (checkListIsEmpty(list)) {
                    // The popup receives the same list object that the activity keeps, not a copy.
                    ZhaoGongAddAgeLimitPoPWindow zhaoGongAddAgeLimitPoPWindow = new ZhaoGongAddAgeLimitPoPWindow(this, list);
                    zhaoGongAddAgeLimitPoPWindow.setOnSureListener(new ZhaoGongAddAgeLimitPoPWindow.OnSureListener() {

                        @Override
                        public void onItemClick(List<AddOrderBean> list) {
                            zhaoGongAddAgeLimitPoPWindow.dismiss();
                        }

                    });
                    zhaoGongAddAgeLimitPoPWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示PopupWindow
                } else {
                    showSnackBar("请先填写招工信息");
                }
                break;
            case R.id.gender:
                // The same rule as the age limit applies here: at least one complete row must
                // exist before the sex limit popup opens.
                if (checkListIsEmpty(list)) {
                    ZhaoGongAddSexLimitPoPWindow zhaoGongAddSexLimitPoPWindow = new ZhaoGongAddSexLimitPoPWindow(this, list);
                    zhaoGongAddSexLimitPoPWindow.setOnSureListener(new ZhaoGongAddSexLimitPoPWindow.OnSureListener() {

                        @Override
                        public void onItemClick(List<AddOrderBean> list) {
                            zhaoGongAddSexLimitPoPWindow.dismiss();
                        }

                    });
                    zhaoGongAddSexLimitPoPWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);//显示PopupWindow
                } else {
                    showSnackBar("请先填写招工信息");
                }
                break;
            case R.id.iv_address:
                InputAddressPopWindow inputAddressPopWindow = new InputAddressPopWindow(this);
                inputAddressPopWindow.setOnSureListener(new InputAddressPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(SelectAddress selectAddress) {
                        address.setText(selectAddress.getName());
                        AddProjectActivity.this.selectAddress = selectAddress;
                    }
                });
                inputAddressPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//显示PopupWindow
                break;
            case R.id.iv_time:
                showTimeDialog();
                break;
            case R.id.designate:
                // The designate flow runs check() first, then the server pre-check with scene
                // false (sent as "2"), and opens the team-lead picker only on response code 200.
                if (check()) {
                    checkeditorderwitchscene(false).as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(response -> {
                                if (response.getCode() == 200) {
                                    SelectDesignateBanzuDialog dialog = new SelectDesignateBanzuDialog(this);
                                    dialog.setmOnItemClickListener(new SelectDesignateBanzuDialog.OnItemClickListener() {
                                        @Override
                                        public void onSure(List<ProjectBanzuBean> selectList) {
                                            // Collects the phone numbers of the selected leads,
                                            // separated by commas, and cuts the trailing comma.
                                            // For example, two selected numbers "A" and "B" give
                                            // "A,B," and then "A,B". An empty selection stays "".
                                            String phones = "";
                                            for (ProjectBanzuBean projectBanzuBean : selectList) {
                                                if (projectBanzuBean.getSelect()) {
                                                    phones += (projectBanzuBean.getTelno() + ",");
                                                }
                                            }
                                            editorderwitchscene(false, phones.isEmpty() ? phones : phones.substring(0, phones.lastIndexOf(",")));
                                        }

                                        @Override
                                        public void invite() {
                                            // Inviting from the dialog opens the share board
                                            // instead of submitting anything.
                                            share();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    showSnackBar(response.getMsg());
                                }
                            }, throwable -> showSnackBar("网络异常，请稍后重试"));
                }
                break;
            case R.id.open:
                // The open flow runs the same check and pre-check with scene true (sent as "1").
                // The remark popup only gates the submission, because the value it returns is not
                // sent.
                if (check()) {
                    checkeditorderwitchscene(true).as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(response -> {
                                if (response.getCode() == 200) {
                                    ReleaseOrderRemarkPopWindow releaseOrderHBPopWindow = new ReleaseOrderRemarkPopWindow(this, true);
                                    releaseOrderHBPopWindow.setOnSureListener(new ReleaseOrderRemarkPopWindow.OnSureListener() {
                                        @Override
                                        public void onItemClick(String value) {
                                            editorderwitchscene(true, "");
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                    releaseOrderHBPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                } else {
                                    showSnackBar(response.getMsg());
                                }
                            }, throwable -> showSnackBar("网络异常，请稍后重试"));
                }
                break;
        }
    }

    private void addItem() {
        // Inflates one hiring row with no parent. Each row gets its own bean, which the three
        // watchers below keep in sync with its fields.
        LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_add_project, null);
        EditText dayFree = item.findViewById(R.id.day_free);
        // This local shadows the describe field. It is the row's note field, not the order
        // description.
        EditText describe = item.findViewById(R.id.describe);
        EditText total = item.findViewById(R.id.total);
        AddOrderBean addOrderBean = new AddOrderBean();
        dayFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setDaysalary(s.toString());
                setIncomeText();
            }
        });
        // Notes are not part of the total, so this watcher only stores the text and does not
        // recalculate.
        describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setWorkermemo(s.toString());
            }
        });
        total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setWorkercount(s.toString());
                setIncomeText();
            }
        });
        item.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row cannot be deleted, so list never becomes empty through
                // this button.
                if (list.size() > 1) {
                    llItem.removeView(item);
                    list.remove(addOrderBean);
                    setIncomeText();
                }
            }
        });

        // Adding the bean before the view keeps list and the children of llItem in the same order.
        list.add(addOrderBean);
        llItem.addView(item);
    }

    /**
     * Same row as addItem(), but prefilled from a saved hdinfo object.
     */
    private void addItem(JsonObject hdinfo) {
        LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_add_project, null);
        EditText dayFree = item.findViewById(R.id.day_free);
        EditText describe = item.findViewById(R.id.describe);
        EditText total = item.findViewById(R.id.total);
        AddOrderBean addOrderBean = new AddOrderBean();
        dayFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setDaysalary(s.toString());
                setIncomeText();
            }
        });
        describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setWorkermemo(s.toString());
            }
        });
        total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addOrderBean.setWorkercount(s.toString());
                setIncomeText();
            }
        });
        item.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() > 1) {
                    llItem.removeView(item);
                    list.remove(addOrderBean);
                    setIncomeText();
                }
            }
        });
        // The bean is added to list before the fields are filled. Each setText call then fires its
        // watcher, which copies the value into the bean and recalculates a total that already
        // includes this row.
        list.add(addOrderBean);
        dayFree.setText(GsonHelper.joAsString(hdinfo, "daysalary"));
        describe.setText(GsonHelper.joAsString(hdinfo, "workermemo"));
        total.setText(GsonHelper.joAsString(hdinfo, "workercount"));
        llItem.addView(item);
    }

    /**
     * Validates the form in a fixed order and shows a message for the first failure. Only when
     * every step passes does it return true.
     */
    private boolean check() {
        if (TextUtils.isEmpty(project.getText().toString())) {
            showSnackBar("请输入项目名称");
            return false;
        }
        if (TextUtils.isEmpty(address.getText().toString())) {
            showSnackBar("请先输入工作地点");
            return false;
        }
        if (TextUtils.isEmpty(time.getText().toString())) {
            showSnackBar("请先输入开工时间");
            return false;
        }
        // The picker allows any time from now on, so this step is what enforces a start time more
        // than one hour ahead. Text that fails to parse is rejected here as well.
        boolean oneHourLaterThanNow = isOneHourLaterThanNow(time.getText().toString());
        if (!oneHourLaterThanNow) {
            showSnackBar("开工时间一小时后");
            return false;
        }
        if (TextUtils.isEmpty(describe.getText().toString())) {
            showSnackBar("请输入用工详情");
            return false;
        }
        double totalPrice = 0.0;
        // Every row, not just one, must have a wage, a count and a note. The values are parsed
        // with Double.valueOf and Integer.valueOf, so the count must be an integer string.
        for (AddOrderBean bean : list) {
            if (TextUtils.isEmpty(bean.getDaysalary()) || TextUtils.isEmpty(bean.getWorkercount()) || TextUtils.isEmpty(bean.getWorkermemo())) {
                showSnackBar("请录入招工需求");
                return false;
            }
            totalPrice += Double.valueOf(bean.getDaysalary()) * Integer.valueOf(bean.getWorkercount());
        }
        if (!TextUtils.isEmpty(trafficFree.getText().toString())) {
            totalPrice += Double.valueOf(trafficFree.getText().toString());
        }
        // The raw pre-tax sum is compared with the remaining quota. For example, rows of 300×2 and
        // 250×1 plus a subsidy of 50 give 900, so a remaining quota of 800 is refused.
        if (totalPrice > Double.valueOf(usedFree.getText().toString())) {
            showSnackBar("超出额度");
            return false;
        }
        // This step comes last. The project info is fetched again in the background, so a later
        // tap can pass once it has arrived.
        if (projectInfoBean == null) {
            showSnackBar("未获取到项目信息，请稍后重试");
            getprojectinfobyuserid();
            return false;
        }
        return true;
    }

    /**
     * Sends the final order. A scene of true is sent as "1" with no phones, and false is sent as
     * "2" together with the comma-separated assign_phones.
     */
    private void editorderwitchscene(Boolean scene, String phones) {
        List<AddOrderBean> details = new ArrayList<>();
        for (AddOrderBean bean : list) {
            // Rows missing a wage or a count are left out of details. After check() has run, every
            // row is complete, so all rows are sent.
            if (!TextUtils.isEmpty(bean.getDaysalary()) && !TextUtils.isEmpty(bean.getWorkercount())) {
                details.add(bean);
            }
        }
        List<AddOrderOtherfeeBean> otherfeeBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(trafficFree.getText().toString())) {
            // The subsidy is sent as a single other fee under a fixed label, and only when the
            // field is not empty.
            AddOrderOtherfeeBean otherfeeBean = new AddOrderOtherfeeBean("交通补助", trafficFree.getText().toString());
            otherfeeBeanList.add(otherfeeBean);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectInfoBean.getPninfo().getId());
        jsonObject.addProperty("uta_id", projectInfoBean.getUtainfo().getId());
        jsonObject.addProperty("user_id", ConstDefine.userInfo.getId());
        jsonObject.addProperty("scene", scene ? "1" : "2");
        jsonObject.addProperty("hiredate", time.getText().toString());
        jsonObject.addProperty("order_detail", describe.getText().toString());
        jsonObject.addProperty("details", new Gson().toJson(details));
        jsonObject.addProperty("otherfee", new Gson().toJson(otherfeeBeanList));
        // Both gatherplace and projecttitle take the project title text, and both hiredate and
        // gathertime take the chosen time.
        jsonObject.addProperty("gatherplace", project.getText().toString());
        jsonObject.addProperty("gpgps_lng", selectAddress.getLan());
        jsonObject.addProperty("gpgps_lat", selectAddress.getLat());
        jsonObject.addProperty("gathertime", time.getText().toString());
        jsonObject.addProperty("working_picture", new Gson().toJson(workingPictures));
        // This sends the displayed text after enterpriseTax2, not the raw sum that check()
        // compared with the quota.
        jsonObject.addProperty("hiretotalpay", totalPrice.getText().toString());
        jsonObject.addProperty("prjaddress", address.getText().toString());
        jsonObject.addProperty("projecttitle", project.getText().toString());
        jsonObject.addProperty("prjaddress_gps_lat", selectAddress.getLat());
        jsonObject.addProperty("prjaddress_gps_lng", selectAddress.getLan());
        if (!scene) {
            jsonObject.addProperty("assign_phones", phones);
        }
        services.editorderwitchscene(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("提交成功");
                        // The activity closes 1.5 seconds after success, which leaves time for the
                        // snackbar to show.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 1500);
                    }
                });
    }


    /**
     * Uploads each picture that has a path in a separate multipart request, with the form field
     * "file" and the file's own name. The placeholder cell has no path and is skipped.
     */
    private void uploadImage(ArrayList<ImageBean> list) {
        for (ImageBean bean : list) {
            if (!TextUtils.isEmpty(bean.path)) {
                File file = new File(bean.path);
                // create RequestBody instance from file
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                servicesMen.uploadImage(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {

                            @Override
                            public void success(BaseResponse<String> response) {
                                // Results are appended in the order the requests complete, which
                                // may differ from the order of the grid.
                                workingPictures.add(response.getData());
                            }
                        });
            }
        }
    }

    /**
     * Loads the user's project and team record into projectInfoBean, which check() requires and
     * both request builders read.
     */
    private void getprojectinfobyuserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.getprojectinfobyuserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ProjectInfoBean>>(mContext) {

                    @Override
                    public void success(BaseResponse<ProjectInfoBean> response) {
                        projectInfoBean = response.getData();
                    }
                });
    }

    /**
     * Builds a pre-check body much like editorderwitchscene(). The address and coordinates come
     * from the stored project location instead of selectAddress, and the description, pictures,
     * total and phones are left out.
     */
    private Observable<BaseResponse> checkeditorderwitchscene(Boolean scene) {
        List<AddOrderBean> details = new ArrayList<>();
        for (AddOrderBean bean : list) {
            if (!TextUtils.isEmpty(bean.getDaysalary()) && !TextUtils.isEmpty(bean.getWorkercount())) {
                details.add(bean);
            }
        }
        List<AddOrderOtherfeeBean> otherfeeBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(trafficFree.getText().toString())) {
            AddOrderOtherfeeBean otherfeeBean = new AddOrderOtherfeeBean("交通补助", trafficFree.getText().toString());
            otherfeeBeanList.add(otherfeeBean);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("project_id", projectInfoBean.getPninfo().getId());
        jsonObject.addProperty("uta_id", projectInfoBean.getUtainfo().getId());
        jsonObject.addProperty("scene", scene ? "1" : "2");
        jsonObject.addProperty("hiredate", time.getText().toString());
        jsonObject.addProperty("details", new Gson().toJson(details));
        jsonObject.addProperty("otherfee", new Gson().toJson(otherfeeBeanList));
        jsonObject.addProperty("user_id", ConstDefine.userInfo.getId());
        jsonObject.addProperty("prjaddress", projectInfoBean.getPninfo().getProject_location());
        jsonObject.addProperty("prjaddress_gps_lat", projectInfoBean.getPninfo().getGps_lat());
        jsonObject.addProperty("prjaddress_gps_lng", projectInfoBean.getPninfo().getGps_long());
        // This subscription sends the body once with a progress subscriber whose success does
        // nothing. The caller acts only on the result of the Observable returned below, which
        // sends the same body again when it is subscribed.
        services.checkeditorderwitchscene(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse response) {
                    }
                });
        return services.checkeditorderwitchscene(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Computes the remaining quota. For example, a total of 10000 and an unfinished sum of 2500
     * give 7500 in usedFree, formatted by ConstDefine.conversionPrice.
     */
    private void getworkpayunfinish() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("createuserid", ConstDefine.userInfo.getId());
        services.getworkpayunfinish(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        noUsedFree.setText(ConstDefine.conversionPrice(GsonHelper.joAsString(response.getData(), "sum")));
                        // The total is read back from the text of totalFree, so this depends on
                        // iscanbookkeeping() having set it first.
                        usedFree.setText(ConstDefine.conversionPrice(
                                NumUtil.getDouble(totalFree.getText().toString()) - NumUtil.getDouble(GsonHelper.joAsString(response.getData(), "sum"))));
                    }
                });
    }

    private void iscanbookkeeping() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", ConstDefine.userInfo.getId());
        services.iscanbookkeeping(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        totalFree.setText(ConstDefine.conversionPrice(GsonHelper.joAsString(response.getData(), "billing_amount")));
                        // getworkpayunfinish() is started here rather than in bindViewAndEvent()
                        // so that totalFree is already filled when it runs.
                        getworkpayunfinish();
                    }
                });
    }

    private void getinfobyid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("contactid", contactid);
        services.getinfobyid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A response with no data leaves the form as initView() left it, which in
                        // edit mode means no hiring rows at all.
                        if (response.getData() != null) {
                            initData(response.getData());
                        }
                    }
                });
    }

    /**
     * Sums wage times count over the rows that have both values, then adds the subsidy. For
     * example, 300×2 plus a subsidy of 50 gives 650, which is shown through enterpriseTax2.
     * NumUtil.getDouble is used here instead of Double.valueOf, and the count is read as a double.
     */
    private void setIncomeText() {
        double totalPrice = 0.0;
        for (AddOrderBean bean : list) {
            if (!TextUtils.isEmpty(bean.getDaysalary()) && !TextUtils.isEmpty(bean.getWorkercount())) {
                totalPrice += NumUtil.getDouble(bean.getDaysalary()) * NumUtil.getDouble(bean.getWorkercount());
            }
        }
        if (!TextUtils.isEmpty(trafficFree.getText().toString())) {
            totalPrice += NumUtil.getDouble(trafficFree.getText().toString());
        }
        // this.totalPrice names the TextView field, since the local double has the same name.
        this.totalPrice.setText(ConstDefine.enterpriseTax2(totalPrice));
        taxes = ConstDefine.enterpriseTax(totalPrice);
    }

    private void showTimeDialog() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String beginTime = formatter.format(new Date());
        // The picker allows times from now up to one year later, in the same "yyyy-MM-dd HH:mm"
        // format that isOneHourLaterThanNow parses.
        String endTime = TimeUtil.getDateByYear(beginTime, 1, "yyyy-MM-dd HH:mm");
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                AddProjectActivity.this.time.setText(time);
            }
        }, beginTime, endTime);
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        customDatePicker.show(beginTime); // 初始化显示
    }

    /**
     * 自定义友盟分享面板
     */
    private void share() {
        // Only WeChat is offered on the share board, and nothing happens for any other platform.
        ShareAction shareAction = new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                //如果是微信好友
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The invite card opens the team-lead application page with the current user's
                    // id as its query parameter.
                    String pagePath = "src/views/applyGroupLeader/applyGroupLeader?id=" + ConstDefine.userInfo.getId();
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + pagePath);
                    umMin.setThumb(new UMImage(AddProjectActivity.this, R.mipmap.icon_invite_join_banzu));// 小程序消息封面图片
                    umMin.setTitle("邀请你成为班组长");// 小程序消息title
                    umMin.setPath(pagePath);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id
                    // The result of the share goes to shareListener, whose callbacks all do
                    // nothing, so success, failure and cancel are all ignored.
                    new ShareAction(AddProjectActivity.this).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener).share();
                }
            }
        });
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    /**
     * Every callback is empty, so sharing gives the user no feedback from this screen.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    @Override
    public int getPermissionsRequestCode() {
        // mPermissionHelper uses this code to recognise its own result in
        // onRequestPermissionsResult.
        return 999;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    @Override
    public void requestPermissionsSuccess() {
        // The album is created with the camera enabled, with puzzle and clean menus turned off.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(6 - arrs.size() + 1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        String cp_path = FileUtils.getCompressFilePath(AddProjectActivity.this) + "/" + photos.get(0).name;
                        // Compression runs on a plain worker thread to keep the UI responsive.
                        // Each photo is written into the compress directory under its own file
                        // name, with 2 * 1024 passed as the size argument.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                compressFiles.clear();
                                for (Photo photo : photos) {
                                    File cameraFile = new File(photo.path);
                                    String compressFilePath = FileUtils.getCompressFilePath(AddProjectActivity.this) + "/" + cameraFile.getName();
                                    compressFiles.add(compressFilePath);
                                    ImageUtils.compressBmp(AddProjectActivity.this, cameraFile, compressFilePath, 2 * 1024);
                                }
                                // The grid is only changed on the UI thread, after every file has
                                // been compressed.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < compressFiles.size(); i++) {
                                            ImageBean imageBean = new ImageBean();
                                            imageBean.path = compressFiles.get(i);
                                            // Inserting at size - 1 each time keeps the
                                            // placeholder last while the photos stay in the order
                                            // they were picked.
                                            arrs.add(arrs.size() - 1, imageBean);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper handles the result when it belongs to its request, and only other results go
        // on to the superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 判断list中是否存在填写完整的招工项
     */
    public boolean checkListIsEmpty(List<AddOrderBean> lists) {
        // Returns true as soon as any single row has a wage, a count and a note. It returns false
        // for an empty list or when no row is complete.
        boolean isEmpty = false;
        for (AddOrderBean bean : lists) {
            if (!TextUtils.isEmpty(bean.getDaysalary()) && !TextUtils.isEmpty(bean.getWorkercount())
                    && !TextUtils.isEmpty(bean.getWorkermemo())) {
                isEmpty = true;

            }
        }
        return isEmpty;
    }

    /**
     * 判断指定时间是否大于当前时间的一小时后
     *
     * @param time 指定时间
     * @return 一小时后返回true，否则返回false
     */
    public static boolean isOneHourLaterThanNow(String time) {
        boolean flag = false;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date parse = simpleDateFormat.parse(time);
            Date date = new Date();
            // Adds exactly one hour (3,600,000 ms) to the current time, and the comparison is
            // strict. For example, at 10:00:30 a start of 11:00 parses to 11:00:00, which is
            // earlier, so it fails, while 11:01 passes.
            long l = date.getTime() + (1 * 60 * 60 * 1000L);
            if (parse.getTime() > l) {
                flag = true;
            }
        } catch (ParseException e) {
        }
        return flag;
    }
}
