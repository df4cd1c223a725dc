/*
 * Follows the ordering path against StubServer. It covers the store list and search, a store's
 * customers, the goods screen with its count dialog and daily draft, and the submit screen that
 * sends the order. Helpers chain the screens: they click a row, then start the next activity from
 * the intent that click produced, so each test builds its state from a new login. What the app
 * sent is checked in SERVER.orders.
 */
package com.fentavex.carsalplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavex.carsalplatform.common.MySharedPreferences;
import com.fentavex.carsalplatform.vo.Store;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

public class OrderTest extends AppTest {
    /**
     * Finds the first RecyclerView under root and waits until its adapter holds count items. It
     * then moves the main looper on 20 ms before rows are read.
     */
    private static RecyclerView loaded(View root, int count) {
        RecyclerView list = find(root, RecyclerView.class);
        await(() -> list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list;
    }

    private static View item(RecyclerView list, int position, int id) {
        // If the row at position has no bound view holder, the lookup gives null and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) item(list, position, id)).getText().toString();
    }

    private static ShopSearch storeList(String user) {
        signIn(user, "123456");
        return start(ShopSearch.class, null);
    }

    //Store list -> a store -> a customer: the intent of the order screen.
    private static Intent orderIntent(int storePosition, int customerPosition) {
        ShopSearch shops = storeList("zhangsan");
        // zhangsan has three stores on the server. Clicking a row's name starts Shop, and the
        // intent from that click opens the Shop screen here.
        item(loaded(shops.mRecycleView, 3), storePosition, R.id.shopName).performClick();
        Shop shop = start(Shop.class, next(shops));
        // Each store lists the same two customers, and clicking one produces the intent for the
        // order screen.
        item(loaded(shop.mRecycleView, 2), customerPosition, R.id.shopName).performClick();
        return next(shop);
    }

    private static Dialog enterCount(RecyclerView goods, int position, String count) {
        // Tapping the count cell opens the dialog, and affirm confirms the text entered. The
        // dialog is returned so callers can read its error text.
        item(goods, position, R.id.comCount).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_count)).setText(count);
        dialog.findViewById(R.id.affirm).performClick();
        return dialog;
    }

    //The order button, then the confirm dialog's OK: the intent of the submit screen.
    private static Intent confirmOrder(EditCommodity order) {
        click(order, R.id.button);
        ShadowDialog.getLatestDialog().findViewById(R.id.hintOk).performClick();
        return next(order);
    }

    private static String draftKey(int storeId, int customerId) {
        // The key is today's date as yyyyMMdd, then the store id, an underscore and the customer
        // id; store 2 with customer 1 ends in "2_1".
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + storeId + "_" + customerId;
    }

    //The order screen of ids that the stand-in has not listed.
    private static Intent orderOf(int storeId, int customerId) {
        // Gson accepts the unquoted key in {id:N} and fills only id, leaving the name null.
        return new Intent(RuntimeEnvironment.getApplication(), EditCommodity.class)
                .putExtra("store", new Gson().fromJson("{id:" + storeId + "}", Store.class))
                .putExtra("custom", new Gson().fromJson("{id:" + customerId + "}", Store.class));
    }

    @Test
    public void storeListLoadsAndOpensShop() {
        ShopSearch shops = storeList("zhangsan");
        RecyclerView list = loaded(shops.mRecycleView, 3);
        // Position 1 in zhangsan's list is the second store, 城西店.
        assertEquals("城西店", text(list, 1, R.id.shopName));
        item(list, 1, R.id.shopName).performClick();
        Intent intent = next(shops);
        assertEquals(Shop.class.getName(), intent.getComponent().getClassName());
        assertEquals("城西店", ((Store) intent.getSerializableExtra("store")).getName());
    }

    @Test
    public void storeListShowsNoDataAndErrorThenPullRefreshes() {
        // wangwu has no stores, so the status view shows the no-data text.
        ShopSearch empty = storeList("wangwu");
        await(() -> find(empty.mRecycleView, TextView.class).getText().toString().equals("暂无数据"));
        // The server knows no token "expired" and answers 401, so this new list screen shows the
        // network error text.
        MySharedPreferences.getInitInfo().saveStringData("token", "expired");
        ShopSearch refused = start(ShopSearch.class, null);
        TextView state = find(refused.mRecycleView, TextView.class);
        await(() -> state.getText().toString().equals("网络错误"));
        MySharedPreferences.getInitInfo().clearKey("token");
        signIn("zhangsan", "123456");
        // Calling onRefresh directly acts as a pull. After the new login the same screen loads
        // three stores and hides the status view.
        refused.mRecycleView.onRefresh();
        loaded(refused.mRecycleView, 3);
        assertEquals(View.GONE, state.getVisibility());
    }

    @Test
    public void searchFiltersStoresByName() {
        ShopSearch shops = storeList("zhangsan");
        loaded(shops.mRecycleView, 3);
        click(shops, R.id.search);
        EditSearch search = start(EditSearch.class, next(shops));
        // "店" occurs in all three store names, an empty query hides the list, and "南" matches only
        // 城南店.
        search.search.setText("店");
        assertEquals(3, search.mRylView.getAdapter().getItemCount());
        search.search.setText("");
        assertEquals(View.GONE, search.mRylView.getVisibility());
        search.search.setText("南");
        RecyclerView list = loaded(search.mRylView, 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("城南店", text(list, 0, R.id.shopName));
        item(list, 0, R.id.shopName).performClick();
        assertEquals("城南店", ((Store) next(search).getSerializableExtra("store")).getName());
    }

    @Test
    public void shopListsCustomersAndOpensOrderEntry() {
        // Store position 0 is 城东店 and customer position 1 is 王氏超市.
        Intent intent = orderIntent(0, 1);
        assertEquals(EditCommodity.class.getName(), intent.getComponent().getClassName());
        assertEquals("城东店", ((Store) intent.getSerializableExtra("store")).getName());
        assertEquals("王氏超市", ((Store) intent.getSerializableExtra("custom")).getName());
    }

    @Test
    public void orderEntryChecksMaxCountAndKeepsTodaysDraft() {
        // Store position 1 is 城西店 (id 2) and customer position 0 is 李记商行 (id 1), hence draftKey(2,
        // 1) below.
        Intent intent = orderIntent(1, 0);
        EditCommodity order = start(EditCommodity.class, intent);
        assertEquals("李记商行", order.titleName.getText().toString());
        RecyclerView goods = loaded(order.mRecycleView, 3);
        // The fields are the first good's name, price, unit and starting count, as served.
        assertEquals("矿泉水 2.5 箱 0", text(goods, 0, R.id.comName) + " " + text(goods, 0, R.id.comPrice) + " "
                + text(goods, 0, R.id.comUnit) + " " + text(goods, 0, R.id.comCount));
        // An empty count is refused with an error in the dialog.
        Dialog dialog = enterCount(goods, 0, "");
        assertEquals("请填写正确的数量", ((TextView) dialog.findViewById(R.id.error)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edit_count)).setText("10000000000");
        dialog.findViewById(R.id.affirm).performClick();
        assertEquals("你填写的数量已超出最大容量(100)", ((TextView) dialog.findViewById(R.id.error)).getText().toString());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_count)).setText("7");
        dialog.findViewById(R.id.affirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("7", text(goods, 0, R.id.comCount));
        // Confirming the order saves a draft under today's key for store 2 and customer 1. A new
        // order screen with the same intent then starts at count 7.
        assertEquals(SubmitActivity.class.getName(), confirmOrder(order).getComponent().getClassName());
        assertFalse(MySharedPreferences.getInitInfo().getStringData(draftKey(2, 1)).isEmpty());
        EditCommodity again = start(EditCommodity.class, intent);
        assertEquals("7", text(loaded(again.mRecycleView, 3), 0, R.id.comCount));

        // Joined with no separator, store 1 with customer 12 and store 11 with customer 2 would
        // both read "112". The first draft must not show up in the second screen, which starts at
        // 0.
        EditCommodity first = start(EditCommodity.class, orderOf(1, 12));
        enterCount(loaded(first.mRecycleView, 3), 0, "7");
        confirmOrder(first);
        EditCommodity other = start(EditCommodity.class, orderOf(11, 2));
        assertEquals("0", text(loaded(other.mRecycleView, 3), 0, R.id.comCount));
    }

    @Test
    public void submitSendsOrderAndServerReportsItSubmitted() {
        // Store position 2 is 城南店 (id 3) and customer position 1 is 王氏超市 (id 2).
        Intent intent = orderIntent(2, 1);
        EditCommodity order = start(EditCommodity.class, intent);
        RecyclerView goods = loaded(order.mRecycleView, 3);
        enterCount(goods, 0, "4");
        enterCount(goods, 2, "2");
        Intent toSubmit = confirmOrder(order);
        SubmitActivity submit = start(SubmitActivity.class, toSubmit);
        assertEquals("城南店网点总共有3个商品", submit.storeContent.getText().toString());
        // The price is 4 boxes at 2.5 plus 2 packs at 4.5: 10 + 9 = 19.0.
        assertEquals("王氏超市单子共录入3个商品，价格为19.0", submit.goodContent.getText().toString());
        click(submit, R.id.submit);
        // The wait watches the draft for store 3 and customer 2 until it is emptied after
        // submission.
        await(() -> MySharedPreferences.getInitInfo().getStringData(draftKey(3, 2)).isEmpty());
        StubServer.Order saved = SERVER.orders.get(0);
        assertEquals(3, saved.storeId);
        assertEquals(2, saved.customerId);
        // Every good is sent, including the one left at 0: good 1 with 4, good 2 with 0 and good 3
        // with 2.
        assertEquals(Map.of(1, 4, 2, 0, 3, 2), saved.counts);
        aSecondLater();
        assertTrue(submit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        // Hands the submit screen's OK result back to the order screen, which then finishes.
        shadowOf(order).receiveResult(toSubmit, Activity.RESULT_OK, null);
        assertTrue(order.isFinishing());

        EditCommodity again = start(EditCommodity.class, intent);
        loaded(again.mRecycleView, 3);
        // The server now reports hasSubmit for this store and customer, so pressing the order
        // button shows the already-submitted message.
        click(again, R.id.button);
        assertEquals("你已提交过此纪录", dialogText(R.id.wrong));
    }
}
