/*
 * Drives the address screens with Robolectric against the server's JSON state. The screens are the
 * list (AddressManagerActivity), the add and edit form (AddAddressActivity), the region picker
 * (SelectAddressActivity) with its place search, the map screen and a second edit screen. The add
 * helper seeds records straight into server.state "addresses", and held reads back one user's
 * records, so each test checks both what is shown and what was stored. Each test logs in with its
 * own mobile number, so its user's records never mix with another test's. Saves go through save,
 * which pauses first so the tap is not dropped.
 */
package com.mimeza.mobile.juyang.activity.address.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonObject;
import com.mimeza.mobile.juyang.AppTest;
import com.mimeza.mobile.juyang.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list, adding, editing (default), deleting, and picking the region on the map search. */
public class AddressTest extends AppTest {

    /**
     * The app drops a tap within 500 ms of the last one, and a bound view's tap holds all others
     * until the main looper runs again, whichever test made it.
     */
    @After
    public void aUsersPace() {
        // Runs after every test, so the next test's first tap is not swallowed by a tap made here.
        pause();
    }

    /** The user's addresses the stand-in holds. */
    private static List<JsonObject> held(String user) {
        // Keeps the array's order, so get(0) is the user's earliest stored address.
        List<JsonObject> out = new ArrayList<>();
        server.state.getAsJsonArray("addresses").forEach(e -> {
            if (e.getAsJsonObject().get("customerUuid").getAsString().equals(user)) out.add(e.getAsJsonObject());
        });
        return out;
    }

