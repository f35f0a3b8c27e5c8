/*
 * Shows the locally stored shopping cart, keeps a points-plus-cash total of the selected items,
 * and lets the user delete selected items or send them to order submission. loadDate fills list
 * from SpUtils and setPrice totals it. The adapter's onDataUpdate callback and every change to
 * list call setPrice again, so totalScores follows the selection. Both the delete and submit
 * handlers rewrite the stored cart through SpUtils. Submit also fills the shared
 * ConstDefine.submitShopping list and then starts the order screen.
 */
package com.altalia.craftsmen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.mall.ShoppingSubmitOrderActivity;
import com.altalia.craftsmen.adapter.ShopingCartAdapter;
import com.altalia.craftsmen.dialog.DeleteCartPromptDialog;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ShoppingCartListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.price)
    TextView price;

    /**
     * Cart items shown by the adapter. The list is handed to the adapter once and afterwards only
     * cleared and refilled in place, never reassigned, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<ShoppingCartBean> list = new ArrayList<>();
    /**
     * Points total of the selected items, as last computed by setPrice. The submit branch compares
     * it with the user's points, so it is only as current as the last setPrice call.
     */
    private int totalScores = 0;
    private ShopingCartAdapter adapter;

    public ShoppingCartListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_shoping_cart_list, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopingCartAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new ShopingCartAdapter.OnItemClickListener() {
            @Override
            public void onDataUpdate(ShoppingCartBean bean) {
                // Recomputes the total whenever the adapter reports a changed item.
                setPrice();
            }
        });
        recyclerView.setAdapter(adapter);
        // loadDate must run after the adapter is created and the views are bound, because it
        // notifies the adapter and writes to the price TextView.
        loadDate();
        return view;
    }

    @OnClick({R.id.delete, R.id.submit})
    public void onClick(View v) {
        // 防止快速重复点击
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        AtomicReference<Intent> intent = new AtomicReference<>(new Intent());
        List<ShoppingCartBean> cartBeans = new ArrayList<>();
        // Cleared on every click of either button, so items left from an earlier click are dropped
        // before this one. Only the submit branch refills it.
        ConstDefine.submitShopping.clear();
        switch (v.getId()) {
            case R.id.delete:
                boolean iscart = false;
                // Delete does nothing unless at least one item is selected; no dialog is shown in
                // that case.
                for (ShoppingCartBean bean : list
                ) {
                    if (bean.getSelect()) {
                        iscart=true;
                        break;
                    }
                }
                if (!iscart){
                    return;
                }
                DeleteCartPromptDialog deleteCartPromptDialog = new DeleteCartPromptDialog(getActivity());
                deleteCartPromptDialog.setmOnItemClickListener(new DeleteCartPromptDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        // Runs only on confirmation. The unselected items are kept, copied back
                        // into list and saved as the whole stored cart. cartBeans starts empty
                        // here because it is created fresh for each click.
                        for (ShoppingCartBean bean : list) {
                            if (!bean.getSelect()) {
                                cartBeans.add(bean);
                            }
                        }
                        list.clear();
                        list.addAll(cartBeans);
                        SpUtils.putShoppingCartBean(getActivity(), cartBeans);
                        adapter.notifyDataSetChanged();
                        setPrice();
                    }
                });
                deleteCartPromptDialog.show();
                break;
            case R.id.submit:
                // Compares against the points from the last setPrice. For example, totalScores 300
                // with ConstDefine.userIntegral parsing to 250 shows the not-enough-points
                // snackbar and stops.
                if (totalScores > NumUtil.getInt(ConstDefine.userIntegral)) {
                    ((BaseActivity) getActivity()).showSnackBar("积分不足");
                    return;
                }
                // Splits the cart: selected items go to ConstDefine.submitShopping and the rest go
                // to cartBeans.
                for (ShoppingCartBean bean : list) {
                    if (!bean.getSelect()) {
                        cartBeans.add(bean);
                    } else {
                        ConstDefine.submitShopping.add(bean);
                    }
                }
                // With nothing selected, the method returns before the stored cart is rewritten.
                if (ConstDefine.submitShopping.size() == 0) return;
                // The stored cart is cut down to the unselected items before the order screen
                // opens, and the host activity is finished afterwards.
                SpUtils.putShoppingCartBean(getActivity(), cartBeans);
                intent.get().setClass(getActivity(), ShoppingSubmitOrderActivity.class);
                startActivity(intent.get());
                getActivity().finish();
                break;
        }

    }

    /**
     * 加载数据
     */
    private void loadDate() {
        list.clear();
        // A null or empty stored cart leaves list empty, so the total shows zero.
        if (SpUtils.getShoppingCartBean(getActivity()) != null && SpUtils.getShoppingCartBean(getActivity()).size() > 0) {
            list.addAll(SpUtils.getShoppingCartBean(getActivity()));
        }
        adapter.notifyDataSetChanged();
        setPrice();
    }

    private void setPrice() {
        // Both totals restart at zero and sum score times num and money times num over the
        // selected items only. For example, one selected item with 100 points, money 2.5 and num
        // 2, next to an unselected item, gives 200 points and 5.0, which conversionPrice formats
        // for display.
        totalScores = 0;
        double totalPrice = 0;
        for (ShoppingCartBean bean : list) {
            //如果是选中
            if (bean.getSelect()) {
                totalScores += bean.getUser_scores() * bean.getNum();
                totalPrice += bean.getMoney() * bean.getNum();
            }
        }
        price.setText(totalScores + "积分 + " + ConstDefine.conversionPrice(totalPrice) + "元");
    }
}
