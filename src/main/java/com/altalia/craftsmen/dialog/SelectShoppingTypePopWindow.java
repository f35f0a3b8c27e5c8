/*
 * Lets the user pick one specification of a mall item, set a quantity, and then add it to the cart
 * or buy it. The constructor binds the views and fills in the image, title and price from the
 * ShoppingBean. initAuto then builds one tag for each spec in its gslist. The field gslistBean
 * mirrors whichever spec has isSelect set: tag clicks change the flags and rebuild the tags, and
 * the buttons read gslistBean's select_num. Every change is reported through OnSureListener, so no
 * callback fires until a host has set one.
 */
package com.altalia.craftsmen.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.entity.mall.ShoppingBean;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.system.BaseActivity;

public class SelectShoppingTypePopWindow extends BasePopupWindow {
    @BindView(R.id.image)
    RoundImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.type_auto)
    AutoLineFeedLayout typeTag;
    private Context context;
    /**
     * The spec currently selected, or null when none is. It is reassigned during each initAuto
     * pass and cleared when the selected tag is tapped again, and every quantity and checkout
     * action reads it.
     */
    private ShoppingBean.GslistBean gslistBean;
    /**
     * Its GslistBean objects are changed in place (select flag and select_num), so the caller
     * holding the same bean sees the choice.
     */
    private ShoppingBean shoppingBean;
    private OnSureListener onSureListener;
    public SelectShoppingTypePopWindow(Context context, ShoppingBean shoppingBean) {
        super(context);
        this.context = context;
        this.shoppingBean = shoppingBean;
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_select_shopping_type, null, false);
        //设置宽高
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Fields are bound from the inflated view before initView runs, because initView writes
        // into them.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        initView();
    }
    private void initView() {
        // The loading mipmap serves as both the placeholder and the error image, so a failed load
        // still shows it.
        Glide.with(context).load(shoppingBean.getGood_img()).error(R.mipmap.loading).
                placeholder(R.mipmap.loading).into(image);
        // Price combines points and cash; for example, user_scores 200 and money 5 give "200积分 +
        // 5元".
        price.setText(shoppingBean.getUser_scores() + "积分" + " + " + shoppingBean.getMoney() + "元");
        title.setText(shoppingBean.getTitle());
        initAuto();
    }
    /**
     * Rebuilds the tag row from scratch. It runs once at construction and again after every tag
     * click, so removeAllViews keeps the row from piling up duplicate tags.
     */
    private void initAuto() {
        LayoutInflater inflater = LayoutInflater.from(context);
        typeTag.removeAllViews();
        // With an empty gslist no tags appear and gslistBean stays null, so every button except
        // close does nothing.
        if (shoppingBean.getGslist().size() > 0) {
            for (final ShoppingBean.GslistBean tag : shoppingBean.getGslist()) {
                RelativeLayout view = (RelativeLayout) inflater
                        .inflate(R.layout.item_shopping_type, null);
                TextView type = view.findViewById(R.id.type);
                ImageView image = view.findViewById(R.id.image);
                type.setText(tag.getSpect_name());
                if (tag.isSelect()) {
                    type.setBackgroundResource(R.drawable.drawable_shopping_type_select);
                    type.setTextColor(context.getResources().getColor(R.color.text_green2));
                    // The selected spec becomes gslistBean, and the quantity label resets to 1 on
                    // each rebuild.
                    gslistBean = tag;
                    number.setText("1");
                }else {
                    type.setBackgroundResource(R.drawable.drawable_shopping_type_normal);
                    type.setTextColor(context.getResources().getColor(R.color.text_black_333));
                }
                // Only specs in stock get a click listener; with inventory_num 0 or less the tag
                // shows its marker image and ignores taps.
                if (tag.getInventory_num() > 0) {
                    image.setVisibility(View.GONE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the already selected tag deselects it, leaving no spec
                            // chosen.
                            if (tag.isSelect()) {
                                tag.setSelect(false);
                                gslistBean = null;
                            } else {
                                // Inside this loop the name gslistBean is the loop variable, not
                                // the field. Clearing every flag first keeps at most one spec
                                // selected.
                                for (ShoppingBean.GslistBean gslistBean : shoppingBean.getGslist()) {
                                    gslistBean.setSelect(false);
                                }
                                // A newly chosen spec starts at quantity 1.
                                tag.setSelect_num(1);
                                number.setText("1");
                                tag.setSelect(true);
                            }
                            if (onSureListener != null) {
                                onSureListener.onSelectClick();
                            }
                            // Redrawing re-runs the isSelect checks above, which is what assigns
                            // the field gslistBean to a newly selected spec.
                            initAuto();
                        }
                    });
                }else {
                    // 无库存时显示标记，且不可选择
                    image.setVisibility(View.VISIBLE);
                }
                typeTag.addView(view);
            }
        }
    }
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }
    @OnClick({R.id.close, R.id.reduction, R.id.add, R.id.add_cart, R.id.buy})
    public void onViewClicked(View view) {
        // Taps that follow the previous one too quickly are ignored for every button, including
        // close.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // With no spec selected the quantity reads as 0, which keeps reduction from acting.
        int selectNumber = gslistBean != null ? gslistBean.getSelect_num() : 0;
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.reduction:
                // Quantity never drops below 1; at 1 the tap is ignored.
                if (selectNumber > 1) {
                    selectNumber--;
                    number.setText(String.valueOf(selectNumber));
                    gslistBean.setSelect_num(selectNumber);
                    if (onSureListener != null) {
                        onSureListener.onSelectClick();
                    }
                }
                break;
            case R.id.add:
                if (gslistBean != null) {
                    // Quantity is capped at the spec's inventory_num. For example, with inventory
                    // 3 and quantity 3 the tap shows 库存不足 instead, and this requires context to be
                    // a BaseActivity for the cast to succeed.
                    if (selectNumber < gslistBean.getInventory_num()) {
                        selectNumber++;
                        number.setText(String.valueOf(selectNumber));
                        gslistBean.setSelect_num(selectNumber);
                        if (onSureListener != null) {
                            onSureListener.onSelectClick();
                        }
                    }else {
                        ((BaseActivity)context).showSnackBar("库存不足");
                    }
                }
                break;
            case R.id.add_cart:
                if (gslistBean == null) {
                    break;
                }
                // The points cost is quantity times user_scores, compared with the balance parsed
                // from ConstDefine.userIntegral. For example, 2 × 150 = 300 against a balance of
                // 250 shows 积分不足 and leaves the popup open.
                if (gslistBean.getSelect_num() * shoppingBean.getUser_scores() > NumUtil.getInt(ConstDefine.userIntegral)) {
                    ((BaseActivity)mContext).showSnackBar("积分不足");
                }else {
                    // The popup closes before the host is told, and it closes even when no
                    // listener is set.
                    dismiss();
                    if (onSureListener != null) {
                        onSureListener.onAddCart();
                    }
                }
                break;
            case R.id.buy:
                if (gslistBean == null) {
                    break;
                }
                // Same points check as for add_cart; only the callback differs.
                if (gslistBean.getSelect_num() * shoppingBean.getUser_scores() > NumUtil.getInt(ConstDefine.userIntegral)) {
                    ((BaseActivity)mContext).showSnackBar("积分不足");
                }else {
                    dismiss();
                    if (onSureListener != null) {
                        onSureListener.onBuy();
                    }
                }
                break;
        }
    }
    /**
     * Host callbacks: onSelectClick after any selection or quantity change, and onAddCart or onBuy
     * once the points check passes.
     */
    public interface OnSureListener {
        void onSelectClick();
        void onAddCart();
        void onBuy();
    }
}