    /**
     * Opens the region picker from the form, searches through AMap's place search (answered by the
     * stand-in's seeded places through its relay) and picks the place.
     */
    private static void pickPlace(AddAddressActivity form) {
        // The picker is built from the intent the form started, so it carries whatever extras the
        // form put there.
        form.findViewById(R.id.add_address_select_tv).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.select_address_et)).setText("太古里");
        select.findViewById(R.id.select_address_search).performClick();
        // The search answers asynchronously, so this polls until both matching rows show; each
        // row's text is the place name, a newline, then its street address.
        waitFor(() -> texts(select).containsAll(Arrays.asList("三里屯太古里\n三里屯路19号", "成都远洋太古里\n中纱帽街8号")));
        // A seeded place whose name lacks the keyword must be left out, which shows the results
        // are filtered by the typed text.
        assertFalse(texts(select).contains("国贸商城\n建国门外大街1号"));
        click(select, "三里屯太古里\n三里屯路19号");
        // Choosing a row closes the picker; the form's region and detail fields are checked by the
        // caller afterwards.
        assertTrue(select.isFinishing());
    }

    private static void type(AddAddressActivity form, String name, String mobile) {
        ((EditText) form.findViewById(R.id.add_address_name_et)).setText(name);
        ((EditText) form.findViewById(R.id.add_address_mobile_et)).setText(mobile);
    }

    private static void save(AddAddressActivity form) {
        // The pause keeps a save right after another tap from falling inside the window in which
        // taps are dropped.
        pause();
        form.findViewById(R.id.address_add_bt).performClick();
    }

    /**
     * Builds a complete address for a Nanshan, Shenzhen location; only the user, uuid, consignee
     * and isDefault vary. lng and lat go in as JSON numbers, every other field as a string.
     */
    private static void add(String user, String uuid, String name, String isDefault) {
        JsonObject a = new JsonObject();
        for (String[] kv : new String[][]{{"customerUuid", user}, {"uuid", uuid}, {"consignee", name}, {"mobile", "13900001111"},
                {"province", "440000"}, {"provinceName", "广东省"}, {"city", "440300"}, {"cityName", "深圳市"}, {"region", "440305"},
                {"regionName", "南山区"}, {"area", "广东省深圳市南山区"}, {"address", "科技园路1号"}, {"isDefault", isDefault}}) {
            a.addProperty(kv[0], kv[1]);
        }
        a.addProperty("lng", 113.94);
        a.addProperty("lat", 22.54);
        server.state.getAsJsonArray("addresses").add(a);
    }

    @Test
    public void addedAddressShowsInTheList() {
        String me = login("13800020001");
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        // The empty-list message appears only after the list has loaded, so it also marks that
        // loading finished.
        waitFor(() -> texts(list).contains("您还没有添加收货地址哦~"));
        click(list, "添加");
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(form).contains("新增地址"));
        // A new address starts with the default switch on.
        assertTrue(((Switch) form.findViewById(R.id.address_switch)).isChecked());

        pickPlace(form);
        // The form shows the region with spaces between province, city and district; the stored
        // area joins them without spaces.
        assertEquals("北京市 北京市 朝阳区", ((TextView) form.findViewById(R.id.add_address_select_tv)).getText().toString());
        assertEquals("三里屯路19号三里屯太古里", ((EditText) form.findViewById(R.id.add_address_detail_et)).getText().toString());
        type(form, "张三", "13912345678");
        save(form);
        waitFor(form::isFinishing);
        assertEquals("新增地址成功", ShadowToast.getTextOfLatestToast());

        // The region goes without spaces, the city code from the district's adcode.
        JsonObject held = held(me).get(0);
        assertEquals("北京市北京市朝阳区", held.get("area").getAsString());
        assertEquals("110100", held.get("city").getAsString());
        assertEquals("朝阳区", held.get("regionName").getAsString());
        assertEquals("1", held.get("isDefault").getAsString());
        // The list refreshes after the save and joins area and street address into one line, e.g.
        // 北京市北京市朝阳区 followed by 三里屯路19号三里屯太古里.
        waitFor(() -> texts(list).containsAll(Arrays.asList("张三", "13912345678", "北京市北京市朝阳区三里屯路19号三里屯太古里", "默认")));
    }

    @Test
    public void editingMakesTheDefaultAndDeletingAsksFirst() {
        String me = login("13800020002");
        add(me, "ua1", "李四", "1");
        add(me, "ua2", "王五", "0");
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.adddress_manager_recyclerview);
        // Waits until both rows are bound before reading them, since the list loads
        // asynchronously.
        waitFor(() -> rows.getChildCount() == 2);
        // The default mark follows the name of the default row, so 李四 (ua1) comes first here.
        assertEquals(Arrays.asList("李四", "默认", "王五"), names(list));

        // Row 1 is 王五, the address that is not the default.
        rows.getChildAt(1).findViewById(R.id.address_manager_update).performClick();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(form).containsAll(Arrays.asList("编辑地址", "王五", "广东省深圳市南山区", "科技园路1号")));
        Switch isDefault = form.findViewById(R.id.address_switch);
        assertFalse(isDefault.isChecked());
        isDefault.setChecked(true);
        save(form);
        waitFor(form::isFinishing);
        // After 王五 becomes the default the list puts it first with the mark, and 李四 loses the
        // mark.
        waitFor(() -> names(list).equals(Arrays.asList("王五", "默认", "李四")));
        // get(0) is ua1 (李四, added first), whose isDefault the server has turned to "0", so only
        // one default remains.
        assertEquals("0", held(me).get(0).get("isDefault").getAsString());

        // Waits out the drop window after the save before the long press.
        pause();
        // After the reorder, row 1 is 李四, so deleting it leaves only 王五.
        rows.getChildAt(1).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否删除地址"));
        click(ask, "确定");
        waitFor(() -> names(list).equals(Arrays.asList("王五", "默认")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Exactly one record is left on the server after the delete.
        assertEquals(1, held(me).size());
    }

    /**
     * Searches the dialog's whole view tree and taps the first TextView whose text equals the
     * given text exactly; if none matches, it throws an AssertionError carrying the text.
     */
    private static void click(Dialog dialog, String text) {
        for (android.view.View v : textViews(dialog.getWindow().getDecorView())) {
            if (text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError(text);
    }

    /**
     * Depth-first, parent before children. Subclasses of TextView, such as buttons, are collected
     * too, so a dialog's action buttons can be found by label.
     */
    private static List<android.view.View> textViews(android.view.View v) {
        List<android.view.View> out = new ArrayList<>();
        if (v instanceof TextView) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The names shown in the list, with 默认 after the default one. */
    private static List<String> names(AddressManagerActivity list) {
        // Keeps only the two known names and the default mark, in display order, so phone numbers
        // and addresses in the rows drop out.
        List<String> out = new ArrayList<>();
        for (String t : texts(list.findViewById(R.id.adddress_manager_recyclerview))) {
            if (Arrays.asList("默认", "李四", "王五").contains(t)) out.add(t);
        }
        return out;
    }

    @Test
    public void theFormRefusesWhatItChecks() {
        String me = login("13800020003");
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        // On an empty form the name is checked first.
        save(form);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // The mobile is only seven digits, yet the next refusal is about the region, so the form
        // checks name, then region, then mobile.
        type(form, "赵六", "1391234");
        save(form);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        pickPlace(form);
        save(form);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        pause();
        // None of the three refused saves stored anything, and the form stays open.
        assertTrue(held(me).isEmpty());
        assertFalse(form.isFinishing());

        // Built without extras, the picker still searches. An empty keyword is refused at once,
        // while an unknown one gets its not-found toast only after the asynchronous search, hence
        // the waitFor.
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        select.findViewById(R.id.select_address_search).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        ((EditText) select.findViewById(R.id.select_address_et)).setText("火星基地");
        select.findViewById(R.id.select_address_search).performClick();
        waitFor(() -> "没有找到相关地址".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commonAddressMarksThePlace() {
        // Turns off AMap's network use so the map builds without fetching anything.
        MapsInitializer.setNetworkEnable(false);
        Intent i = new Intent().putExtra(CommonAddressActivity.ADDRESS_EXTRA_TITLE, "北京市朝阳区三里屯路19号")
                .putExtra(CommonAddressActivity.ADDRESS_EXTRA_LATITUDE, 39.9365).putExtra(CommonAddressActivity.ADDRESS_EXTRA_LONGITUDE, 116.4547);
        CommonAddressActivity map = Robolectric.buildActivity(CommonAddressActivity.class, i).setup().get();
        assertTrue(texts(map).contains("北京市朝阳区三里屯路19号"));
        // The first marker on the map is the one placed from the intent's title and coordinates.
        Marker place = ((MapView) map.findViewById(R.id.commom_mapview)).getMap().getMapScreenMarkers().get(0);
        assertEquals("北京市朝阳区三里屯路19号", place.getTitle());
        assertEquals(new LatLng(39.9365, 116.4547), place.getPosition());
    }

    @Test
    public void theOtherEditScreenOpensThePickerAndOnlyTellsOfSaving() {
        // Built without any intent extras, this screen still opens the picker; its save button
        // only shows a toast.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        assertTrue(texts(edit).contains("编辑地址"));
        edit.findViewById(R.id.add_address_select_tv).performClick();
        assertEquals(SelectAddressActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        pause();
        edit.findViewById(R.id.address_add_bt).performClick();
        assertEquals("保存收货地址", ShadowToast.getTextOfLatestToast());
    }
}
